/*
 * Matches section headers whose groupType is 2 or 0. Unlike GroupItemTemplate, it also binds the
 * provider's fragment view model next to the item, so the header layout can reach it.
 */
package net.ralberen.pan.ui.file.transmission

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.zenrofen.base.binding.adapter.binder.ItemTemplate
import net.ralberen.pan.BR

// 带操作的 显示 全部暂停、全部开始、全部取消操作功能
internal class GroupWithOperationItemTemplate(
    private val provider: ItemTemplateProvider,
    variableId: Int,
    @LayoutRes layoutId: Int
) : ItemTemplate<ItemTransmissionWithGroupViewModel>(
    variableId = variableId,
    layoutId = layoutId
) {

    override fun setVariables(
        binding: ViewDataBinding,
        item: ItemTransmissionWithGroupViewModel
    ) = super.setVariables(binding, item).apply {
        binding.setVariable(BR.viewModel, provider.viewModel)
    }

    /**
     * A null model throws at !! rather than being rejected. For example, groupType 0 returns true
     * and groupType 1 returns false.
     */
    override fun canHandle(model: ItemTransmissionWithGroupViewModel?): Boolean =
        model!!.let { it.groupType == 2 || it.groupType == 0 }
}
