// Stand-in for GSYVideoPlayer's GSYMediaPlayerListener: how a manager reports to the player view
// that owns it.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onPrepared();

    void onError(int what, int extra);

    /** Playback ended or another view took the manager over. */
    void onCompletion();
}
