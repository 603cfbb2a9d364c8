package com.zenrofen.base.binding.adapter.binder

import androidx.annotation.LayoutRes

/**
 * One layout bound under one variable. setVariables and isItemCanClick come from
 * [IItemTemplate]; canHandle lets [ItemTemplateCollection] pick a template per item.
 */
open class ItemTemplate<T>(
    private val variableId: Int,
    @LayoutRes private val layoutId: Int
) : IItemTemplate<T> {

    override fun getLayoutRes(item: T): Int = layoutId

    override fun getBindingVariable(item: T): Int = variableId

    open fun canHandle(model: T?): Boolean = true
}
