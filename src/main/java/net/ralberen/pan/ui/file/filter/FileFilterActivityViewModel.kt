/*
 * Keeps the FileFilter being edited and the fixed groups of choices that the filter screen lists.
 */
package net.ralberen.pan.ui.file.filter

import net.ralberen.pan.base.BaseViewModel
import net.ralberen.pan.bean.FileFilterGroup
import net.ralberen.pan.bean.FileFilterItem

class FileFilterActivityViewModel : BaseViewModel() {

    /**
     * The activity sets this from its intent, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fileFilter: FileFilter

    /**
     * Built once, on first access. It has a view-mode group with LIST and THUMBNAIL, and a sort
     * group of six in this order: AZ, EARLIEST, MAXIMUM, then ZA, NEWEST, MINIMUM. No FileType
     * choices are built.
     */
    val fileFilterGroupList by lazy {

        val datas = mutableListOf<FileFilterGroup>()

        datas.add(
            FileFilterGroup(
                "视图列表",
                    mutableListOf(
                        ViewListMode.LIST.fileFilterItem(),
                        ViewListMode.THUMBNAIL.fileFilterItem()
                    )
                )
        )
        datas.add(
            FileFilterGroup(
                "文件排序",
                    mutableListOf(
                        FileSort.AZ.fileFilterItem(),
                        FileSort.EARLIEST.fileFilterItem(),
                        FileSort.MAXIMUM.fileFilterItem(),
                        FileSort.ZA.fileFilterItem(),
                        FileSort.NEWEST.fileFilterItem(),
                        FileSort.MINIMUM.fileFilterItem()
                    )
                )
        )

        datas
    }

}
