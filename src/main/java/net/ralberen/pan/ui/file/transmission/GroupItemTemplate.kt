/*
 * Matches section headers whose groupType is 3 or 1 and binds only the item. Headers with
 * groupType 2 or 0 go to GroupWithOperationItemTemplate, and any other value matches neither.
 */
package net.ralberen.pan.ui.file.transmission

import androidx.annotation.LayoutRes
import com.zenrofen.base.binding.adapter.binder.ItemTemplate

internal class GroupItemTemplate(
    variableId: Int,
    @LayoutRes layoutId: Int
) : ItemTemplate<ItemTransmissionWithGroupViewModel>(
    variableId = variableId,
    layoutId = layoutId
) {

    override fun canHandle(model: ItemTransmissionWithGroupViewModel?): Boolean =
        model!!.let { it.groupType == 3 || it.groupType == 1 }
}
