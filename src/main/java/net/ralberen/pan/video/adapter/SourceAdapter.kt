/*
 * Lists VideoSource entries using the same row layout as the rate list, showing each source's
 * typeDesc. Setting checkPosition to a different value refreshes the whole list, and the row at
 * that position is rendered disabled.
 */
package net.ralberen.pan.video.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.zenrofen.base.adapter.BaseRecycleViewAdapter
import kotlinx.android.synthetic.main.item_video_rate.view.*
import net.ralberen.pan.R
import net.ralberen.pan.bean.VideoSource

class SourceAdapter(c: Context, mList: List<VideoSource>) : BaseRecycleViewAdapter<VideoSource>(c, mList) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecycleViewAdapter<VideoSource>.BaseViewHolder {
        return RateViewHolder(resIdToView(parent, R.layout.item_video_rate))
    }

    /**
     * Begins at 1, which marks the second source as checked; an assignment that does not change
     * the value skips the refresh.
     */
    var checkPosition: Int = 1
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    inner class RateViewHolder(itemView: View) : BaseViewHolder(itemView) {

        override fun onBind() {
            itemView.apply {

                rateDesc.text = getBean().typeDesc
                // the checked item is shown disabled
                rateDesc.isEnabled = checkPosition != adapterPosition
            }
        }
    }
}
