/*
 * Row template for finished transfers. Its predicate is the exact negation of
 * IncompleteFileItemTemplate's, so every non-null item matches exactly one of the two by
 * isComplete.
 */
package net.ralberen.pan.ui.file.transmission

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.zenrofen.base.binding.adapter.binder.ItemTemplate
import net.ralberen.pan.BR

internal class FileItemTemplate(
    private val provider: ItemTemplateProvider,
    variableId: Int,
    @LayoutRes layoutId: Int
) : ItemTemplate<ItemTransmissionViewModel>(
    variableId = variableId,
    layoutId = layoutId
) {

    /**
     * The base binding of the item runs first. Then the provider's fragment view model is also set
     * as BR.viewModel so the row layout can reach it.
     */
    override fun setVariables(binding: ViewDataBinding, item: ItemTransmissionViewModel) =
        super.setVariables(binding, item).apply {
            binding.setVariable(BR.viewModel, provider.viewModel)
        }

    /**
     * A null model throws at !! instead of returning false.
     */
    override fun canHandle(model: ItemTransmissionViewModel?): Boolean =
        model!!.let { it.item.isComplete }

}
