/*
 * Builds a row of three equal-width text tabs and keeps one of them selected. A tap on a tab goes
 * through setCurrentItem, the same path a caller uses, so the selected state and the listener stay
 * in step whichever way the change comes.
 */
package net.ralberen.pan.ui.file.transmission.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import net.ralberen.pan.R

/**
 * The tabs of the transfer screens: 0 downloads, 1 uploads, 2 offline downloads.
 */
class TransmissionIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Hears the index of each tab chosen, by a tap or by setCurrentItem. */
    var onIndicatorChangeListener: ((Int) -> Unit)? = null

    private val tabs = listOf("下载", "上传", "离线").mapIndexed { index, label ->
        TextView(context).apply {
            text = label
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            // A color state list rather than one colour, so the text can follow the isSelected
            // flag that setCurrentItem sets.
            setTextColor(ContextCompat.getColorStateList(context, R.color.selector_text_primary))
            setOnClickListener { setCurrentItem(index) }
        }
    }

    init {
        orientation = HORIZONTAL
        // 44 dp in pixels, e.g. density 3 gives 132 px.
        minimumHeight = (44 * resources.displayMetrics.density).toInt()
        // Width 0 with weight 1 splits the row evenly, e.g. 360 px gives 120 px a tab.
        tabs.forEach { addView(it, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)) }
    }

    fun setCurrentItem(index: Int) {
        // An index outside 0..2 leaves no tab selected, yet the listener below still gets that
        // index.
        tabs.forEachIndexed { i, tab -> tab.isSelected = i == index }
        // Fires even when the index is already selected; set the listener before the first
        // setCurrentItem call to hear it.
        onIndicatorChangeListener?.invoke(index)
    }
}
