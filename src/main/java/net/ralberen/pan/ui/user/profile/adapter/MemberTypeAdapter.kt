/*
 * Shows member plans as a single-choice list. checkedPosition marks the selected row, and each
 * bind sets that row's selected state from it. The icon, description and duration text are all
 * chosen by the bean's id. Changing the selection notifies an optional listener and redraws every
 * row.
 */
package net.ralberen.pan.ui.user.profile.adapter

import android.widget.ImageView
import android.widget.TextView
import com.zenrofen.base.adapter.BaseRecycleAdapter
import net.ralberen.pan.R
import net.ralberen.pan.bean.MemberTypeBean
import net.ralberen.pan.utils.ResourseTransformUtils

class MemberTypeAdapter(data: MutableList<MemberTypeBean>) : BaseRecycleAdapter<MemberTypeBean>(data) {
    var checkedPositionChangeListener: ((position: Int, MemberTypeBean) -> Unit)? = null

    var checkedPosition = -1
        set(value) {
            // Setting the same position again does nothing, so the listener fires only on real
            // changes. Setting -1 clears the selection and redraws without calling the listener.
            if (value != field) {
                field = value
                if (field != -1) checkedPositionChangeListener?.invoke(field, data[field])
                notifyDataSetChanged()
            }
        }

    override fun layoutResId(viewType: Int): Int = R.layout.item_member_type

    override fun onBindView(holder: BaseRecycleAdapterHolder, position: Int, itemData: MemberTypeBean) {
        holder.itemView.run {
            isSelected = checkedPosition == position
            findViewById<ImageView>(R.id.icon).setImageResource(ResourseTransformUtils.getMemberIcon(itemData.id))
            findViewById<TextView>(R.id.memberTypeDesc).text = ResourseTransformUtils.getMemberDesc(itemData.id)
            findViewById<TextView>(R.id.price).text = itemData.pricing.toString()
            // Ids 2, 3 and 4 show 1, 6 and 12 months; any other id is shown as free.
            findViewById<TextView>(R.id.time).text = when (itemData.id) {
                2 -> "1个月"
                3 -> "6个月"
                4 -> "12个月"
                else -> "免费"
            }
        }
    }
}
