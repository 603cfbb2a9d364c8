/*
 * Supplies the item_notify layout for each notification entry. The bind step is empty, so rows
 * show only what the layout itself contains.
 */
package net.ralberen.pan.ui.user.profile.adapter

import com.zenrofen.base.adapter.BaseRecycleAdapter
import net.ralberen.pan.R
import net.ralberen.pan.bean.NotifyBean

class NotifyAdapter(data: MutableList<NotifyBean>) : BaseRecycleAdapter<NotifyBean>(data) {

    override fun layoutResId(viewType: Int): Int = R.layout.item_notify

    override fun onBindView(holder: BaseRecycleAdapterHolder, position: Int, itemData: NotifyBean) {
        holder.itemView.run {

        }
    }
}
