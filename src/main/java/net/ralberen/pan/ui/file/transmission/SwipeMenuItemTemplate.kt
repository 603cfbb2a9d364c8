/*
 * Template for a row's swipe menu, labelled "删除". It handles only in-progress transfer rows, and
 * clickability uses the same test.
 */
package net.ralberen.pan.ui.file.transmission

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.zenrofen.base.binding.adapter.binder.ItemTemplate
import net.ralberen.pan.BR

internal class SwipeMenuItemTemplate(variableId: Int, @LayoutRes layoutId: Int) :
    ItemTemplate<Any>(variableId, layoutId) {

    /**
     * Anything that is not an ItemTransmissionViewModel, including null, yields false, and so does
     * a completed item.
     */
    override fun canHandle(model: Any?): Boolean {
        // 只有正在上传或下载的可以滑动出删除选项
        return (model as? ItemTransmissionViewModel)?.item?.let { !it.isComplete } ?: false
    }

    override fun isItemCanClick(model: Any?): Boolean = canHandle(model)

    override fun setVariables(binding: ViewDataBinding, item: Any?) {
        // 删除
        super.setVariables(binding, item).apply { binding.setVariable(BR.label, "删除") }
    }
}
