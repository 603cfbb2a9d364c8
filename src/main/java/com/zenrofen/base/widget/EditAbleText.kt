/*
 * Serves either as a read-only label or as an editor, with two-way binding on editAbleText. The
 * binding adapter picks the string and calls show, which toggles focus and cursor and writes the
 * text while settingText is raised. The watcher calls the inverse listener only for edits made
 * while editable and outside that write. The value is then read back through getEditAbleText.
 */
package com.zenrofen.base.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

/**
 * A text that shows a value and, once made editable, lets the user edit a separate edit value.
 * Only the user's edits are reported back to the binding, not the texts the binding sets.
 */
class EditAbleText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var editAble = true
    private var settingText = false
    private var textChange: InverseBindingListener? = null

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (editAble && !settingText) {
                    textChange?.onChange()
                }
            }
        })
    }

    private fun show(text: String?, editAble: Boolean) {
        this.editAble = editAble
        isFocusable = editAble
        isFocusableInTouchMode = editAble
        isCursorVisible = editAble
        // Text that is already equal, with null counted as empty, is not set again, so the cursor
        // stays put when the binding writes back the value just typed.
        if (this.text?.toString() != (text ?: "")) {
            settingText = true
            setText(text)
            settingText = false
        }
        if (editAble) {
            // With editing on, the cursor goes to the end of the text, or to 0 when there is none.
            setSelection(this.text?.length ?: 0)
        }
    }

    companion object {

        /**
         * Shows [editAbleText] while editable, else [text].
         */
        @JvmStatic
        @BindingAdapter(value = ["editAbleText", "text", "editAble"], requireAll = false)
        fun editAbleText(view: EditAbleText, editAbleText: String?, text: String?, editAble: Boolean) {
            // With requireAll = false, unset attributes arrive as null or false, so leaving out
            // editAble shows text read-only.
            view.show(if (editAble) editAbleText else text, editAble)
        }

        @JvmStatic
        @InverseBindingAdapter(attribute = "editAbleText")
        fun getEditAbleText(view: EditAbleText): String? = view.text?.toString()

        @JvmStatic
        @BindingAdapter("editAbleTextAttrChanged")
        fun setEditAbleTextChange(view: EditAbleText, listener: InverseBindingListener?) {
            // Holds one listener; passing null stops the reporting.
            view.textChange = listener
        }
    }
}
