package com.zenrofen.base.binding.adapter.binder

/**
 * Templates of a list of sections: each section shows a header row, its children and, when the
 * footer template gives a layout, a footer row.
 *
 * @param TP section type
 * @param TC child type
 */
interface ISectionedItemTemplate<TP, TC> {

    val itemTemplateSectionHeader: IItemTemplate<TP>

    val itemTemplate: IItemTemplate<TC>

    fun getItemTemplateSectionFooter(): IItemTemplate<TP>?

    fun getItemSourceForSection(pSection: TP): List<TC>?

    fun getItemCountForSection(pSection: TP): Int
}
