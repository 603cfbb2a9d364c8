/*
 * Gives a do-nothing implementation of the GSYVideoPlayer VideoAllCallBack interface, where every
 * callback has an empty body. A player can be handed a subclass that overrides only the events it
 * needs, and all other events are silently ignored.
 */
package net.ralberen.pan.video.listener

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack

/**
 * Declared open, and its overrides stay open too, so a subclass may replace any single callback.
 */
open class SimpleListener : VideoAllCallBack {
    override fun onClickStartThumb(url: String, vararg objects: Any) {
    }

    override fun onTouchScreenSeekVolume(url: String, vararg objects: Any) {
    }

    override fun onEnterSmallWidget(url: String, vararg objects: Any) {
    }

    override fun onClickStartError(url: String, vararg objects: Any) {
    }

    override fun onClickStartIcon(url: String, vararg objects: Any) {
    }

    /**
     * Only this callback declares url as nullable; the others require a non-null url, which Kotlin
     * checks when the player calls in.
     */
    override fun onComplete(url: String?, vararg objects: Any) {
    }

    override fun onTouchScreenSeekLight(url: String, vararg objects: Any) {
    }

    override fun onClickStopFullscreen(url: String, vararg objects: Any) {
    }

    override fun onClickResumeFullscreen(url: String, vararg objects: Any) {
    }

    override fun onClickResume(url: String, vararg objects: Any) {
    }

    override fun onClickBlankFullscreen(url: String, vararg objects: Any) {
    }

    override fun onQuitFullscreen(url: String, vararg objects: Any) {
    }

    /**
     * Errors reported by the player are dropped here unless a subclass overrides this.
     */
    override fun onPlayError(url: String, vararg objects: Any) {
    }

    override fun onClickSeekbarFullscreen(url: String, vararg objects: Any) {
    }

    override fun onAutoComplete(url: String, vararg objects: Any) {
    }

    override fun onStartPrepared(url: String, vararg objects: Any) {
    }

    override fun onClickBlank(url: String, vararg objects: Any) {
    }

    override fun onClickStop(url: String, vararg objects: Any) {
    }

    override fun onClickSeekbar(url: String, vararg objects: Any) {
    }

    override fun onPrepared(url: String, vararg objects: Any) {
    }

    override fun onEnterFullscreen(url: String, vararg objects: Any) {
    }

    override fun onQuitSmallWidget(url: String, vararg objects: Any) {
    }

    override fun onTouchScreenSeekPosition(url: String, vararg objects: Any) {
    }
}
