/*
 * Draws a round progress control from two values set through chainable setters. state picks the
 * colours and the centre sign, and progress, clamped to 0..1, sets the arc length. Each setter
 * calls invalidate only when the value actually changes. onDraw recomputes the geometry from the
 * current size and padding on every pass, reusing one Paint, RectF and Path, so no objects are
 * made per frame.
 */
package net.ralberen.pan.ui.controls

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import net.ralberen.pan.R

/**
 * A transfer's round button: a ring filled as far as the progress, with a pause sign while it
 * runs (state 0), a start sign while it stands (state 1) and a red ring once it failed (state 2).
 */
class CircleProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Any value other than 0 and 2 draws like 1: a grey ring, no arc and the start triangle.
     */
    private var state = 0

    /** 0 to 1. */
    private var progress = 0f

    /**
     * Two density-independent pixels, for example 4 px at density 2; it is also subtracted from
     * the radius so the stroke stays inside the view.
     */
    private val ringWidth = resources.displayMetrics.density * 2
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = ringWidth }
    private val oval = RectF()
    private val path = Path()

    fun setState(state: Int): CircleProgressBar {
        if (this.state != state) {
            this.state = state
            invalidate()
        }
        return this
    }

    fun progress(progress: Float): CircleProgressBar {
        // Clamped so that 1.3 draws a full ring and -0.2 draws none; comparing after clamping
        // skips a redraw when the clamped value repeats.
        val value = progress.coerceIn(0f, 1f)
        if (this.progress != value) {
            this.progress = value
            invalidate()
        }
        return this
    }

    private fun color(res: Int) = ContextCompat.getColor(context, res)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Uses the smaller padded side so the circle fits a non-square view; when padding leaves 0
        // or less, nothing is drawn.
        val size = Math.min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        if (size <= 0) return
        val cx = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        // Example: a 48 px square view with no padding at density 2 gives size 48, ringWidth 4 and
        // r = 24 - 4 = 20.
        val r = size / 2 - ringWidth
        oval.set(cx - r, cy - r, cx + r, cy + r)

        paint.style = Paint.Style.STROKE
        paint.color = color(if (state == 2) R.color.badge else R.color.divider)
        canvas.drawCircle(cx, cy, r, paint)
        if (state == 0) {
            paint.color = color(R.color.colorPrimary)
            // Starts at -90 degrees, the top, and sweeps clockwise; progress 0.25 gives a 90
            // degree arc ending at the right.
            canvas.drawArc(oval, -90f, progress * 360, false, paint)
        }

        paint.style = Paint.Style.FILL
        paint.color = color(if (state == 2) R.color.badge else R.color.colorPrimary)
        // The sign scales with half the radius: with r 20, s is 10, so each pause bar is 20 px
        // tall and 5 px wide.
        val s = r / 2
        if (state == 0) {
            // pause: two bars
            canvas.drawRect(cx - s * 0.7f, cy - s, cx - s * 0.2f, cy + s, paint)
            canvas.drawRect(cx + s * 0.2f, cy - s, cx + s * 0.7f, cy + s, paint)
        } else {
            // start: a triangle pointing right
            path.reset()
            path.moveTo(cx - s * 0.6f, cy - s)
            path.lineTo(cx + s, cy)
            path.lineTo(cx - s * 0.6f, cy + s)
            path.close()
            canvas.drawPath(path, paint)
        }
    }
}
