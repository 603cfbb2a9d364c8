/*
 * Asks the user for a line of text on the dialog_input layout. A TextWatcher shows the clear icon
 * only while the field holds text. Tapping the icon empties the field, which then hides the icon
 * through that same watcher. Sure hands the text to onSureClickListener only when it is not blank,
 * and otherwise shows a toast and keeps the dialog open. Cancel dismisses.
 */
package net.ralberen.pan.common.dialog

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import net.ralberen.pan.R
import net.ralberen.pan.common.helper.toast

/**
 * 输入内容窗口
 */

class DialogInputWrapper : DialogWrapper {
    var onSureClickListener: ((Dialog, String) ->Unit)? = null
    var title: String = "标题"
        set(value) {
            field = value
            getView().findViewById<TextView>(R.id.title).text = field
        }
    var inputHint: String = "提示"
        set(value) {
            field = value
            getView().findViewById<EditText>(R.id.inputName).hint = field
        }

    constructor(
        context: Context,
        view: View = LayoutInflater.from(context)
            .inflate(R.layout.dialog_input, null, false)
    ) : super(context, view) {
        // Setting "" fires afterTextChanged, which hides this icon again.
        view.findViewById<ImageView>(R.id.clear).setOnClickListener {
            view.findViewById<EditText>(R.id.inputName).setText("")
        }
        view.findViewById<EditText>(R.id.inputName).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null or "" value gives GONE. A value of "  " counts as text here and shows the
                // icon, even though the sure button rejects it.
                if (s?.toString().isNullOrEmpty()){
                    view.findViewById<ImageView>(R.id.clear).visibility = View.GONE
                }else{
                    view.findViewById<ImageView>(R.id.clear).visibility = View.VISIBLE
                }
            }
        })
        view.findViewById<TextView>(R.id.cancel).setOnClickListener {
            dialog.dismiss()
        }
        view.findViewById<TextView>(R.id.sure).setOnClickListener {
            view.findViewById<EditText>(R.id.inputName).let {
                // For "  ", takeUnless yields null, so the toast is shown. For " abc", the
                // listener gets " abc" untrimmed. Because apply returns the string, a null
                // listener still skips the toast.
                it.text?.toString().takeUnless { it.isNullOrBlank() }?.apply {
                    onSureClickListener?.invoke(dialog,this)
                }?: toast("请输入内容")
            }
        }
    }

}
