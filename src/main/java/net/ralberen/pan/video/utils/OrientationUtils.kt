package net.ralberen.pan.video.utils

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.OrientationEventListener
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * Turns the video screen between portrait and landscape: with the full-screen button, or with the
 * device once it is held the way the screen already shows.
 */
class OrientationUtils(private val activity: Activity, private val player: StandardGSYVideoPlayer) {

    private var isLand = false

    /** Set by a button turn; the device takes over again once it is turned the same way. */
    private var isClickTurned = false

    private val orientationListener = object : OrientationEventListener(activity) {
        override fun onOrientationChanged(orientation: Int) {
            if (orientation == ORIENTATION_UNKNOWN) return
            // 0 is upright; about 90 or 270 is on its side.
            val deviceLand = orientation in 60..120 || orientation in 240..300
            val deviceUpright = orientation <= 30 || orientation >= 330
            if (!deviceLand && !deviceUpright) return
            if (isClickTurned) {
                if (deviceLand == isLand) isClickTurned = false
                return
            }
            if (deviceLand != isLand) turn(deviceLand)
        }
    }.apply { enable() }

    private fun turn(land: Boolean) {
        isLand = land
        activity.requestedOrientation = if (land) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        player.fullscreenButton.setImageResource(if (land) player.shrinkImageRes else player.enlargeImageRes)
    }

    /** The full-screen button: turns to the other orientation. */
    fun resolveByClick() {
        isClickTurned = true
        turn(!isLand)
    }

    fun releaseListener() {
        orientationListener.disable()
    }
}
