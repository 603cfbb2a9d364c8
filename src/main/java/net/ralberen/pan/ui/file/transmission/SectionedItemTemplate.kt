/*
 * Joins the header and child templates into one sectioned template. The child rows of each section
 * come from that section's source list.
 */
package net.ralberen.pan.ui.file.transmission

import com.zenrofen.base.binding.adapter.binder.IItemTemplate
import com.zenrofen.base.binding.adapter.binder.ItemTemplateSectioned

internal class SectionedItemTemplate(
    private val provider: ItemTemplateProvider,
    sectionItemTemplate: IItemTemplate<ItemTransmissionWithGroupViewModel>,
    itemTemplate: IItemTemplate<ItemTransmissionViewModel>
) : ItemTemplateSectioned<ItemTransmissionWithGroupViewModel, ItemTransmissionViewModel>(
    sectionItemTemplate = sectionItemTemplate,
    itemTemplate = itemTemplate
) {

    /**
     * The section's own source list is returned directly, so changes to pSection.source change
     * that section's children.
     */
    override fun getItemSourceForSection(pSection: ItemTransmissionWithGroupViewModel)
            : List<ItemTransmissionViewModel>? = pSection.source
}
