package com.zenrofen.base.binding

import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrofen.base.binding.adapter.BindingRecyclerViewAdapter
import com.zenrofen.base.binding.adapter.BindingRecyclerViewAdapter.Row
import com.zenrofen.base.binding.adapter.BindingSectionedSwipeRecyclerViewAdapter
import com.zenrofen.base.binding.adapter.binder.IItemTemplate
import com.zenrofen.base.binding.adapter.binder.ISectionedItemTemplate
import com.zenrofen.base.binding.adapter.binder.ItemTemplate
import com.zenrofen.base.binding.command.BaseCommandWithContext
import com.zenrofen.base.binding.command.ICommand

/**
 * Binding adapters of the base library, called by the generated bindings.
 */
@Suppress("UNCHECKED_CAST")
object CustomViewBindings {

    /**
     * Tag key of the values a RecyclerView's adapter was built from, so a rebind with the same
     * values only swaps the commands.
     */
    private const val ADAPTER_SOURCE = -0x7c

    /**
     * A click runs the command with the given parameter when it can execute. A command with
     * context gets the view's context.
     */
    @JvmStatic
    @BindingAdapter(value = ["command", "commandParameter"], requireAll = false)
    fun bindViewCommandWithParameter(view: View, command: ICommand?, commandParameter: Any?) {
        setContext(view, command)
        if (command == null) {
            view.setOnClickListener(null)
        } else {
            view.setOnClickListener {
                if (command.canExecuteAny(commandParameter)) {
                    command.executeAny(commandParameter)
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("label")
    fun bindTextViewLabel(view: TextView, label: String?) {
        view.text = label
    }

    /**
     * Sectioned list with a swipe menu per row. Without a swipe template the rows are shown
     * without menu.
     */
    @JvmStatic
    @BindingAdapter(
        value = ["itemSource", "itemTemplate", "swipeTemplate", "itemClickCommand", "swipeMenuCommand", "itemLongClickCommand"],
        requireAll = false
    )
    fun bindRecyclerViewSwipeBinder(
        view: RecyclerView,
        itemSource: Collection<*>?,
        itemTemplate: ISectionedItemTemplate<*, *>?,
        swipeTemplate: ItemTemplate<Any>?,
        itemClickCommand: ICommand?,
        swipeMenuCommand: ICommand?,
        itemLongClickCommand: ICommand?
    ) {
        if (itemTemplate == null) return
        setContext(view, itemClickCommand, swipeMenuCommand, itemLongClickCommand)
        val template = itemTemplate as ISectionedItemTemplate<Any?, Any?>
        if (!isBoundTo(view, itemSource, itemTemplate, swipeTemplate)) {
            view.adapter = if (swipeTemplate != null) {
                BindingSectionedSwipeRecyclerViewAdapter(template, swipeTemplate, itemSource as Collection<Any?>?)
            } else {
                BindingRecyclerViewAdapter(itemSource) { sectionRows(template, it) }
            }
        }
        when (val adapter = view.adapter) {
            is BindingSectionedSwipeRecyclerViewAdapter<*, *> -> {
                itemClickCommand?.let { adapter.setClickHandler(it) }
                swipeMenuCommand?.let { adapter.setSwipeMenuClickHandler(it) }
                itemLongClickCommand?.let { adapter.setLongClickHandler(it) }
            }
            is BindingRecyclerViewAdapter -> {
                adapter.clickCommand = itemClickCommand
                adapter.longClickCommand = itemLongClickCommand
            }
        }
    }

    /**
     * Plain list: one template for the items, and an optional header and footer layout, each
     * bound to its model under its variable (a layout of 0 means none).
     */
    @JvmStatic
    @BindingAdapter(
        value = ["itemSource", "itemTemplate", "itemClickCommand", "itemLongClickCommand",
            "headerLayout", "headerVariable", "headerModel", "footerLayout", "footerVariable", "footerModel"],
        requireAll = false
    )
    fun bindRecyclerViewBinder(
        view: RecyclerView,
        itemSource: Collection<*>?,
        itemTemplate: IItemTemplate<*>?,
        itemClickCommand: ICommand?,
        itemLongClickCommand: ICommand?,
        @LayoutRes headerLayout: Int,
        headerVariable: Int,
        headerModel: Any?,
        @LayoutRes footerLayout: Int,
        footerVariable: Int,
        footerModel: Any?
    ) {
        if (itemTemplate == null) return
        setContext(view, itemClickCommand, itemLongClickCommand)
        val template = itemTemplate as IItemTemplate<Any?>
        if (!isBoundTo(view, itemSource, itemTemplate, headerLayout, headerVariable, headerModel, footerLayout, footerVariable, footerModel)) {
            val header = staticRow(headerLayout, headerVariable, headerModel)
            val footer = staticRow(footerLayout, footerVariable, footerModel)
            view.adapter = BindingRecyclerViewAdapter(itemSource) { source ->
                listOfNotNull(header) + source.orEmpty().map { Row(template, it) } + listOfNotNull(footer)
            }
        }
        (view.adapter as? BindingRecyclerViewAdapter)?.let {
            it.clickCommand = itemClickCommand
            it.longClickCommand = itemLongClickCommand
        }
    }

    private fun setContext(view: View, vararg commands: ICommand?) {
        commands.forEach { (it as? BaseCommandWithContext<*>)?.setContext(view.context) }
    }

    /**
     * True when the view's adapter was built from these very values; otherwise records them for
     * the adapter about to be built. A view without layout manager gets a vertical list.
     */
    private fun isBoundTo(view: RecyclerView, vararg values: Any?): Boolean {
        val bound = view.getTag(ADAPTER_SOURCE) as? Array<*>
        if (view.adapter != null && bound != null && bound.size == values.size && bound.indices.all { bound[it] === values[it] || (values[it] is Int && bound[it] == values[it]) }) {
            return true
        }
        view.setTag(ADAPTER_SOURCE, values)
        if (view.layoutManager == null) {
            view.layoutManager = LinearLayoutManager(view.context)
        }
        return false
    }

    /**
     * Header, children and footer of each section, in order.
     */
    private fun sectionRows(template: ISectionedItemTemplate<Any?, Any?>, sections: Collection<*>?): List<Row> {
        val rows = mutableListOf<Row>()
        sections?.forEach { section ->
            rows.add(Row(template.itemTemplateSectionHeader, section))
            val children = template.getItemSourceForSection(section).orEmpty()
            children.take(template.getItemCountForSection(section)).forEach { rows.add(Row(template.itemTemplate, it)) }
            val footer = template.getItemTemplateSectionFooter()
            if (footer != null && footer.getLayoutRes(section) > 0) {
                rows.add(Row(footer, section))
            }
        }
        return rows
    }

    /**
     * A header or footer row; it takes no clicks.
     */
    private fun staticRow(@LayoutRes layout: Int, variable: Int, model: Any?): Row? =
        if (layout == 0) null else Row(object : ItemTemplate<Any?>(variable, layout) {
            override fun isItemCanClick(item: Any?): Boolean = false
        }, model)
}
