/*
 * Models one sort-menu entry that toggles between the first two FileSort values of valueSet and
 * tracks whether it is selected.
 */
package net.ralberen.pan.bean

import net.ralberen.pan.ui.file.filter.FileSort

/**
 * Description:列表排序菜单
 */
data class OrderItemBean(val icon: Int,
                         val name: String,
                         var uniqueValue: FileSort,
                         val valueSet: Array<FileSort>,
                         var value: FileSort = valueSet[0]) {

    var selected: Boolean = false//选择排序

    /**
     * If uniqueValue appears in valueSet, the entry starts selected with that value; otherwise it
     * starts unselected at valueSet[0].
     */
    init {
        val isOrderItem = valueSet.contains(uniqueValue)
        if (isOrderItem) value = uniqueValue
        selected = isOrderItem
    }

    //当前是否为第一种排序方式
    fun isOrder(): Boolean = value == valueSet[0]

    //切换为另一个排序方式
    fun switchValue() {
        value = if (value == valueSet[0]) valueSet[1] else valueSet[0]
    }

    //重置排序
    fun resetValue() {
        value = valueSet[0]
    }
}
