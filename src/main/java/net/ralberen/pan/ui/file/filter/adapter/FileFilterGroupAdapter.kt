/*
 * Shows each filter group as a titled block holding its own three-column grid of options. Every
 * group row owns a nested FileFilterItemAdapter backed by a private list, and binding copies the
 * group's items into that list and refreshes the nested grid. The same FileFilter is passed down
 * to every nested grid, so they all read and write one shared selection state.
 */
package net.ralberen.pan.ui.file.filter.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.zenrofen.base.adapter.BaseRecycleViewAdapter
import com.zenrofen.base.divide.GridItemDecoration

import kotlinx.android.synthetic.main.item_file_filter_group.view.*

import net.ralberen.pan.R
import net.ralberen.pan.bean.FileFilterGroup
import net.ralberen.pan.bean.FileFilterItem
import net.ralberen.pan.ui.file.filter.FileFilter

class FileFilterGroupAdapter(c: Context, mList: MutableList<FileFilterGroup>, val fileFilter: FileFilter) : BaseRecycleViewAdapter<FileFilterGroup>(c, mList) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FileFilterGroupViewHolder(resIdToView(parent, R.layout.item_file_filter_group))

    inner class FileFilterGroupViewHolder(itemView: View) : BaseViewHolder(itemView) {
        // This list is refilled in place on each bind rather than replaced, because the nested
        // adapter was given this list once, at construction.
        val list: MutableList<FileFilterItem> = mutableListOf()
        val fileFilterItemAdapter = FileFilterItemAdapter(c, list, fileFilter)

        init {
            itemView.itemRecyclerView.run {
                setHasFixedSize(true)
                addItemDecoration(GridItemDecoration.Builder(c)
                        .setVerticalSpan(14f)
                        .setHorizontalSpan(14f)
                        .setColorResource(R.color.transparent)
                        .build())
                // The grid uses three columns per row, with 14f spacing on both axes set by the
                // transparent decoration above.
                layoutManager = GridLayoutManager(c, 3)
                adapter = fileFilterItemAdapter
            }
        }

        override fun onBind() {
            itemView.run {
                groupName.text = (bean as FileFilterGroup).group
                // Clear before adding, because a recycled holder still holds the previous group's
                // items.
                list.clear()
                list.addAll((bean as FileFilterGroup).fileFilterItemList)
                fileFilterItemAdapter.notifyDataSetChanged()
            }
        }
    }
}
