/*
 * Shows a loading dialog from the view_loading layout with an optional tip text. Touches outside
 * never dismiss it, and whether it can be cancelled is set on each show call.
 */
package net.ralberen.pan.controls.loadingView

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.StyleRes
import com.zenrofen.base.utils.Weak
import net.ralberen.pan.R

class LoadingPopup @JvmOverloads constructor(
    context: Context,
    @StyleRes themeResId: Int = R.style.view_loading
) : Dialog(context, themeResId) {

    var tvRef: TextView? by Weak()

    init {
        super.setCanceledOnTouchOutside(false)
        super.setTitle("")
        super.setContentView(R.layout.view_loading)
        tvRef = findViewById(R.id.tvTip)
    }

    fun show(msg: String = "", canCancel: Boolean = true) {
        super.setCancelable(canCancel)
        // The tip view is held through the Weak delegate; if that yields null, the view is looked
        // up again and stored.
        val tvTip = tvRef ?: findViewById<TextView>(R.id.tvTip).also {
            tvRef = it
        }
        // An empty message hides the tip, leaving only the loading layout.
        if (msg.isEmpty()) {
            tvTip.visibility = View.GONE
        } else {
            tvTip.visibility = View.VISIBLE
            tvTip.text = msg
        }
        super.show()
    }

}
