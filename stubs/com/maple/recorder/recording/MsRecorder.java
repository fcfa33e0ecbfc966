// Stand-in for the MsRecorder library (not served): only the members this app calls.
package com.maple.recorder.recording;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Makes recorders. There is no microphone here: a WAV recorder writes a valid file of the
 * configured format that holds no samples.
 */
public final class MsRecorder {

    private static final String TAG = "MsRecorder";

    private MsRecorder() {
    }

    /**
     * The transport is ignored, so its chunk listener never fires. MsRecorder itself pulls
     * microphone audio through it.
     */
    public static Recorder wav(File file, AudioRecordConfig config, PullTransport pullTransport) {
        return new WavRecorder(file, config);
    }

    private static final class WavRecorder implements Recorder {

        private static final int HEADER_SIZE = 44;

        private final File file;
        private final AudioRecordConfig config;

        WavRecorder(File file, AudioRecordConfig config) {
            this.file = file;
            this.config = config;
        }

        /**
         * Writes the header for an empty data chunk, replacing any earlier file.
         */
        @Override
        public void startRecording() {
            try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                out.setLength(0);
                out.write(header(0));
            } catch (IOException e) {
                Log.e(TAG, "cannot write " + file, e);
            }
        }

        /**
         * Rewrites the header's sizes from the data the file holds.
         */
        @Override
        public void stopRecording() {
            if (!file.exists()) {
                return;
            }
            try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                long dataLength = Math.max(out.length() - HEADER_SIZE, 0);
                out.seek(0);
                out.write(header(dataLength));
            } catch (IOException e) {
                Log.e(TAG, "cannot finish " + file, e);
            }
        }

        private byte[] header(long dataLength) {
            int channels = config.channels();
            int bits = config.bitsPerSample();
            int sampleRate = config.sampleRate();
            int blockAlign = channels * bits / 8;
            byte[] h = new byte[HEADER_SIZE];
            ascii(h, 0, "RIFF");
            int32(h, 4, 36 + dataLength);
            ascii(h, 8, "WAVE");
            ascii(h, 12, "fmt ");
            int32(h, 16, 16);
            int16(h, 20, 1);
            int16(h, 22, channels);
            int32(h, 24, sampleRate);
            int32(h, 28, (long) sampleRate * blockAlign);
            int16(h, 32, blockAlign);
            int16(h, 34, bits);
            ascii(h, 36, "data");
            int32(h, 40, dataLength);
            return h;
        }

        private static void ascii(byte[] b, int at, String s) {
            for (int i = 0; i < s.length(); i++) {
                b[at + i] = (byte) s.charAt(i);
            }
        }

        private static void int16(byte[] b, int at, int v) {
            b[at] = (byte) v;
            b[at + 1] = (byte) (v >> 8);
        }

        private static void int32(byte[] b, int at, long v) {
            for (int i = 0; i < 4; i++) {
                b[at + i] = (byte) (v >> (8 * i));
            }
        }
    }
}
