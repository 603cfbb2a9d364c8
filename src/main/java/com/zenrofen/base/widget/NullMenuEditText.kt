/*
 * An EditText that blocks the selection and paste menus and keeps the cursor at the end of the
 * text.
 */
package com.zenrofen.base.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText

/**
 * @description : NullMenuEditText 屏蔽输入框菜单
 */
class NullMenuEditText : EditText, ActionMode.Callback {
    constructor(context: Context) : this(context, null, android.R.attr.editTextStyle)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.editTextStyle)
    /**
     * The view registers itself as both action mode callbacks, so onCreateActionMode returns false
     * and cancels each menu before it shows. The insertion callback only exists from API 23.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.isLongClickable = false
        this.setTextIsSelectable(false)
        this.customSelectionActionModeCallback = this
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.customInsertionActionModeCallback = this
        }
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // For example, tapping inside "abc" or selecting its first two characters both end with
        // the cursor after the c.
        super.onSelectionChanged(selStart, selEnd)
        //强制将光标定位到文本最后一个字符
        setSelection(text.length)
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        return false
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return false
    }

    override fun onDestroyActionMode(mode: ActionMode?) {

    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return false
    }
}
