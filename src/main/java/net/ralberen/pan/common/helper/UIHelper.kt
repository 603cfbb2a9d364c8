/*
 * Captures bitmaps of an activity's whole window or of a single view through the view drawing
 * cache. getScreenshot reads the window's decor view. When the top bar is left out, it crops by
 * the height that getBarHeight finds by reflection and keeps in barHeight across calls.
 */
package net.ralberen.pan.common.helper

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.view.ViewGroup

/**
 * 截图辅助类
 */
object UIHelper {

    // 系统状态栏、通知栏高度
    private var barHeight = -1

    /**
     * 获取系统状态栏、通知栏高度
     * @param context Context
     * @return Int
     */
    fun getBarHeight(context: Context): Int {
        if (Build.VERSION.SDK_INT < 19) {
            barHeight = 0
        }
        // On failure 0 is returned but barHeight stays -1, so the next call tries the reflection
        // again.
        if (barHeight == -1) {
            try {
                // Reads the status_bar_height resource id from the internal dimen class, then
                // converts that dimension to pixels for this context.
                val c = Class.forName("com.android.internal.R\$dimen")
                val o = c.newInstance()
                val field = c.getField("status_bar_height")
                val x = Integer.parseInt(field.get(o).toString())
                barHeight = context.resources.getDimensionPixelSize(x)
            } catch (e: Exception) {
                e.printStackTrace()
                return 0
            }
        }
        return barHeight
    }

    /**
     * 截图
     * @return 截图
     */
    fun getScreenshot(activity: Activity, containTopBar: Boolean): Bitmap? {
        try {
            // 获取屏幕
            val dView = activity.window.decorView
            dView.isDrawingCacheEnabled = true
            dView.buildDrawingCache(true)
            val bmp = dView.drawingCache
            // Example: a 1080x1920 cache with a 72 px bar gives a 1080x1848 bitmap cut from y = 72
            // down to the bottom.
            val top = if (containTopBar) 0 else getBarHeight(activity)
            val width = bmp.width
            val height = bmp.height
            return Bitmap.createBitmap(bmp, 0, top, width, height - top)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 获取视图的Drawing
     */
    fun getDrawing(activity: Activity): Bitmap? {
        // Uses the first child of the content frame rather than the whole window, so the bars are
        // not part of the result.
        val layout = activity.findViewById<View>(android.R.id.content) as ViewGroup
        return getDrawing(layout.getChildAt(0))
    }

    /**
     * 获取视图的Drawing
     */
    fun getDrawing(view: View): Bitmap? {
        return try {
            view.isDrawingCacheEnabled = true
            view.buildDrawingCache()
            val bitmap = Bitmap.createBitmap(view.drawingCache)
            view.isDrawingCacheEnabled = false
            view.destroyDrawingCache()
            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
