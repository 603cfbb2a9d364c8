/*
 * Base of section templates that holds the header, optional footer and child templates. A
 * section's child count is the size of its source list, or 0 when that list is null.
 */
package com.zenrofen.base.binding.adapter.binder

/**
 * Section templates; subclasses say where a section's children come from.
 */
abstract class ItemTemplateSectioned<TP, TC>(
    sectionItemTemplate: IItemTemplate<TP>,
    private val sectionFooterItemTemplate: IItemTemplate<TP>? = null,
    override val itemTemplate: IItemTemplate<TC>
) : ISectionedItemTemplate<TP, TC> {

    override val itemTemplateSectionHeader: IItemTemplate<TP> = sectionItemTemplate

    override fun getItemTemplateSectionFooter(): IItemTemplate<TP>? = sectionFooterItemTemplate

    override fun getItemCountForSection(pSection: TP): Int = getItemSourceForSection(pSection)?.size ?: 0
}
