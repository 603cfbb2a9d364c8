package net.ralberen.pan.ui.file.transmission.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenrofen.base.itemtouchhelperextension.Extension

/**
 * Holds the row type of swipe-menu transfer lists, which FileItemTouchHelperCallBack slides open.
 */
class TransmissionAdapter {

    /**
     * A row whose [mViewContent] slides aside to uncover [actionView].
     */
    class MenuViewHolder(itemView: View, val mViewContent: View, private val actionView: View) :
        RecyclerView.ViewHolder(itemView), Extension {
        override val actionWidth: Float
            get() = actionView.width.toFloat()
    }
}
