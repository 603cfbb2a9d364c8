/*
 * Builds the path adapter over the view model's filePathList. Tapping an entry moves webFileMap
 * back to that folder and then restores the fragment's listing from the current folder snapshot.
 */
package net.ralberen.pan.ui.main

import net.ralberen.pan.bean.FileBean
import net.ralberen.pan.ui.main.adapter.FilePathAdapter

/**
 * 创建文件路径适配器
 */
internal class FilePathAdapterProvider(private val fragment: WebFileFragment) : () -> FilePathAdapter {
    override fun invoke(): FilePathAdapter {
        return FilePathAdapter(fragment.ctx, fragment.viewModel.filePathList).apply {
            setOnItemClickListener { _, position ->
                fragment.viewModel.apply {
                    // Position 0 is excluded, so tapping the first path entry has no effect.
                    if (position != 0) {
                        val fileBean: FileBean = filePathList[position]
                        webFileMap.backToFolder(fileBean)
                        fragment.recoveryFileSnapshot(webFileMap.currentFolderSnapshot)
                    }
                }
            }
        }
    }
}
