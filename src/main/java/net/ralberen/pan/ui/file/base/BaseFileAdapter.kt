/*
 * Adds multi-select to a list adapter of FileBean items. Selection lives in each item's isSelected
 * flag, and the adapter only keeps a summary in selectMode and selectCount. Each of those two
 * properties notifies its optional listener whenever its value actually changes. Callers toggle
 * items and then call computerSelectCount or selectAll to bring the count back in step with the
 * list.
 */
package net.ralberen.pan.ui.file.base

import android.content.Context

import com.zenrofen.base.adapter.BaseRecycleViewAdapter

import net.ralberen.pan.bean.FileBean

abstract class BaseFileAdapter<T : FileBean> constructor(
        c: Context,
        mList: List<T>
) : BaseRecycleViewAdapter<T>(c, mList) {

    var onSelectChangeListener: ((Boolean) -> Unit)? = null

    var onSelectCountChangeListener: ((Int) -> Unit)? = null

    /** Setter forms for callers that pass the listeners as trailing lambdas. */
    @JvmName("listenSelectChange")
    fun setOnSelectChangeListener(listener: (Boolean) -> Unit) {
        onSelectChangeListener = listener
    }

    @JvmName("listenSelectCountChange")
    fun setOnSelectCountChangeListener(listener: (Int) -> Unit) {
        onSelectCountChangeListener = listener
    }
    /**
     * 多选模式
     */
    var selectMode = false
        set(value) {
            // Writing the same value again does nothing, so the listener does not fire twice.
            if (field != value) {
                field = value

                onSelectChangeListener?.invoke(field)
            }
        }
    var selectCount = 0
        set(value) {
            if (field != value) {
                field = value

                onSelectCountChangeListener?.invoke(field)
            }
        }

    open fun computerSelectCount() {
        val selectedList = mList.filter {
            it.isSelected
        }

        selectCount = selectedList.size
    }

    open fun selectAll(isSelect: Boolean = true) {
        mList.forEach {
            it.isSelected = isSelect
        }
        notifyDataSetChanged()

        // The count is set directly, not recounted from the list; on an empty list, selecting all
        // gives 0.
        selectCount = if (isSelect) mList.size else 0
    }
}
