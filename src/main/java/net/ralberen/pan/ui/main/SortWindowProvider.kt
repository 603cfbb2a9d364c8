/*
 * Creates the full-width, wrap-height popup built from window_file_sort. Each of its four link
 * rows starts WebScanActivity with its own integer under the "data" extra and then closes the
 * popup. A click on the root view that no child consumes only closes it.
 */
package net.ralberen.pan.ui.main

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.zenrofen.base.extension.setOnReClickListener
import com.zenrofen.base.utils.ContextUtils
import net.ralberen.pan.R
import net.ralberen.pan.ui.file.scan.WebScanActivity
import net.ralberen.pan.ui.file.scan.view.NavScanTitle

/**
 * 创建分类窗口
 */
internal class SortWindowProvider(private val fragment: WebFileFragment) : () -> PopupWindow {
    override fun invoke(): PopupWindow {
        return PopupWindow(fragment.requireContext()).apply {
            val rootView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.window_file_sort, null)
            // This shared close action resets the title's sort flag before dismissing, so the
            // title and the popup agree on whether the menu is open.
            val closeWindow = {
                fragment.requireView().findViewById<NavScanTitle>(R.id.navScanTitle).openSort(false)
                dismiss()
            }
            rootView.findViewById<LinearLayout>(R.id.linkImages).setOnReClickListener {
                // linkImages, linkVideos, linkDocuments and linkMisic pass 0, 1, 2 and 3
                // respectively, and each starts the activity before closing the popup.
                ContextUtils.startActivity(fragment.context!!, WebScanActivity::class.java, "data" to 0)
                closeWindow()
            }

            rootView.findViewById<LinearLayout>(R.id.linkVideos).setOnReClickListener {
                ContextUtils.startActivity(fragment.context!!, WebScanActivity::class.java, "data" to 1)
                closeWindow()
            }

            rootView.findViewById<LinearLayout>(R.id.linkDocuments).setOnReClickListener {
                ContextUtils.startActivity(fragment.context!!, WebScanActivity::class.java, "data" to 2)
                closeWindow()
            }

            rootView.findViewById<LinearLayout>(R.id.linkMisic).setOnReClickListener {
                ContextUtils.startActivity(fragment.context!!, WebScanActivity::class.java, "data" to 3)
                closeWindow()
            }

            rootView.setOnClickListener {
                closeWindow()
            }

            contentView = rootView
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // An animation style of 0 turns off the window's own enter and exit transitions. The
            // ColorDrawable(0) background is fully transparent.
            animationStyle = 0
            setBackgroundDrawable(ColorDrawable(0))
        }
    }
}
