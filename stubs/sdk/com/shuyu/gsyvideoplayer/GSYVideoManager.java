// Stand-in for GSYVideoPlayer's GSYVideoManager: the default shared manager (see GSYVideoBaseManager).
package com.shuyu.gsyvideoplayer;

import android.content.Context;

public class GSYVideoManager extends GSYVideoBaseManager {
    private static final GSYVideoManager sInstance = new GSYVideoManager();

    public static GSYVideoManager instance() {
        return sInstance;
    }

    /** Tells the view that holds the manager that playback ended, and releases it. */
    public static void releaseAllVideos() {
        if (sInstance.listener() != null) sInstance.listener().onCompletion();
        sInstance.setListener(null);
        sInstance.releaseMediaPlayer();
    }

    /** The stand-in opens no separate full-screen window, so there is none to leave. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }

    /** The stand-in caches nothing, so there is nothing to clear. */
    public void clearAllDefaultCache(Context context) {
    }
}
