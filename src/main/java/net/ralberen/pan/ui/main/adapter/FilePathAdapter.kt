/*
 * Shows each FileBean of the list as one path row holding its folder name, with a single view
 * type.
 */
package net.ralberen.pan.ui.main.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.zenrofen.base.adapter.BaseRecycleViewAdapter
import kotlinx.android.synthetic.main.item_file_path.view.*
import net.ralberen.pan.R
import net.ralberen.pan.bean.FileBean

class FilePathAdapter(c : Context, mList : List<FileBean>) : BaseRecycleViewAdapter<FileBean>(c, mList) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return FilePathViewHolder(resIdToView(parent, R.layout.item_file_path))
    }

    inner class FilePathViewHolder(itemView: View)  : BaseViewHolder(itemView) {
        override fun onBind() {
            // toString() on a null folder_name yields the text "null" instead of an empty label.
            itemView.pathTv.text = bean.folder_name.toString()
        }
    }
}
