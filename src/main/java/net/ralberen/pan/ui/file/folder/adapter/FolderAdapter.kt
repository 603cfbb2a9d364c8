/*
 * Lists folders in a RecyclerView, showing each item's folder_name in a row. The base adapter
 * holds the context and list, and the inner holder fills one row per bound bean.
 */
package net.ralberen.pan.ui.file.folder.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.zenrofen.base.adapter.BaseRecycleViewAdapter

import net.ralberen.pan.R
import net.ralberen.pan.bean.FileBean

class FolderAdapter(c: Context, mList: List<FileBean>) :
    BaseRecycleViewAdapter<FileBean>(c, mList) {


    inner class FolderViewHodlder(itemView: View) : BaseViewHolder(itemView) {
        override fun onBind() {
            itemView.findViewById<TextView>(R.id.name).text = bean.folder_name
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Every view type gets the same folder row layout, because viewType is not used.
        return FolderViewHodlder(resIdToView(parent, R.layout.item_file_folder))
    }

}
