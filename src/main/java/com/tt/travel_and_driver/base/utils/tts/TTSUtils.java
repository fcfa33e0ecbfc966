/*
 * Wraps the iFlytek speech synthesizer as a shared singleton that speaks text aloud and reports
 * playback events. The instance is both the synthesizer's init listener and its playback listener,
 * and it forwards each playback callback to one optional TTSSpeakingListener. Initialization
 * finishes asynchronously in onInit. Until then, speak only stores the text in pendingText and
 * retries creating the synthesizer, and onInit later speaks that stored text.
 */
package com.tt.travel_and_driver.base.utils.tts;

import android.content.Context;
import android.os.Bundle;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;
import com.tt.travel_and_driver.MyApplication;
import com.tt.travel_and_driver.own.util.StringUtils;

public class TTSUtils implements InitListener, SynthesizerListener {
    //讯飞语音合成 appid
    private static final String APPID = "YOUR_IFLYTEK_APPID";


    /**
     * 语音合成对象
     */
    public SpeechSynthesizer synthesizer;
    /**
     * 初始化是否初始化完成,完成后才能够使用
     */
    public boolean initialized = false;

    /**
     * 未处理的播报的文本,用于初始化未完成时的暂存区
     */
    public String pendingText = "";
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built instance.
     */
    public static volatile TTSUtils instance;


    /**
     * 语音播报状态的监听
     */
    public TTSSpeakingListener speakingListener;


    /**
     * Checks once without the lock for the fast path, then again inside the lock so that two
     * racing threads cannot both create an instance.
     */
    public static TTSUtils getInstance() {
        if (instance == null) {
            synchronized (TTSUtils.class) {
                if (instance == null) {
                    instance = new TTSUtils();
                }
            }
        }
        return instance;
    }


    /**
     * 讯飞语音合成的初始化
     */
    public final void initSdk(Context context) {
        // Registers the appid and builds the synthesizer only while none exists, so repeated calls
        // are no-ops.
        if (synthesizer == null) {
            SpeechUtility.createUtility(context, "appid=" + APPID);
            initialTts(context);
        }
    }

    public void initialTts(Context context) {
        // Passing this as the InitListener means initialized becomes true only later, when onInit
        // reports code 0.
        synthesizer = SpeechSynthesizer.createSynthesizer(context, this);

        //当初始化未完成 再次进行初始化
        if (synthesizer == null) {
            // When createSynthesizer returns null, the appid is registered again. The next speak
            // calls initialTts anew, because initialized is still false.
            SpeechUtility.createUtility(context, "appid=" + APPID);
            return;
        }
        //清空参数
        synthesizer.setParameter("params", null);

        //云端合成
        synthesizer.setParameter("engine_type", "cloud");
        synthesizer.setParameter("voice_name", "aisjinger");
        //设置合成语速
        synthesizer.setParameter("speed", "50");
        //设置合成音调
        synthesizer.setParameter("pitch", "50");
        //设置合成音量
        synthesizer.setParameter("volume", "100");
        //设置播放器音频流类型
        synthesizer.setParameter("stream_type", "3");
        // 设置播放合成音频打断音乐播放
        synthesizer.setParameter("request_audio_focus", "true");
    }


    /**
     * 是否正在说话
     */
    public boolean isSpeaking() {

        // The synthesizer is null before initSdk or when creation failed, and that case counts as
        // not speaking.
        if (synthesizer != null) {
            return synthesizer.isSpeaking();
        }
        return false;
    }


    /**
     * Every forwarding callback checks for a null listener, so playback works with no listener
     * set.
     */
    @Override
    public void onBufferProgress(int prg, int beginPos, int endPos, String info) {
        if (speakingListener != null) {
            speakingListener.onBufferProgress(prg, beginPos, endPos, info);
        }
    }

    @Override
    public void onCompleted(SpeechError error) {
        if (speakingListener != null) {
            speakingListener.onCompleted(error);
        }
    }

    /**
     * 初始化监听
     *
     * @param i 初始化结果码,0 为成功
     */
    @Override
    public void onInit(int i) {
        // On a non-zero code, initialized stays false and pendingText is kept, so the next speak
        // call retries initialTts.
        if (i == 0) {
            initialized = true;
            if (StringUtils.isNotEmpty(pendingText)) {
                // Because initialized is already true here, this call takes the speaking branch
                // instead of storing the text again. pendingText is cleared afterwards.
                speak(pendingText);
                pendingText = "";
            }
        }
    }

    @Override
    public void onSpeakBegin() {
        if (speakingListener != null) {
            speakingListener.onSpeakBegin();
        }
    }

    @Override
    public void onSpeakPaused() {
        if (speakingListener != null) {
            speakingListener.onSpeakPaused();
        }
    }

    @Override
    public void onSpeakProgress(int prg, int beginPos, int endPos) {
        if (speakingListener != null) {
            speakingListener.onSpeakProgress(prg, beginPos, endPos);
        }
    }

    @Override
    public void onSpeakResumed() {
        if (speakingListener != null) {
            speakingListener.onSpeakResumed();
        }
    }

    /**
     * 释放语音播放器
     */
    public void release() {
        // Any playback is stopped before the synthesizer is destroyed.
        if (synthesizer != null) {
            synthesizer.stopSpeaking();
            synthesizer.destroy();
        }
    }


    /**
     * 准备播放的人声
     */
    public void speak(String text) {

        if (initialized) {

            // A new request cuts off the current utterance, so the newest text is the one heard.
            if (synthesizer.isSpeaking()) {
                stop();
            }

            //开始合成
            synthesizer.startSpeaking(text, this);
        } else {
            // Only one string is held, so if speak is called three times before initialization
            // finishes, only the third text is spoken.
            pendingText = text;
            // The application context is used because speak receives no context of its own.
            initialTts(MyApplication.getInstance());
        }

    }

    /**
     * 停止说话
     */
    public void stop() {
        if (synthesizer != null) {
            synthesizer.stopSpeaking();
        }
    }

    @Override
    public void onEvent(int eventType, int arg1, int arg2, Bundle bundle) {

        //会话 id 事件
        if (20001 == eventType) {
            bundle.getString("session_id");
        }
    }


    /**
     * 暂停播放
     */
    public void pause() {
        // Requires a created synthesizer, because pause and resume, unlike stop, do not check for
        // null.
        synthesizer.pauseSpeaking();
    }

    /**
     * 重新播放
     */
    public void resume() {
        synthesizer.resumeSpeaking();
    }


    /**
     * Replaces any earlier listener. Passing null turns forwarding off.
     */
    public void setTTSSpeakingListener(TTSSpeakingListener listener) {
        speakingListener = listener;
    }


    public interface TTSSpeakingListener {
        /**
         * 开始说话
         */
        void onSpeakBegin();

        /**
         * 说话完成
         */
        void onCompleted(SpeechError error);

        /**
         * 说话暂停
         */
        void onSpeakPaused();

        /**
         * 重新说话
         */
        void onSpeakResumed();

        /**
         * 当前播放的参数
         *
         * @param progress 播放进度
         * @param beginPos 开始播放位置
         * @param endPos   结束播放位置
         */
        void onSpeakProgress(int progress, int beginPos, int endPos);

        /**
         *
         * @param progress 缓存百分比
         * @param beginPos 开始缓存位置
         * @param endPos   结束缓存位置
         * @param info     缓存信息
         */
        void onBufferProgress(int progress, int beginPos, int endPos, String info);
    }

}
