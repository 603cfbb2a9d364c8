// Stand-in for GSYVideoPlayer's GSYVideoProgressListener: playback progress, reported while playing.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    /** progress and secProgress in percent, currentPosition and duration in ms (duration 0: unknown). */
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
