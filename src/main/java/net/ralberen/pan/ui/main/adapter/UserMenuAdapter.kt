/*
 * Binds user menu rows with an icon, a title and an unread-count badge taken from each UserMenu.
 */
package net.ralberen.pan.ui.main.adapter

import android.view.View
import com.zenrofen.base.adapter.BaseRecycleAdapter
import kotlinx.android.synthetic.main.item_menu.view.*
import net.ralberen.pan.R
import net.ralberen.pan.bean.UserMenu

class UserMenuAdapter(listData: MutableList<UserMenu>) : BaseRecycleAdapter<UserMenu>(listData){
    override fun onBindView(holder: BaseRecycleAdapterHolder, position: Int, itemData: UserMenu) {
        holder.itemView.run {
            menuIcon.setImageResource(itemData.icon)
            menuTitle.text = itemData.title
            tvUnreadMsg.run {
                // The if branch sets the badge text before yielding VISIBLE, so a count of 3 shows
                // "3"; zero or negative hides it with GONE and leaves the old text unset.
                visibility = if(itemData.messageCount > 0) {
                    text = "${itemData.messageCount}"
                    View.VISIBLE
                } else View.GONE
            }
        }
    }

    override fun layoutResId(viewType: Int): Int {
        return R.layout.item_menu
    }
}
