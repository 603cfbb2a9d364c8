package com.zenrofen.base.divide

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a drawable between the rows of a linear list: below each row for a vertical list, right of
 * each item for a horizontal one, using the drawable's own height or width. The divider starts
 * [marginDp] in from the left (vertical list) or top (horizontal list).
 */
class CustomDecoration(
    context: Context,
    private val orientation: Int,
    @DrawableRes drawableId: Int,
    marginDp: Int
) : RecyclerView.ItemDecoration() {

    private val divider: Drawable = ContextCompat.getDrawable(context, drawableId)!!

    private val margin = (marginDp * context.resources.displayMetrics.density + 0.5f).toInt()

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        return position != RecyclerView.NO_POSITION && position < (parent.adapter?.itemCount ?: 0) - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0)
        } else if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        } else {
            outRect.set(0, 0, divider.intrinsicWidth, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == RecyclerView.VERTICAL) {
                val top = child.bottom + params.bottomMargin + child.translationY.toInt()
                divider.setBounds(parent.paddingLeft + margin, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight)
            } else {
                val left = child.right + params.rightMargin + child.translationX.toInt()
                divider.setBounds(left, parent.paddingTop + margin, left + divider.intrinsicWidth, parent.height - parent.paddingBottom)
            }
            divider.draw(c)
        }
    }
}
