package com.dorvevio.framaework.utility;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;

// 语音播报，使用单例模式
public class VoiceHelper {
    private static VoiceHelper instance;
    /**
     * Static and replaced on every getIntance call, so the single instance always plays the most
     * recently given resource. That call releases the previous player.
     */
    private static MediaPlayer mediaPlayer;

    private VoiceHelper() {
    }

    public static VoiceHelper getIntance(Context c, int resid) {
        if (instance == null) {
            instance = new VoiceHelper();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // MediaPlayer.create returns null on failure. play, isPlaying, release and stop then do
        // nothing.
        mediaPlayer = MediaPlayer.create(c, resid);
        return instance;
    }

    public void play() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    /**
     * When isLoop is true the sound loops: on completion it rewinds to 0 and starts again. Call this
     * only while a player exists, after getIntance and before release.
     */
    public void setOnPlayCompleteListener(final Boolean isLoop) {
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                try {
                    if (isLoop) {
                        mediaPlayer.seekTo(0);
                        mediaPlayer.start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /*
    判断是否正在播放
     */
    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }
        return false;
    }

    /*
    释放资源
     */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            // After this, calls are no-ops until getIntance creates a new player.
            mediaPlayer = null;
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            // If prepare fails, the player stays stopped and the exception is only printed.
            try {
                // make sure the MediaPlayer is ready to play again
                mediaPlayer.prepare();
                // set the current playing position to the beginning
                mediaPlayer.seekTo(0);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
