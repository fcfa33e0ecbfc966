// Stand-in for the MsRecorder library (not served): only the members this app calls.
package com.maple.recorder.recording;

import android.media.AudioFormat;

/**
 * Recording settings in android.media terms: audio source, sample rate in Hz, channel mask
 * (AudioFormat.CHANNEL_IN_*) and encoding (AudioFormat.ENCODING_PCM_*). The source only matters
 * to a microphone, which this stand-in does not open.
 */
public class AudioRecordConfig {

    private final int sampleRateInHz;
    private final int channelConfig;
    private final int audioEncoding;

    public AudioRecordConfig(int audioSource, int sampleRateInHz, int channelConfig, int audioEncoding) {
        this.sampleRateInHz = sampleRateInHz;
        this.channelConfig = channelConfig;
        this.audioEncoding = audioEncoding;
    }

    int sampleRate() {
        return sampleRateInHz;
    }

    int channels() {
        return channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
    }

    int bitsPerSample() {
        return audioEncoding == AudioFormat.ENCODING_PCM_8BIT ? 8 : 16;
    }
}
