/*
 * Shows a message dialog with a title and confirm and cancel buttons from the dialog_hint layout.
 * Setters push each value into its view on assignment, and an empty title hides the title view
 * instead of showing blank text. Both content and richContent write to the same content view, so
 * whichever is assigned last is shown. Cancel runs the replaceable onCancelClickListener, which
 * dismisses by default. Sure only calls onSureClickListener and leaves dismissal to it.
 */
package net.ralberen.pan.common.dialog

import android.app.Dialog
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.zenrofen.base.extension.setVisiable
import net.ralberen.pan.R

/**
 * 信息确认提示窗口
 */

class DialogHintWrapper : DialogWrapper {
    var onSureClickListener: ((Dialog) ->Unit)? = null
    var title: String = "标题"
        set(value) {
            field = value
            // For example, "" sets the view to GONE, while any non-empty string makes it VISIBLE
            // again and shows that text.
            if (field.isEmpty()){
                getView().findViewById<TextView>(R.id.title).visibility = View.GONE
            }else{
                getView().findViewById<TextView>(R.id.title).visibility = View.VISIBLE
                getView().findViewById<TextView>(R.id.title).text = field
            }
        }
    var content: String = "提示"
        set(value) {
            field = value
            getView().findViewById<TextView>(R.id.content).text = field
        }
    var richContent : SpannableStringBuilder = SpannableStringBuilder()
        set(value) {
            field = value
            getView().findViewById<TextView>(R.id.content).text = field
            // LinkMovementMethod makes clickable spans in the builder respond to taps. Without it,
            // links would be drawn but would not react.
            getView().findViewById<TextView>(R.id.content).movementMethod = LinkMovementMethod.getInstance()
        }


    var okStr: String = "确定"
        set(value) {
            field = value
            getView().findViewById<TextView>(R.id.sure).text = field
        }

    var cancellStr: String = "取消"
        set(value) {
            field = value
            getView().findViewById<TextView>(R.id.cancel).text = field
        }

    /**
     * Non-null with a default, so cancel always does something. A replacement lambda must call
     * dismiss itself if the dialog should close.
     */
    var onCancelClickListener: (Dialog) ->Unit = {
        dialog.dismiss()
    }

    constructor(
        context: Context,
        view: View = LayoutInflater.from(context)
            .inflate(R.layout.dialog_hint, null, false)
    ) : super(context, view) {
        // The property is read on each click, so a listener assigned later still takes effect.
        view.findViewById<TextView>(R.id.cancel).setOnClickListener {
            onCancelClickListener.invoke(dialog)
        }
        view.findViewById<TextView>(R.id.sure).setOnClickListener {
            onSureClickListener?.invoke(dialog)
        }
    }

    /**
     * Only the cancel button is hidden. The sure button and its listener stay as they are.
     */
    fun hideCancell(){
        getView().findViewById<TextView>(R.id.cancel).apply {
            setVisiable(false)
        }
    }
}
