package com.zenrofen.base.binding.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zenrofen.base.binding.adapter.binder.IItemTemplate
import com.zenrofen.base.binding.command.ICommand

/**
 * Binding adapter without swipe menu, for lists bound with no swipe template. Each row is an item
 * with the template that shows it; [rowsOf] turns the source into rows, and they are rebuilt
 * whenever an observable source changes.
 */
class BindingRecyclerViewAdapter(
    private val source: Collection<*>?,
    private val rowsOf: (Collection<*>?) -> List<Row>
) : RecyclerView.Adapter<BindingRecyclerViewAdapter.BindingViewHolder>() {

    class Row(val template: IItemTemplate<Any?>, val item: Any?)

    var clickCommand: ICommand? = null
    var longClickCommand: ICommand? = null

    private var rows: List<Row> = rowsOf(source)

    private val onListChangedCallback = object : ObservableList.OnListChangedCallback<ObservableList<Any?>>() {
        override fun onChanged(sender: ObservableList<Any?>) = refresh()

        override fun onItemRangeChanged(sender: ObservableList<Any?>, positionStart: Int, itemCount: Int) = refresh()

        override fun onItemRangeInserted(sender: ObservableList<Any?>, positionStart: Int, itemCount: Int) = refresh()

        override fun onItemRangeMoved(sender: ObservableList<Any?>, fromPosition: Int, toPosition: Int, itemCount: Int) =
            refresh()

        override fun onItemRangeRemoved(sender: ObservableList<Any?>, positionStart: Int, itemCount: Int) = refresh()
    }

    private fun refresh() {
        rows = rowsOf(source)
        notifyDataSetChanged()
    }

    /**
     * The source is watched only while a RecyclerView shows this adapter, so a list that lives in a
     * view model does not keep the view alive.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        (source as? ObservableList<Any?>)?.addOnListChangedCallback(onListChangedCallback)
        refresh()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        (source as? ObservableList<Any?>)?.removeOnListChangedCallback(onListChangedCallback)
    }

    override fun getItemViewType(position: Int): Int = rows[position].let { it.template.getLayoutRes(it.item) }

    override fun onCreateViewHolder(parent: ViewGroup, layoutId: Int): BindingViewHolder =
        BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val row = rows[position]
        val binding = holder.binding
        binding.setVariable(row.template.getBindingVariable(row.item), row.item)
        row.template.setVariables(binding, row.item)
        val root = binding.root
        if (row.template.isItemCanClick(row.item)) {
            root.setOnClickListener { clickCommand?.let { execute(it, row.item) } }
            // The long press is consumed only when a command is set.
            root.setOnLongClickListener { longClickCommand?.let { execute(it, row.item); true } ?: false }
        } else {
            root.setOnClickListener(null)
            root.setOnLongClickListener(null)
            root.isClickable = false
            root.isLongClickable = false
        }
        binding.executePendingBindings()
    }

    private fun execute(command: ICommand, item: Any?) {
        if (command.canExecuteAny(item)) {
            command.executeAny(item)
        }
    }

    override fun getItemCount(): Int = rows.size

    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
