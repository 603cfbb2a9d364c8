/*
 * Lists LelinkServiceInfo entries in a RecyclerView: onCreateViewHolder inflates item_browse into
 * a BrowseViewHolder for every view type, and its onBind writes the bound bean's name into the
 * tvName text view.
 */
package net.ralberen.pan.ui.cast.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.zenrofen.base.adapter.BaseRecycleViewAdapter
import net.ralberen.pan.R

class BrowseAdapter(c: Context, mList: List<LelinkServiceInfo>) :
    BaseRecycleViewAdapter<LelinkServiceInfo>(c, mList) {

    inner class BrowseViewHolder(itemView: View) : BaseViewHolder(itemView) {
        override fun onBind() {
            itemView.findViewById<TextView>(R.id.tvName).text = bean.name
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BrowseViewHolder(resIdToView(parent, R.layout.item_browse))
    }
}
