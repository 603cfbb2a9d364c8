/*
 * Lays out child views left to right and wraps to a new row when the next child would reach the
 * right padding edge. onMeasure measures every child and caches the padding and child count in
 * fields. It then uses the spec size under EXACTLY, and otherwise a computed content width plus a
 * height derived from that width. onLayout reads the cached fields, so it depends on a measure
 * pass having run first. The horizontal and vertical gaps come from styled attributes read once at
 * construction.
 */
package net.ralberen.pan.ui.controls

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import net.ralberen.pan.R

class TagLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : ViewGroup(context, attributeSet, defStyle) {

    /**
     * Horizontal gap in pixels placed after each child; the init block may replace the 20 default
     * with the layout_sp_divider_width attribute.
     */
    private var dividerWidth: Int = 20
    /**
     * Used as the vertical gap between rows in both layout and height measurement, not as the
     * height of a row.
     */
    private var rowHeight: Int = 20

    /**
     * Padding is copied during onMeasure so that the helpers and onLayout read the same values.
     */
    private var padLeft: Int = 0
    private var padRight: Int = 0
    private var padTop: Int = 0
    private var padBottom: Int = 0

    /**
     * Child count cached in onMeasure; onLayout places only this many children.
     */
    private var mChildCount: Int = 0

    init {
        val typeArray = context.obtainStyledAttributes(attributeSet, R.styleable.TagLayout)
        dividerWidth = typeArray.getDimension(R.styleable.TagLayout_layout_sp_divider_width, dividerWidth.toFloat()).toInt()
        rowHeight = typeArray.getDimension(R.styleable.TagLayout_layout_sp_row_height, rowHeight.toFloat()).toInt()
        typeArray.recycle()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = padLeft
        var top = padTop
        var childCount = mChildCount
        // height of the tallest child in the current row, used as the row step
        var lastHeight = 0

        for (i in 0 until childCount) {
            val view = getChildAt(i)
            val w = view.measuredWidth
            val h = view.measuredHeight
            // Wraps when the child would reach or pass the right padding edge, so a child that
            // fits exactly also moves to a new row.
            if (left + w >= measuredWidth - padRight) {
                // The first child stays on the first row even if it is wider than the available
                // space.
                if (i != 0) {
                    // The next row's top is the tallest child's height in the row plus the gap. For
                    // example, a row whose tallest child is 40px with rowHeight 20 moves top by 60.
                    top += rowHeight + lastHeight
                }
                lastHeight = 0
                left = padLeft
            }
            view.layout(left, top, left + w, top + h)
            left += w + dividerWidth
            lastHeight = Math.max(lastHeight, h)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val wMode = MeasureSpec.getMode(widthMeasureSpec)
        val hMode = MeasureSpec.getMode(heightMeasureSpec)

        padLeft = paddingLeft
        padRight = paddingRight
        padTop = paddingTop
        padBottom = paddingBottom

        mChildCount = childCount

        // Children are measured first so their measured sizes are valid for the width and height
        // helpers below.
        measureChildren(widthMeasureSpec, heightMeasureSpec)

        // With no children the view collapses to 0x0, whatever the spec says.
        if (mChildCount == 0) {
            setMeasuredDimension(0, 0)
            return
        }

        val w = measureWidth(width, wMode)
        // Height is derived from the width just chosen, so rows are counted against the final
        // width.
        val h = measureHeight(w, height, hMode)
        setMeasuredDimension(w, h)
    }


    /**
     * Returns the spec size under EXACTLY; under AT_MOST or UNSPECIFIED it returns the content
     * width from calculateWidth.
     */
    private fun measureWidth(width: Int, wMode: Int): Int {
        return when (wMode) {
            MeasureSpec.EXACTLY -> width
            MeasureSpec.UNSPECIFIED -> calculateWidth(width)
            MeasureSpec.AT_MOST -> calculateWidth(width)
            else -> width
        }
    }

    private fun measureHeight(width: Int, height: Int, hMode: Int): Int {
        return when (hMode) {
            MeasureSpec.EXACTLY -> height
            MeasureSpec.UNSPECIFIED -> calculateHeight(width, height)
            MeasureSpec.AT_MOST -> calculateHeight(width, height)
            else -> height
        }
    }

    private fun calculateHeight(width: Int, height: Int): Int {
        val maxWidth = width - padLeft - padRight
        var rowCount = 1

        var rowTotalWidth = 0

        val childCount = mChildCount
        // A single child needs one row: its height plus the vertical padding, capped by the spec
        // size unless that size is 0.
        if (childCount == 1) {
            val child = getChildAt(0)
            val h = child.measuredHeight + padTop + padBottom
            return if (height == 0) h else Math.min(height, h)
        }

        // 计算行数
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            rowTotalWidth += child.measuredWidth
            // Example: with maxWidth 300, divider 20 and three 100px children, the totals run 120,
            // then 240, then 340, which reaches 300, so rowCount becomes 2 and the new row starts
            // at 120.
            if (i != 0 && rowTotalWidth >= maxWidth) {
                rowCount++
                rowTotalWidth = dividerWidth + child.measuredWidth
            } else if (i != mChildCount - 1) {
                rowTotalWidth += dividerWidth
            }
        }

        rowCount = Math.min(rowCount, mChildCount)

        val view = getChildAt(0)
        // Every row is given the first child's height; 2 rows of 40px with rowHeight 20 give 100
        // plus the vertical padding.
        return view.measuredHeight * rowCount + rowHeight * (rowCount - 1) + padTop + padBottom
    }

    private fun calculateWidth(width: Int): Int {
        var maxWidth = 0
        val childCount = mChildCount

        if (childCount == 1) {
            val child = getChildAt(0)
            val w = child.measuredWidth + padLeft + padRight
            return if (width == 0) w else Math.min(width, w)
        }

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val w = child.measuredWidth
            // A divider follows every child, including the last; widths 50 and 60 with divider 20
            // give 150.
            maxWidth += w + dividerWidth
        }
        // A spec size of 0 means no cap; otherwise the result is limited to the spec size.
        return if (width == 0) maxWidth + padLeft + padRight else Math.min(width, maxWidth + padLeft + padRight)
    }
}
