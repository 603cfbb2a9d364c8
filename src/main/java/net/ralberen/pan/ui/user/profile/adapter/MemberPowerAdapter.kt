/*
 * Binds each member-power bean into an item_member_power row, showing the bean's icon resource in
 * the icon view and passing its desc to the description view's setText.
 */
package net.ralberen.pan.ui.user.profile.adapter

import android.widget.ImageView
import android.widget.TextView
import com.zenrofen.base.adapter.BaseRecycleAdapter
import net.ralberen.pan.R
import net.ralberen.pan.bean.MemberPowerBean

class MemberPowerAdapter(data: MutableList<MemberPowerBean>) : BaseRecycleAdapter<MemberPowerBean>(data) {
    override fun layoutResId(viewType: Int): Int = R.layout.item_member_power

    override fun onBindView(holder: BaseRecycleAdapterHolder, position: Int, itemData: MemberPowerBean) {
        holder.itemView.run {
            findViewById<ImageView>(R.id.iconView).setImageResource(itemData.icon)
            findViewById<TextView>(R.id.descView).setText(itemData.desc)
        }
    }
}
