/*
 * Extends BaseActivity with a lazily built full-size overlay layer on top of the activity's
 * content.
 */
package net.ralberen.pan.base

import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

abstract class GNAct<TBinding : ViewDataBinding, TViewModel : BaseViewModel>(
    @LayoutRes layoutResId: Int
) : BaseActivity<TBinding, TViewModel>(layoutResId) {

    // Full-size overlay layer attached to the window's content view on first access
    val selectViewPannel: FrameLayout by lazy {
        FrameLayout(ctx).also {
            val vp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Added as the last child of the android.R.id.content frame, so it draws above the
            // views already there.
            window.decorView.findViewById<FrameLayout>(android.R.id.content).addView(it, vp)
        }
    }


}
