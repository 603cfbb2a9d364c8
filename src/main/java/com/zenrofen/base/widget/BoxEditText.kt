/*
 * Accepts only digits, at most BOX_COUNT of them, and after each edit hands the full text to the
 * one listener set last; edits made before any listener is set go unreported.
 */
package com.zenrofen.base.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Input of a numeric verification code of [BOX_COUNT] digits; every change is handed to the
 * listener set with [setOnTextChange].
 */
class BoxEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var onTextChange: ((String) -> Unit)? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // LengthFilter trims typed or pasted input so the text never exceeds 6 characters: pasting
        // 7 digits into an empty field keeps the first 6.
        filters = arrayOf(InputFilter.LengthFilter(BOX_COUNT))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A null Editable reaches the listener as an empty string.
                onTextChange?.invoke(s?.toString() ?: "")
            }
        })
    }

    fun setOnTextChange(listener: (String) -> Unit) {
        onTextChange = listener
    }

    companion object {
        const val BOX_COUNT = 6
    }
}
