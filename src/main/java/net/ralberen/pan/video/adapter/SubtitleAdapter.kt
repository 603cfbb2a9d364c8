/*
 * Lists SubTitles entries in item_video_subtitle rows, each showing its title, with the row at
 * checkPosition disabled. Changing checkPosition calls notifyDataSetChanged, so every visible row
 * rebinds and works out its enabled state from adapterPosition.
 */
package net.ralberen.pan.video.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.zenrofen.base.adapter.BaseRecycleViewAdapter
import kotlinx.android.synthetic.main.item_video_subtitle.view.*
import net.ralberen.pan.R
import net.ralberen.pan.bean.SubTitles

class SubtitleAdapter(c: Context, mList: List<SubTitles>) : BaseRecycleViewAdapter<SubTitles>(c, mList) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecycleViewAdapter<SubTitles>.BaseViewHolder {
        return RateViewHolder(resIdToView(parent, R.layout.item_video_subtitle))
    }

    /**
     * Unlike the rate and source lists this starts at 0, so the first subtitle begins checked.
     */
    var checkPosition: Int = 0
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged();
            }
        }

    inner class RateViewHolder(itemView: View) : BaseViewHolder(itemView) {

        override fun onBind() {
            itemView.apply {

                titleDesc.text = getBean().title
                // the checked item is shown disabled
                titleDesc.isEnabled = checkPosition != adapterPosition
            }
        }
    }
}
