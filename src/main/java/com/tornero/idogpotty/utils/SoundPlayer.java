package com.tornero.idogpotty.utils;

import android.content.Context;
import android.media.MediaPlayer;

import com.tornero.idogpotty.R;

/**
 * Plays the voice prompts of the add-device wizard and the device search, one at a time.
 */
public class SoundPlayer {
    private static SoundPlayer instance;
    private final Context mContext;
    private MediaPlayer mMediaPlayer;

    private SoundPlayer(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized SoundPlayer getInstance(Context context) {
        if (instance == null) {
            instance = new SoundPlayer(context);
        }
        return instance;
    }

    public void playStep1Sound() {
        play(R.raw.step1);
    }

    public void playStep4Sound() {
        play(R.raw.step4);
    }

    public void playSearchSound() {
        play(R.raw.search);
    }

    private void play(int resId) {
        stopAudio();
        mMediaPlayer = MediaPlayer.create(mContext, resId);
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
    }

    public void stopAudio() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    public void pauseAudio() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    public void resumeAudio() {
        if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
        }
    }

    public void release() {
        stopAudio();
        instance = null;
    }
}
