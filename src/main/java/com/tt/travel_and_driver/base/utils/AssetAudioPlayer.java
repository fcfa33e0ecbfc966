/*
 * Plays sound files stored in the app's assets through one MediaPlayer made in the constructor.
 * play resets the player, points it at the asset, and prepares asynchronously. When preparation
 * ends, handlePrepared marks the player prepared, tells the listener and starts playback. The
 * prepared flag is set there and cleared by errors and stop, so resume restarts only a prepared
 * player. After release the player field is null, so pause, play, resume, stop, isPlaying and
 * release then throw NullPointerException.
 */
package com.tt.travel_and_driver.base.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Des: 播放Asset下 的语音,
 */

public class AssetAudioPlayer {
    /**
     * 播放器类
     */
    public MediaPlayer mediaPlayer;

    // 是否完成资源初始化
    public boolean prepared;

    public final AssetManager assetManager;
    // 是否循环
    public boolean looping;

    public AssetAudioPlayer(Context context) {
        mediaPlayer = new MediaPlayer();
        // 设置 内容类型是：CONTENT_TYPE_MUSIC（音乐）
        AudioAttributes attributesBuilder = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        mediaPlayer.setAudioAttributes(attributesBuilder);

        assetManager = context.getAssets();
    }

    /**
     * 准备好了
     */
    private void handlePrepared(MediaPlayer mp) {
        prepared = true;

        if (playerListener != null) {
            playerListener.onPrepared();
        }

        // 开始播放
        mediaPlayer.start();
    }

    /**
     * 播放完成
     */
    private void handleCompletion(MediaPlayer mp) {
        // A looping track does not report completion to the listener.
        if (!looping) {
            if (playerListener != null) {
                playerListener.onCompletion();
            }
        }
    }

    /**
     * 播放出错时
     */
    private boolean handleError(MediaPlayer mp, int what, int extra) {
        prepared = false;

        if (playerListener != null) {
            playerListener.onError();
        }

        // Returning false tells MediaPlayer the error was not handled, so it then also calls the
        // completion callback, which reaches onCompletion when not looping.
        return false;
    }


    /**
     * 暂停
     */
    public void pause() {
        if (mediaPlayer.isPlaying())
            mediaPlayer.pause();
    }


    /**
     * 播放
     */
    public void play(String assetSource) {
        try {
            // 1. 设置资源
            AssetFileDescriptor fd = assetManager.openFd(assetSource);
            // reset returns the player to idle, which is needed before a new data source can be
            // set on a player that has already been used.
            mediaPlayer.reset();
            // Offset and length select just this file, because the asset descriptor can cover a
            // larger package file.
            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());

            // 2. 准备资源
            mediaPlayer.prepareAsync();

            // 3. 设置资源准备好的回调接口
            mediaPlayer.setOnPreparedListener(this::handlePrepared);
            // 4. 设置播放完成的回调接口
            mediaPlayer.setOnCompletionListener(this::handleCompletion);
            // 5. 设置出现错误时
            mediaPlayer.setOnErrorListener(this::handleError);
        } catch (IOException e) {
            e.printStackTrace();
            // A missing asset only reaches the listener; prepared keeps its old value.
            if (playerListener != null) {
                playerListener.onError();
            }
        }
    }

    /**
     * 释放
     */
    public void release() {
        mediaPlayer.release();
        mediaPlayer = null;
    }

    /**
     * 继续播放
     */
    public void resume() {
        // After stop the player needs a new prepare, which only play does, so a false prepared
        // flag keeps start from being called on it.
        if (!mediaPlayer.isPlaying() && prepared) {
            mediaPlayer.start();
        }
    }

    /**
     * 设置是否循环播放
     */
    public void setLooping(boolean looping) {
        this.looping = looping;

        // 设置循环播放
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    /**
     * 停止播放
     */
    public void stop() {
        mediaPlayer.stop();
        prepared = false;
    }

    /**
     * 是否播放中
     */
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    /**
     * 设置播放器的监听
     */
    public void setPlayerListener(PlayerListener playerListener) {
        this.playerListener = playerListener;
    }

    // 播放器的监听器
    public PlayerListener playerListener;

    public interface PlayerListener {
        void onPrepared();

        void onError();

        void onCompletion();
    }
}
