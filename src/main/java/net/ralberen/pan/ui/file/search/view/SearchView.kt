/*
 * Inflates view_search into itself to form a search bar, and forwards user actions to two optional
 * callbacks. Pressing Enter in the input field hides the keyboard and passes the field's current
 * text to onSearch. Clicking the cancel view passes that view to onCancelerClickListener. The word
 * property pushes text into the field, but the Enter handler reads the field directly rather than
 * word.
 */
package net.ralberen.pan.ui.file.search.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import kotlinx.android.synthetic.main.view_search.view.*
import net.ralberen.pan.R

/**
 * 搜索框
 */
class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** 根布局 */
    val mRootView: View = LayoutInflater.from(context).inflate(R.layout.view_search, this, true)

    /** 在输入框按下回车键搜索时的回调 */
    var onSearch: ((word: String) -> Unit)? = null

    /** 当用户点击取消按钮后的回调 */
    var onCancelerClickListener: ((v: View) -> Unit)? = null

    /** 输入框的文字 */
    var word: String = ""
        set(value) {
            // Skipping equal values avoids calling setText again, which would replace the field's
            // text and reset its cursor.
            if (field != value) {
                field = value
                editTextView.setText(value)
            }
        }

    init {
        elevation = resources.getDimension(R.dimen.navShadowHeight)
        // 热词输入框按下回车键时收起键盘并搜索
        editTextView.setOnKeyListener { _, keyCode, event ->
            // Once a key press: the key's up event comes too.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(editTextView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                onSearch?.invoke(editTextView.text.toString())
            }
            // Returning false leaves the key event unconsumed, so the field still handles Enter in
            // its normal way after the search is fired.
            false
        }
        cancelView.setOnClickListener { view -> onCancelerClickListener?.invoke(view) }
    }

    /** 立即为热词输入控件获取焦点 */
    fun performInput() {
        editTextView.requestFocus()
    }
}
