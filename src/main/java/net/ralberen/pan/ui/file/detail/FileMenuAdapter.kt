/*
 * Binds each FileMenu of the given list to an item_menu_file row and shows its key and value in
 * two text views. Every row uses the same layout, whatever the view type.
 */
package net.ralberen.pan.ui.file.detail

import com.zenrofen.base.adapter.BaseRecycleAdapter

import kotlinx.android.synthetic.main.item_menu_file.view.*

import net.ralberen.pan.R
import net.ralberen.pan.bean.FileMenu

class FileMenuAdapter(data: List<FileMenu>) :
    BaseRecycleAdapter<FileMenu>(data) {

    override fun layoutResId(viewType: Int): Int {
        return R.layout.item_menu_file
    }

    override fun onBindView(holder: BaseRecycleAdapterHolder, position: Int, itemData: FileMenu) {
        holder.itemView.apply {
            keyTV.text = itemData.key
            valueTV.text = itemData.value
        }
    }

}
