// Stand-in for the iFlytek speech SDK (not served): only the members this app calls.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * A silent synthesizer: a text "plays" for a time that grows with its length, and the listener
 * hears about it on the main thread as the real service would report it. The text spoken last is
 * kept in {@link #spoken} for whoever stands in for the loudspeaker (the start command prints it).
 */
public class SpeechSynthesizer {

    /**
     * About four spoken characters a second.
     */
    private static final long MILLIS_PER_CHAR = 250;

    public static String spoken;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Object speechToken = new Object();
    private final Map<String, String> parameters = new HashMap<>();
    private SynthesizerListener listener;
    private boolean speaking;
    private boolean paused;
    private long completeAt;
    private long remaining;

    private SpeechSynthesizer() {
    }

    /**
     * Returns null until SpeechUtility.createUtility has run. The init result arrives on the main
     * thread after this returns.
     */
    public static SpeechSynthesizer createSynthesizer(Context context, InitListener initListener) {
        if (SpeechUtility.getUtility() == null) {
            return null;
        }
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (initListener != null) {
            synthesizer.handler.post(() -> initListener.onInit(ErrorCode.SUCCESS));
        }
        return synthesizer;
    }

    /**
     * Key "params" with a null value clears every parameter.
     */
    public boolean setParameter(String key, String value) {
        // Parameters are stored but never read, so voice, speed or volume set here change neither
        // sound nor timing. The SDK synthesizes with them.
        if ("params".equals(key) && value == null) {
            parameters.clear();
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    /**
     * Replaces any text under way. The listener gets onSpeakBegin and, once the text's time has
     * passed, onCompleted(null).
     */
    public int startSpeaking(String text, SynthesizerListener listener) {
        stopSpeaking();
        spoken = text;
        this.listener = listener;
        speaking = true;
        handler.postAtTime(listener::onSpeakBegin, speechToken, SystemClock.uptimeMillis());
        // Only begin, pause, resume and completion are reported. onBufferProgress and
        // onSpeakProgress are never called here, whereas the SDK reports both while it synthesizes
        // and plays.
        schedule(text.length() * MILLIS_PER_CHAR);
        return ErrorCode.SUCCESS;
    }

    /**
     * True from startSpeaking until the text completes or is stopped, paused time included.
     */
    public boolean isSpeaking() {
        return speaking;
    }

    /**
     * Ends the text at once without a completion call.
     */
    public void stopSpeaking() {
        handler.removeCallbacksAndMessages(speechToken);
        speaking = false;
        paused = false;
    }

    public void pauseSpeaking() {
        if (!speaking || paused) {
            return;
        }
        paused = true;
        remaining = Math.max(completeAt - SystemClock.uptimeMillis(), 0);
        handler.removeCallbacksAndMessages(speechToken);
        SynthesizerListener current = listener;
        handler.postAtTime(current::onSpeakPaused, speechToken, SystemClock.uptimeMillis());
    }

    public void resumeSpeaking() {
        if (!paused) {
            return;
        }
        paused = false;
        SynthesizerListener current = listener;
        handler.postAtTime(current::onSpeakResumed, speechToken, SystemClock.uptimeMillis());
        schedule(remaining);
    }

    public boolean destroy() {
        stopSpeaking();
        return true;
    }

    private void schedule(long delay) {
        completeAt = SystemClock.uptimeMillis() + delay;
        SynthesizerListener current = listener;
        handler.postAtTime(() -> {
            speaking = false;
            current.onCompleted(null);
        }, speechToken, completeAt);
    }
}
