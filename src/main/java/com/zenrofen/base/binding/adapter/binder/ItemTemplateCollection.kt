package com.zenrofen.base.binding.adapter.binder

import androidx.databinding.ViewDataBinding

/**
 * Several templates for one item type: each item goes to the first template whose canHandle
 * accepts it.
 */
class ItemTemplateCollection<T>(vararg templates: ItemTemplate<T>) : IItemTemplate<T> {

    private val templates = templates.toList()

    private fun templateFor(item: T): ItemTemplate<T> = templates.first { it.canHandle(item) }

    override fun getLayoutRes(item: T): Int = templateFor(item).getLayoutRes(item)

    override fun getBindingVariable(item: T): Int = templateFor(item).getBindingVariable(item)

    override fun setVariables(binding: ViewDataBinding, item: T) = templateFor(item).setVariables(binding, item)

    override fun isItemCanClick(item: T): Boolean = templateFor(item).isItemCanClick(item)
}
