/*
 * TextView marquee ellipsizing only scrolls a focused or selected view, so always reporting focus
 * keeps the text scrolling without real focus.
 */
package com.zenrofen.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * @description : 滚动的TextView
 */
class MarqueeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        TextView(context, attrs, defStyleAttr) {

    override fun isFocused(): Boolean {
        return true
    }

}
