package net.ralberen.pan.video.subtitle

import android.content.Context
import com.google.android.exoplayer2.ui.SubtitleView
import com.shuyu.gsyvideoplayer.GSYVideoBaseManager
import java.io.File

/**
 * The shared player manager of GNYVideoView, kept apart from GSYVideoManager's. prepare() also takes
 * the subtitle url and the view that shows it.
 */
class GSYExoSubTitleVideoManager private constructor() : GSYVideoBaseManager() {

    /**
     * Subtitle cues are drawn by the player's text renderer, which the stand-in player has not, so
     * [subTitle] and [subtitleView] go no further.
     */
    fun prepare(
        url: String?, subTitle: String?, subtitleView: SubtitleView?, mapHeadData: Map<String, String>,
        loop: Boolean, speed: Float, cache: Boolean, cachePath: File?, overrideExtension: String?
    ) {
        prepare(url, mapHeadData, loop, speed, cache, cachePath, overrideExtension)
    }

    companion object {
        private val manager by lazy { GSYExoSubTitleVideoManager() }

        @JvmStatic
        fun instance() = manager

        /** Tells the view that holds the manager that playback ended, and releases it. */
        @JvmStatic
        fun releaseAllVideos() {
            manager.listener()?.onCompletion()
            manager.setListener(null)
            manager.releaseMediaPlayer()
        }

        /** The player opens no separate full-screen window, so there is none to leave. */
        @JvmStatic
        fun backFromWindowFull(context: Context?) = false
    }
}
