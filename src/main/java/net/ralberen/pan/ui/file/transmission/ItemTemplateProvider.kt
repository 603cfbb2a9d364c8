/*
 * Builds the sectioned template for the transmission list. Header rows choose between the two
 * group templates by groupType, and child rows choose between the two file templates by
 * isComplete.
 */
package net.ralberen.pan.ui.file.transmission

import com.zenrofen.base.binding.adapter.binder.ItemTemplateCollection
import net.ralberen.pan.R

internal class ItemTemplateProvider(
    internal val viewModel: TransmissionFragmentViewModel
) : () -> SectionedItemTemplate {

    /**
     * A fresh template tree is built on each call. Passing this lets the operation header and both
     * file rows read viewModel, while GroupItemTemplate takes no provider. All four templates
     * share variableId 90.
     */
    override fun invoke(): SectionedItemTemplate = SectionedItemTemplate(
        provider = this,
        sectionItemTemplate = ItemTemplateCollection(
            GroupWithOperationItemTemplate(
                provider = this,
                variableId = 90,
                layoutId = R.layout.item_transmission_group_with_operation
            ),
            GroupItemTemplate(
                variableId = 90,
                layoutId = R.layout.item_transmission_group
            )
        ),
        itemTemplate = ItemTemplateCollection(
            IncompleteFileItemTemplate(
                provider = this,
                variableId = 90,
                layoutId = R.layout.item_transmission_file_not_complete
            ),
            FileItemTemplate(
                provider = this,
                variableId = 90,
                layoutId = R.layout.item_transmission_file
            )
        )
    )
}
