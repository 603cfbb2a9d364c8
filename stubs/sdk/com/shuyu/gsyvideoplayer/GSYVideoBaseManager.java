// Stand-in for GSYVideoPlayer's GSYVideoBaseManager: the shared player behind the player views. It
// decodes nothing: prepare() takes the source and reports it prepared (or an error for an empty
// url) to the listening view, and the position then runs with the clock, at the set speed, while
// playing.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

import java.io.File;
import java.util.Map;

public class GSYVideoBaseManager {
    protected Context context;
    private GSYMediaPlayerListener listener;
    private String playTag = "";
    private int playPosition = -1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    // Counts prepares and releases, so that a report for an older source is dropped.
    private int generation;
    private float speed = 1f;
    private boolean playing;
    // Position when the clock last started, stopped or jumped, and the uptime it did so at.
    private long basePosition;
    private long baseTime;

    public void initContext(Context context) {
        this.context = context;
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    /** Replaces the current source; the listener hears onPrepared (or onError) on the main thread. */
    public void prepare(final String url, Map<String, String> mapHeadData, boolean loop, float speed,
                        boolean cache, File cachePath, String overrideExtension) {
        releaseMediaPlayer();
        this.speed = speed;
        final int current = generation;
        mainHandler.post(() -> {
            if (current != generation || listener == null) return;
            if (TextUtils.isEmpty(url)) listener.onError(1, 0);
            else listener.onPrepared();
        });
    }

    public void start() {
        if (!playing) {
            baseTime = SystemClock.uptimeMillis();
            playing = true;
        }
    }

    public void pause() {
        basePosition = getCurrentPosition();
        baseTime = SystemClock.uptimeMillis();
        playing = false;
    }

    public void seekTo(long position) {
        basePosition = position;
        baseTime = SystemClock.uptimeMillis();
    }

    public boolean isPlaying() {
        return playing;
    }

    /** In ms. */
    public long getCurrentPosition() {
        if (!playing) return basePosition;
        return basePosition + (long) ((SystemClock.uptimeMillis() - baseTime) * speed);
    }

    public void setSpeedPlaying(float speed, boolean soundTouch) {
        seekTo(getCurrentPosition());
        this.speed = speed;
    }

    public void releaseMediaPlayer() {
        generation++;
        playing = false;
        basePosition = 0;
    }
}
