/*
 * Binds sort-option rows from OrderItemBean, showing each option's icon and name. The selected
 * flag marks the title and icon as selected and shows a direction arrow only on the chosen option.
 */
package net.ralberen.pan.ui.main.adapter

import android.view.View
import com.zenrofen.base.adapter.BaseRecycleAdapter
import kotlinx.android.synthetic.main.item_file_order.view.*
import net.ralberen.pan.R
import net.ralberen.pan.bean.OrderItemBean

class FileOrderAdapter(listData: MutableList<OrderItemBean>) : BaseRecycleAdapter<OrderItemBean>(listData){
    override fun onBindView(holder: BaseRecycleAdapterHolder, position: Int, itemData: OrderItemBean) {
        val btnBindView = holder.itemView
        val selected = itemData.selected
        btnBindView.uiIcon.setImageResource(itemData.icon)
        btnBindView.uiTitle.text = itemData.name
        btnBindView.uiTitle.isSelected = selected
        btnBindView.uiIcon.isSelected = selected
        // INVISIBLE rather than GONE keeps the arrow's space, so selected and unselected rows lay
        // out the same.
        btnBindView.uiOrder.visibility = if (selected)View.VISIBLE else View.INVISIBLE
        if (selected) {
            // isOrder() true picks the down arrow and false the up arrow; unselected rows keep
            // their previous arrow image, hidden.
            val iconRes = if (itemData.isOrder()) R.mipmap.icon_line_arrow_down
                         else R.mipmap.icon_line_arrow_up
            btnBindView.uiOrder.setImageResource(iconRes)
        }
    }

    override fun layoutResId(viewType: Int): Int {
        return R.layout.item_file_order
    }
}
