// Stand-in for the MsRecorder library (not served): only the members this app calls.
package com.maple.recorder.recording;

/**
 * How recorded audio is pulled from the microphone and who is told about each chunk.
 */
public interface PullTransport {

    interface OnAudioChunkPulledListener {

        void onAudioChunkPulled(AudioChunk audioChunk);
    }

    class Default implements PullTransport {

        private OnAudioChunkPulledListener listener;

        public Default setOnAudioChunkPulledListener(OnAudioChunkPulledListener listener) {
            this.listener = listener;
            return this;
        }
    }
}
