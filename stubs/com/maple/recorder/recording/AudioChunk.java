// Stand-in for the MsRecorder library (not served): only the members this app calls.
package com.maple.recorder.recording;

/**
 * A block of recorded samples. No microphone is read here, so none is ever handed out.
 */
public class AudioChunk {

    private AudioChunk() {
    }
}
