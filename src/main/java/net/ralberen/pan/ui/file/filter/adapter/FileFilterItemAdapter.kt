/*
 * Renders one selectable filter option and writes the user's choice into the shared FileFilter. An
 * item's type picks which FileFilter field it maps to: list mode, sort or file type. Its enumTag
 * is then turned into that enum's constant with valueOf. Binding compares that constant with the
 * current field to pick colors. A click assigns the constant, then redraws the whole grid so the
 * option chosen before loses its highlight.
 */
package net.ralberen.pan.ui.file.filter.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.zenrofen.base.adapter.BaseRecycleViewAdapter
import com.zenrofen.base.extension.hexColorToInt
import com.zenrofen.base.extension.setTint

import kotlinx.android.synthetic.main.item_file_filter_item.view.*

import net.ralberen.pan.R
import net.ralberen.pan.bean.FileFilterItem
import net.ralberen.pan.ui.file.filter.FileFilter
import net.ralberen.pan.ui.file.filter.FileSort
import net.ralberen.pan.ui.file.filter.FileType
import net.ralberen.pan.ui.file.filter.ViewListMode

class FileFilterItemAdapter(c: Context, mList: MutableList<FileFilterItem>, val fileFilter: FileFilter) : BaseRecycleViewAdapter<FileFilterItem>(c, mList) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FileFilterItemViewHolder(resIdToView(parent, R.layout.item_file_filter_item))

    inner class FileFilterItemViewHolder(itemView: View) : BaseViewHolder(itemView) {
        override fun onBind() {
            bean.run {
                // Options without an icon hide the image with GONE, so it takes no layout space.
                if (icon == null) {
                    itemView.ivIcon.visibility = View.GONE
                } else {
                    itemView.ivIcon.setImageResource(icon!!)
                    itemView.ivIcon.visibility = View.VISIBLE
                }
                itemView.ivName.text = name
                val select = isSelected()
                // A selected option gets a fixed hex color on both the text and the icon tint.
                // Other options fall back to the text_color resource.
                if (select) {
                    itemView.ivName.setTextColor("ff2696cc".hexColorToInt())
                    itemView.ivIcon.setTint("#ff2696cc")
                } else {
                    itemView.ivName.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_color))
                    itemView.ivIcon.setTint(ContextCompat.getColor(itemView.context, R.color.text_color))
                }
                itemView.isSelected = select
                itemView.setOnClickListener {
                    // apply the clicked option to the filter and refresh the selection
                    when (bean.type) {
                        ViewListMode.type -> fileFilter.viewListMode = ViewListMode.valueOf(bean.enumTag)
                        FileSort.type -> fileFilter.fileSort = FileSort.valueOf(bean.enumTag)
                        FileType.type -> fileFilter.fileType = FileType.valueOf(bean.enumTag)
                    }
                    // Every item is refreshed, not just this one, because the option that was
                    // selected before must also be redrawn. Grids of other groups need no refresh,
                    // since they compare against other FileFilter fields.
                    notifyDataSetChanged()
                }
            }

        }

        // Returns false for an unknown type. valueOf throws IllegalArgumentException if enumTag
        // names no constant of the matched enum. For example, a FileSort.type item whose tag names
        // the current fileSort gives true.
        private fun isSelected(): Boolean = when (bean.type) {
            ViewListMode.type -> ViewListMode.valueOf(bean.enumTag) == fileFilter.viewListMode
            FileSort.type -> FileSort.valueOf(bean.enumTag) == fileFilter.fileSort
            FileType.type -> FileType.valueOf(bean.enumTag) == fileFilter.fileType
            else -> false
        }


    }
}
