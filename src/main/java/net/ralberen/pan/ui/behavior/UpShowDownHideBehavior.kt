/*
 * Pushes a view down out of sight as the app bar scrolls up, and puts it back once the bar moves
 * down again. CoordinatorLayout calls onDependentViewChanged on each bar move, which compares the
 * doubled bar offset with lastTop.
 */
package net.ralberen.pan.ui.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout
import com.zenrofen.base.utils.extend.logI

class UpShowDownHideBehavior(context: Context, attrs: AttributeSet) :
    CoordinatorLayout.Behavior<View>(context, attrs) {

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        return dependency is AppBarLayout
    }

    /**
     * Doubled bar offset from the last call where it was negative; starts at 0.
     */
    private var lastTop: Int = 0

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        // Moves the child at twice the app bar's offset; shows it again when scrolling back up
        var top = dependency.top * 2
        // At a bar top of 0 or more nothing runs, so the child keeps its last translation and
        // lastTop is not updated.
        if (top < 0) {
            // For example, bar tops of -50 and then -70 give -100 and -140, so the child moves
            // down by 140 px; a later -60 gives -120, which is above -140, so the translation
            // resets to 0.
            if (top > lastTop) {
                child.translationY = 0f
            } else {
                child.translationY = -top.toFloat()
            }
            lastTop = top
        }
        return true
    }

    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        type: Int
    ) {
        "onStopNestedScroll".logI()
        super.onStopNestedScroll(coordinatorLayout, child, target, type)
    }


}
