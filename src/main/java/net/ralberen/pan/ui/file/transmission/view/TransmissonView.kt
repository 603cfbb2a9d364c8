/*
 * Stacks an icon that fills the frame with a small count badge pinned to its top end corner. The
 * badge starts hidden, and only setMsgCount shows, hides or relabels it. Sizes are given in dp and
 * turned into pixels once, with the screen density, in init.
 */
package net.ralberen.pan.ui.file.transmission.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import net.ralberen.pan.R

/**
 * The transfers icon with a badge counting the unfinished transfers.
 */
class TransmissonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * A field because setMsgCount changes it long after init.
     */
    private val badge = TextView(context)

    init {
        // Pixels per dp, e.g. at density 2 the badge's 16 dp height is 32 px.
        val dp = resources.displayMetrics.density
        addView(ImageView(context).apply {
            setImageResource(R.mipmap.icon_transmission)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            // 10 dp of padding on each side shrinks the drawable's room; CENTER_INSIDE keeps its
            // aspect ratio and never scales it up.
            val padding = (10 * dp).toInt()
            setPadding(padding, padding, padding, padding)
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        badge.apply {
            setBackgroundResource(R.drawable.bg_badge)
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            gravity = Gravity.CENTER
            // Equal to the badge height, so a single digit still gets a box at least as wide as it
            // is tall; longer text widens it through WRAP_CONTENT and the 3 dp side padding.
            minWidth = (16 * dp).toInt()
            setPadding((3 * dp).toInt(), 0, (3 * dp).toInt(), 0)
            visibility = View.GONE
        }
        // Added after the icon so that it draws on top of it.
        addView(badge, LayoutParams(LayoutParams.WRAP_CONTENT, (16 * dp).toInt(), Gravity.TOP or Gravity.END))
    }

    /**
     * 0 or less hides the badge; more than 99 shows "99+".
     */
    fun setMsgCount(count: Int) {
        badge.visibility = if (count > 0) View.VISIBLE else View.GONE
        // The text is set even when hidden: 150 shows "99+", while 0 or -3 hide the badge but
        // leave "0" or "-3" as its text.
        badge.text = if (count > 99) "99+" else count.toString()
    }
}
