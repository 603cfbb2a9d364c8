/*
 * Builds a confirmation dialog with an optional checkbox from the dialog_checked layout. Each
 * property setter writes its new value straight into the matching view, so a value takes effect
 * only once it is assigned. The cancel button dismisses the dialog. The sure button passes the
 * checkbox state read at click time, along with the dialog, to onSureClickListener and does not
 * dismiss, so closing is left to the listener.
 */
package net.ralberen.pan.common.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.zenrofen.base.extension.setVisiable
import net.ralberen.pan.R

/**
 * 带复选框的确认窗口
 */

class DialogCheckWrapper : DialogWrapper {
    var onSureClickListener: ((Boolean , Dialog) ->Unit)? = null
    var content: String = "提示"
        set(value) {
            field = value
            getView().findViewById<TextView>(R.id.content).text = field
        }

    /**
     * False hides the checkbox through setVisiable. The sure click still reads its isChecked,
     * which then reflects defaultCheckValue or the layout's initial state.
     */
    var checkMode = true
        set(value){
            field = value
            getView().findViewById<AppCompatCheckBox>(R.id.checkBox).apply {
                setVisiable(field)
            }
        }

    var checkHint :String = ""
        set(value) {
            field = value
            getView().findViewById<AppCompatCheckBox>(R.id.checkBox).apply {
                text = field
            }
        }

    var defaultCheckValue = true
        set(value) {
            field = value
            getView().findViewById<AppCompatCheckBox>(R.id.checkBox).apply {
                isChecked = field
            }
        }



    constructor(
        context: Context,
        view: View = LayoutInflater.from(context)
            .inflate(R.layout.dialog_checked, null, false)
    ) : super(context, view) {
        view.findViewById<TextView>(R.id.cancel).setOnClickListener {
            dialog.dismiss()
        }
        // The listener is read at click time, so it may be assigned after construction.
        view.findViewById<TextView>(R.id.sure).setOnClickListener {
            onSureClickListener?.invoke(view.findViewById<AppCompatCheckBox>(R.id.checkBox).isChecked,dialog)
        }
    }

}
