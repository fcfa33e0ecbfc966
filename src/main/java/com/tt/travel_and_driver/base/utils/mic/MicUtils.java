/*
 * Probes the microphone by opening a 44100 Hz mono AudioRecord, starting it and releasing it
 * again, after first requiring the RECORD_AUDIO permission. isMicAvailable judges by recording
 * state, and checkIfMicrophoneIsBusy judges by whether a read returns data. Both return false on a
 * denied permission or an exception.
 */
package com.tt.travel_and_driver.base.utils.mic;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import androidx.core.content.ContextCompat;

public class MicUtils {
    /**
     * 判断麦克风是否可用
     *
     * @return true麦克风可用  false麦克风不可用
     */
    public static boolean isMicAvailable(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        boolean isAvailable = false;
        int SAMPLE_RATE_IN_HZ = 44100;
        // The last argument is the buffer size in bytes, here the same number as the sample rate.
        AudioRecord mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE_IN_HZ, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_DEFAULT, 44100);
        try {
            // A true result needs the recorder to be stopped before startRecording and recording
            // after it; any other state after the start leaves the result false.
            boolean isStopped = mAudioRecord.getRecordingState() == AudioRecord.RECORDSTATE_STOPPED;
            mAudioRecord.startRecording();
            if (mAudioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                mAudioRecord.stop();
            } else {
                isAvailable = isStopped;
            }
            mAudioRecord.stop();
        } catch (IllegalStateException e) {
            isAvailable = false;
        } finally {
            mAudioRecord.release();
        }
        return isAvailable;
    }

    public static boolean checkIfMicrophoneIsBusy(Context context) {
        AudioRecord audioRecord = null;
        boolean microphoneUnavailable = false;
        try {
            int minBufferSize = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, minBufferSize);

            // 开始录音
            audioRecord.startRecording();

            // 尝试读取音频数据
            short[] buffer = new short[minBufferSize];
            // A read returning any value other than 0 and ERROR_INVALID_OPERATION makes the method
            // return true, so true here means the read gave samples.
            int audioStatus = audioRecord.read(buffer, 0, minBufferSize);

            // 如果读取的状态不为ERROR_INVALID_OPERATION且读到了数据，则麦克风可用
            if (audioStatus != AudioRecord.ERROR_INVALID_OPERATION && audioStatus != 0) {
                microphoneUnavailable = true;
            } else {
                microphoneUnavailable = false;
            }
        } catch (Exception e) {
            return false;
        } finally {
            try {
                // When permission was denied or construction threw, audioRecord is still null here
                // and the resulting exception is swallowed; the value returned is false either
                // way.
                audioRecord.release();
            } catch (Exception ignored) {
                microphoneUnavailable = false;
            }
        }
        return microphoneUnavailable;
    }

}
