package com.zenrofen.base.utils

import android.content.res.Resources

/**
 * Converts with the system display density.
 */
object DensityUtil {
    fun dip2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    fun dp2px(dp: Float): Int = dip2px(dp)
}
