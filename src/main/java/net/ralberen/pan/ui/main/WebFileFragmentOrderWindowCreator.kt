/*
 * Returns a lambda that builds a popup listing sort options derived from the view model's
 * fileFilter. Tapping a row updates which option is selected, writes that option's value back as
 * fileFilter.fileSort, calls changeOlder and dismisses the popup. The option list is created each
 * time the lambda runs, so its selection state belongs to that popup.
 */
package net.ralberen.pan.ui.main

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.ralberen.pan.R
import net.ralberen.pan.ui.main.adapter.FileOrderAdapter

fun WebFileFragment.webFileFragmentOrderWindowCreator() = {
    PopupWindow(requireContext()).apply {
        val contentView = LayoutInflater.from(requireContext()).inflate(R.layout.win_file_order, null)

        val queryListBySortItems = viewModel.fileFilter.fileSortToOrderItemList()

        val adapter: FileOrderAdapter = FileOrderAdapter(queryListBySortItems)

        adapter.onItemClickListener = { view: View, position: Int ->
            var item = queryListBySortItems[position]
            if (queryListBySortItems[position].selected) {
                item.switchValue()
            } else {
                val collect = queryListBySortItems.filter { it != item }
                collect.forEach { it.selected = false }
                item.selected = true
                item.resetValue()
            }
            adapter.notifyDataSetChanged()
            viewModel.fileFilter.fileSort = item.value
            changeOlder()
            this@apply.dismiss()
        }

        contentView.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        this.contentView = contentView

        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        animationStyle = R.style.pop_add
        // With focus and outside touches enabled, a tap outside the popup dismisses it.
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true
    }
}
