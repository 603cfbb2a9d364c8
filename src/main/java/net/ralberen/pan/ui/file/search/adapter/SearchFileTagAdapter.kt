/*
 * Binds SearchTagEntity items to rows inflated from item_search_tag. Each row shows the entity's
 * label and passes that label to onSearchTagClickListener when tapped; taps do nothing while the
 * listener is null.
 */
package net.ralberen.pan.ui.file.search.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenrofen.base.adapter.BaseRecycleViewAdapter
import net.ralberen.pan.R
import net.ralberen.pan.data.db.user.SearchTagEntity

/**
 * 文件搜索标签adapter
 */
class SearchFileTagAdapter(c: Context, mList: MutableList<SearchTagEntity>) : BaseRecycleViewAdapter<SearchTagEntity>(c, mList) {
    /** 搜索标签被点击后的点击事件回调 */
    var onSearchTagClickListener: ((label: String) -> Unit)? = null

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        SearchTagViewHolder(resIdToView(parent, R.layout.item_search_tag))

    /**
     * 标签的viewHolder
     */
    inner class SearchTagViewHolder(itemView: View) : BaseRecycleViewAdapter<SearchTagEntity>.BaseViewHolder(itemView) {
        override fun onBind() {
            // 设置搜索标签的名字
            itemView.findViewById<TextView>(R.id.tvLabel).text = (bean as SearchTagEntity).label
            // 设置搜索标签的点击事件回调
            itemView.setOnClickListener {
                // Reads bean when the click happens rather than when the listener is set, so a
                // recycled holder reports the label of the item it currently shows.
                this@SearchFileTagAdapter.onSearchTagClickListener?.invoke((bean as SearchTagEntity).label)
            }
        }
    }
}
