package net.ralberen.pan.common.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.annotation.ColorInt
import kotlin.math.max
import kotlin.math.min

object BitmapHelper {
    // The blur works on a copy this many times smaller, which also softens it.
    private const val SCALE = 8

    /**
     * Replaces the bitmap the ImageView shows with a blurred copy (radius in pixels of the small
     * copy) tinted with color. Does nothing when the ImageView shows no bitmap.
     */
    fun blurImageView(context: Context, imageView: ImageView, radius: Float, @ColorInt color: Int) {
        val source = (imageView.drawable as? BitmapDrawable)?.bitmap ?: return
        val small = Bitmap.createScaledBitmap(source, max(1, source.width / SCALE), max(1, source.height / SCALE), true)
            .copy(Bitmap.Config.ARGB_8888, true)
        val w = small.width
        val h = small.height
        val pixels = IntArray(w * h)
        val tmp = IntArray(w * h)
        small.getPixels(pixels, 0, w, 0, 0, w, h)
        val r = max(1, radius.toInt())
        blurPass(pixels, tmp, h, w, r, w, 1)
        blurPass(tmp, pixels, w, h, r, 1, w)
        small.setPixels(pixels, 0, w, 0, 0, w, h)
        Canvas(small).drawColor(color)
        imageView.setImageDrawable(BitmapDrawable(context.resources, small))
    }

    /**
     * Box blur along one direction: each pixel becomes the mean of the pixels within r of it.
     * Pixel i of line l sits at l * lineStep + i * step.
     */
    private fun blurPass(src: IntArray, dst: IntArray, lines: Int, length: Int, r: Int, lineStep: Int, step: Int) {
        for (line in 0 until lines) {
            for (i in 0 until length) {
                var a = 0
                var red = 0
                var green = 0
                var blue = 0
                var n = 0
                for (k in max(0, i - r)..min(length - 1, i + r)) {
                    val c = src[line * lineStep + k * step]
                    a += c ushr 24
                    red += c shr 16 and 0xff
                    green += c shr 8 and 0xff
                    blue += c and 0xff
                    n++
                }
                dst[line * lineStep + i * step] = (a / n shl 24) or (red / n shl 16) or (green / n shl 8) or (blue / n)
            }
        }
    }
}
