/*
 * Shows a list-selection dialog from the dialog_list layout and exposes its ListView so callers
 * can set the adapter and handle clicks. The cancel button dismisses the dialog.
 */
package net.ralberen.pan.common.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ListView
import android.widget.TextView
import net.ralberen.pan.R

/**
 * 列表选择窗口
 */

class DialogListWrapper : DialogWrapper {
    var onSureClickListener: ((Dialog, String) ->Unit)? = null

    /**
     * The ListView is looked up on first access rather than during construction.
     */
    val listview :ListView by lazy {
        view.findViewById<ListView>(R.id.listview)
    }

    constructor(
        context: Context,
        view: View = LayoutInflater.from(context)
            .inflate(R.layout.dialog_list, null, false)
    ) : super(context, view) {
        view.findViewById<TextView>(R.id.cancel).setOnClickListener {
            dialog.dismiss()
        }
    }
}
