/*
 * Spaces the cells of a grid. getItemOffsets reserves gaps around each cell from its adapter
 * position and the grid's span count, and onDraw paints those reserved areas with a single Paint.
 * The private constructor leaves the Builder as the only way in. The Builder turns dimension
 * resources or pixel floats into whole pixels and a colour resource into a colour.
 */
package com.zenrofen.base.divide

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps between the cells of a grid, filled with a colour: [horizontalSpan] px between columns,
 * [verticalSpan] px between rows, none at the outer edges.
 */
class GridItemDecoration private constructor(
    private val horizontalSpan: Int,
    private val verticalSpan: Int,
    color: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    /**
     * A layout manager that is not a GridLayoutManager counts as one column.
     */
    private fun spanCount(parent: RecyclerView): Int = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = spanCount(parent)
        // Treats every item as taking one span, counted from position 0.
        val column = position % spanCount
        // Each cell gives up the same width in total, so the columns stay equal.
        outRect.left = column * horizontalSpan / spanCount
        // With horizontalSpan 10 and 3 columns, the columns get left/right offsets of 0/7, 3/4 and
        // 6/0, so each facing pair adds up to 10.
        outRect.right = horizontalSpan - (column + 1) * horizontalSpan / spanCount
        // Only the first row has no gap above it.
        outRect.top = if (position < spanCount) 0 else verticalSpan
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // An unset colour of 0 has alpha 0, so there is nothing to paint.
        if (paint.alpha == 0) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val bounds = Rect()
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Fills the left and right gaps over the full decorated height, then the top gap
            // between them.
            c.drawRect(bounds.left.toFloat(), bounds.top.toFloat(), child.left.toFloat(), bounds.bottom.toFloat(), paint)
            c.drawRect(child.right.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(), paint)
            c.drawRect(child.left.toFloat(), bounds.top.toFloat(), child.right.toFloat(), child.top.toFloat(), paint)
        }
    }

    class Builder(private val context: Context) {

        private var horizontalSpan = 0
        private var verticalSpan = 0
        private var color = 0

        /**
         * getDimension gives pixels as a float, which the pixel setter truncates.
         */
        fun setHorizontalSpan(@DimenRes dimen: Int) = setHorizontalSpan(context.resources.getDimension(dimen))

        fun setHorizontalSpan(px: Float) = apply { horizontalSpan = px.toInt() }

        fun setVerticalSpan(@DimenRes dimen: Int) = setVerticalSpan(context.resources.getDimension(dimen))

        fun setVerticalSpan(px: Float) = apply { verticalSpan = px.toInt() }

        fun setColorResource(@ColorRes colorRes: Int) = apply { color = ContextCompat.getColor(context, colorRes) }

        fun build() = GridItemDecoration(horizontalSpan, verticalSpan, color)
    }
}
