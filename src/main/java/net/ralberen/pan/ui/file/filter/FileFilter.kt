/*
 * Holds the file list's view mode, sort order and type filter in one Serializable object, so it
 * can travel as an Intent extra and be edited in place. reset restores the three defaults, and
 * copy overwrites all three fields of this instance from another one.
 */
package net.ralberen.pan.ui.file.filter

import java.io.Serializable

import net.ralberen.pan.R
import net.ralberen.pan.bean.OrderItemBean

class FileFilter : Serializable {

    /** 视图列表模式 */
    var viewListMode: ViewListMode = ViewListMode.LIST

    /** 文件排序 */
    var fileSort: FileSort = FileSort.EARLIEST

    /** 文件类型 */
    var fileType: FileType = FileType.ALL

    fun reset() {
        viewListMode = ViewListMode.LIST
        fileSort = FileSort.EARLIEST
        fileType = FileType.ALL
    }

    fun copy(fileFilter:FileFilter) {
        viewListMode = fileFilter.viewListMode
        fileSort = fileFilter.fileSort
        fileType = fileFilter.fileType
    }

    /**
     * Builds three order items: by time, name and size. Each item gets the same current fileSort
     * along with its own pair of opposite sorts. For example, the time item holds NEWEST and
     * EARLIEST.
     */
    fun fileSortToOrderItemList(): MutableList<OrderItemBean> {
        val list = mutableListOf<OrderItemBean>()
        list.add(
            OrderItemBean(
                R.drawable.select_order_check,
                "按文件时间",
                fileSort,
                arrayOf(FileSort.NEWEST, FileSort.EARLIEST)
            )
        )
        list.add(
            OrderItemBean(
                R.drawable.select_order_check,
                "按文件名称",
                fileSort,
                arrayOf(FileSort.ZA, FileSort.AZ)
            )
        )
        list.add(
            OrderItemBean(
                R.drawable.select_order_check,
                "按文件大小",
                fileSort,
                arrayOf(FileSort.MAXIMUM, FileSort.MINIMUM)
            )
        )
        return list
    }


}
