/*
 * Lists VideoRate entries in a RecyclerView, one item_video_rate row per entry showing its desc.
 * The row at checkPosition is drawn disabled, and assigning a new checkPosition rebinds every row
 * so both the old and new checked rows update.
 */
package net.ralberen.pan.video.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.zenrofen.base.adapter.BaseRecycleViewAdapter
import kotlinx.android.synthetic.main.item_video_rate.view.*
import net.ralberen.pan.R

class RateAdapter(c: Context, mList: List<VideoRate>) : BaseRecycleViewAdapter<VideoRate>(c, mList) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecycleViewAdapter<VideoRate>.BaseViewHolder {
        return RateViewHolder(resIdToView(parent, R.layout.item_video_rate))
    }

    /**
     * Starts at 1, so the second row is the checked one until changed; assigning the same value
     * again skips the refresh.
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

                rateDesc.text = getBean().desc
                // the checked item is shown disabled
                rateDesc.isEnabled = checkPosition != adapterPosition
            }
        }
    }
}
