/*
 * Row template for transfers still in progress. It accepts an item only when item.isComplete is
 * false, and it binds the provider's fragment view model next to the item.
 */
package net.ralberen.pan.ui.file.transmission

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.zenrofen.base.binding.adapter.binder.ItemTemplate
import net.ralberen.pan.BR

internal class IncompleteFileItemTemplate(
    private val provider: ItemTemplateProvider,
    variableId: Int,
    @LayoutRes layoutId: Int
) : ItemTemplate<ItemTransmissionViewModel>(
    variableId = variableId,
    layoutId = layoutId
) {

    override fun setVariables(binding: ViewDataBinding, item: ItemTransmissionViewModel) =
        super.setVariables(binding, item).apply {
            binding.setVariable(BR.viewModel, provider.viewModel)
        }

    /**
     * Null models throw from !!. For non-null items, this predicate and FileItemTemplate's split
     * every row by isComplete.
     */
    override fun canHandle(model: ItemTransmissionViewModel?): Boolean =
        model!!.let { !it.item.isComplete }
}
