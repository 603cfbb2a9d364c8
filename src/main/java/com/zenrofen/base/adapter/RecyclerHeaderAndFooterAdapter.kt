/*
 * Wraps another adapter and puts at most one header row at position 0, shifting every wrapped
 * position by headerCount. View types, holder creation, binding and the item count pass to the
 * wrapped adapter with that offset taken off. The header gets a bare holder around headerView and
 * is never bound. Every change the wrapped adapter reports is forwarded as a full refresh, so the
 * shifted positions are never announced out of step.
 */
package com.zenrofen.base.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Wraps an adapter and shows a header view above its rows. Changes the wrapped adapter reports
 * refresh the whole list.
 */
@Suppress("UNCHECKED_CAST")
class RecyclerHeaderAndFooterAdapter<VH : RecyclerView.ViewHolder>(
    private val adapter: RecyclerView.Adapter<VH>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var headerView: View? = null

    /**
     * 0 or 1; with a header set, outer position 3 maps to wrapped position 2.
     */
    private val headerCount get() = if (headerView == null) 0 else 1

    init {
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyDataSetChanged()

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
        })
    }

    fun setHeaderView(view: View) {
        headerView = view
        notifyDataSetChanged()
    }

    fun mNotifyDataSetChanged() {
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int =
        if (position < headerCount) TYPE_HEADER else adapter.getItemViewType(position - headerCount)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_HEADER) object : RecyclerView.ViewHolder(headerView!!) {} else adapter.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header row takes no binding; its view is shown as it was set.
        if (position >= headerCount) {
            adapter.onBindViewHolder(holder as VH, position - headerCount)
        }
    }

    override fun getItemCount(): Int = adapter.itemCount + headerCount

    companion object {
        /**
         * The wrapped adapter's view types must differ from Int.MIN_VALUE, which marks the header.
         */
        private const val TYPE_HEADER = Int.MIN_VALUE
    }
}
