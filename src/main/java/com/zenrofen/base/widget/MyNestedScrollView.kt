/*
 * callOnScrollChanged reruns the scroll-change callback with the current position as both new and
 * old, without moving the view.
 */
package com.zenrofen.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class MyNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        NestedScrollView(context, attrs, defStyleAttr) {

    fun callOnScrollChanged() {
        onScrollChanged(scrollX, scrollY, scrollX, scrollY)
    }
}
