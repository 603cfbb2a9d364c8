/*
 * Returns a factory lambda that creates the adapter for the web file list, backed by the view
 * model's list, and wires its callbacks into the fragment. Select-mode changes open or close the
 * fragment's select UI and then redraw all rows. Selection counts go to onSelectCountListener. A
 * tap outside select mode either enters a folder or, once the storage permission request grants
 * it, starts the Intent that FileRouter builds from the bean, the whole list and the current sort
 * tag.
 */
package net.ralberen.pan.ui.main

import android.view.View
import net.ralberen.pan.R
import net.ralberen.pan.common.helper.FileRouter
import net.ralberen.pan.ui.file.base.TitleNavProvider
import net.ralberen.pan.ui.file.scan.view.NavScanTitle
import net.ralberen.pan.ui.main.adapter.WebFileAdapter

fun WebFileFragment.webFileFragmentAdapterCreator() = {
    val list = viewModel.mList
    WebFileAdapter(ctx, list).apply {
        onSelectChangeListener = {
            if (it) {
                // 进入多选模式
                val parent: TitleNavProvider? = when(activity) {
                    is TitleNavProvider -> activity as TitleNavProvider?
                    else -> null
                }

                val parentWebFileTitle: View? = if (parent != null) parent.mNav else null

                openSelectMode(this@webFileFragmentAdapterCreator.view!!.findViewById<NavScanTitle>(R.id.navScanTitle), parentWebFileTitle)
            } else {
                // 退出多选模式
                closeSelectMode()
            }
            notifyDataSetChanged()
        }
        onSelectCountChangeListener = { count: Int -> onSelectCountListener(count) }
        onItemClickListener = { view: View, position: Int ->
            if (!selectMode) {
                val fileBean = viewModel.mList[position]
                when (fileBean.isFolder) {
                    true -> enterFolder(fileBean)
                    false -> {
                        fileBean.adapterWebFile()
                        requestSdcardPermission(object : Runnable {
                            override fun run() {
                                val intent = FileRouter.parseFile(this@webFileFragmentAdapterCreator.ctx, fileBean, viewModel.mList,
                                        viewModel.fileFilter.fileSort.serverTag.toString())
                                startActivity(intent)
                            }
                        })
                    }
                }
            }
        }
    }
}
