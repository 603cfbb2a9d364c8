/*
 * Keeps the end compound drawable in step with focus and content. updateClearButton runs at
 * construction, after every text change and on every focus change. It puts the clear icon or null
 * in the end slot and leaves the other three slots as they were. onTouchEvent treats a finger lift
 * inside the end padding as a tap on the shown icon: it empties the text and consumes the event,
 * and the emptied text then hides the icon through the watcher.
 */
package net.ralberen.pan.ui.controls

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import net.ralberen.pan.R

/**
 * An EditText with a clear button at its end, shown while it has focus and text; a tap on it empties
 * the field.
 */
class ClearEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * The !! makes construction fail if the icon cannot be loaded. Bounds must be set because
     * setCompoundDrawablesRelative uses the drawable's own bounds; 18 dp is 54 px at density 3.
     */
    private val clearDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_clear)!!.apply {
        val size = (resources.displayMetrics.density * 18).toInt()
        setBounds(0, 0, size, size)
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so clearDrawable is
     * already set here; moving this block above it would read it before assignment.
     */
    init {
        updateClearButton()
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) = updateClearButton()
        })
    }

    private fun updateClearButton() {
        // At construction the field has no focus yet, so the icon starts hidden even when there is
        // initial text.
        val show = hasFocus() && !text.isNullOrEmpty()
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (show) clearDrawable else null, drawables[3])
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateClearButton()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only the lift is checked, so a press that starts elsewhere but ends on the icon also
        // clears the text.
        if (event.action == MotionEvent.ACTION_UP && compoundDrawablesRelative[2] != null) {
            // the clear button takes the end of the field, inside the padding
            val onButton = if (layoutDirection == LAYOUT_DIRECTION_RTL) {
                // In right-to-left layouts the end is on the left. With totalPaddingEnd 60 on a
                // 300 px field, x < 60 counts in RTL and x > 240 counts otherwise.
                event.x < totalPaddingEnd
            } else {
                event.x > width - totalPaddingEnd
            }
            if (onButton) {
                text?.clear()
                // Returning true consumes the lift, so the EditText's own touch handling does not
                // get it.
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
