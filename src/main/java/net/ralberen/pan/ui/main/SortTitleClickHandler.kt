/*
 * Toggles the sort popup under the title bar. If the title reports the sort as shown, the content
 * slides out and the shadow fades out before the window is dismissed. Otherwise the content slides
 * in, the shadow fades in, and the window drops down below navScanTitle. The title's sort flag and
 * the popup's visibility change together, so the next click takes the other branch.
 */
package net.ralberen.pan.ui.main

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import net.ralberen.pan.R
import net.ralberen.pan.ui.file.scan.view.NavScanTitle

/**
 * 菜单按钮点击处理器
 */
internal class SortTitleClickHandler(private val title: NavScanTitle, private val fragment: WebFileFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        if (title.isSortShow()) {
            // Dismissal waits for the slide-out to finish, which keeps the window visible while it
            // animates.
            val animation = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.top_out).apply {
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation?) {
                        TODO("Not yet implemented")
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        v.isEnabled = true
                        title.openSort(false)
                        fragment.fileSortWindow.dismiss()
                    }

                    override fun onAnimationStart(animation: Animation?) {
                        // Disabling the clicked view during the exit animation stops a second
                        // click from restarting it, and onAnimationEnd enables the view again.
                        v.isEnabled = false
                    }

                })
            }
            fragment.fileSortWindow.contentView.findViewById<View>(R.id.uiContent).startAnimation(animation)
            fragment.fileSortWindow.contentView.findViewById<View>(R.id.uiShadow).startAnimation(
                    AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.fade_out)
            )
        } else {
            val animation = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.top_in)
            fragment.fileSortWindow.contentView.findViewById<View>(R.id.uiContent).startAnimation(animation)
            fragment.fileSortWindow.contentView.findViewById<View>(R.id.uiShadow).startAnimation(
                    AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.fade_in)
            )
            title.openSort(true)
            fragment.fileSortWindow.showAsDropDown(fragment.requireView().findViewById<NavScanTitle>(R.id.navScanTitle))
        }
    }
}
