/*
 * Runs a multi-select mode for a file-history list. Two lazily inflated panels are attached to the
 * host activity's selection panel when selection opens and removed when it closes. The top panel
 * cancels the selection or toggles select-all through the subclass hooks, and the bottom panel
 * asks the view model to remove either the selected entries or all of them. Every count update
 * goes through onSelectCountListener, which refreshes the panel labels and ends the mode at zero.
 */
package net.ralberen.pan.ui.file.base

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

import com.zenrofen.base.extension.setOnReClickListener
import com.zenrofen.base.utils.extend.logD

import net.ralberen.pan.R
import net.ralberen.pan.base.BaseFragment
import net.ralberen.pan.base.GNAct
import net.ralberen.pan.bean.FileBean

abstract class BaseLastFileFragment<TBinding : ViewDataBinding, TViewModel : BaseFileViewModel<FileBean>>(@LayoutRes layoutResId: Int) : BaseFragment<TBinding, TViewModel>(layoutResId), SelectSwitch {
    /**
     * Set true only after the panels are attached to a GNAct host, and cleared on close;
     * isSelectMode reports it.
     */
    var isSelect = false

    @delegate:SuppressLint("SetTextI18n")
    val topPanale: View by lazy {
        LayoutInflater.from(ctx).inflate(R.layout.view_top_pannel, null, false).apply {
            findViewById<TextView>(R.id.selectCancel).also {
                it.setOnReClickListener { v ->
                    selectCancell()
                }
            }
            findViewById<TextView>(R.id.tvSelectAll).let { tvSelectAll ->
                tvSelectAll.setOnClickListener {
                    // The toggle decides by the button's current label, which
                    // onSelectCountListener sets from viewModel.isSelectAll, so the label and the
                    // view model state must stay in step.
                    if (tvSelectAll.text.toString() == "全选") {
                        selectAll(true)
                    } else {
                        selectAll(false)
                    }
                }
            }
        }
    }

    val bottomPanale: View by lazy {
        LayoutInflater.from(ctx).inflate(R.layout.view_last_bottom_pannel, null, false).apply {
            val removeSelected = findViewById<TextView>(R.id.removeSelected)

            removeSelected.setOnReClickListener { v ->
                viewModel.removeFileLog(false)
            }
            val removeAll = findViewById<TextView>(R.id.removeAll)
            removeAll.setOnReClickListener { v ->
                viewModel.removeFileLog(true)
            }
        }
    }

    abstract fun selectAll(isAll: Boolean)

    abstract fun selectCancell()

    override fun openSelectMode(topView: View?, bottomView: View?) {
        // A null or not-yet-measured view falls back to WRAP_CONTENT: a top view measured at 120
        // px gives a 120 px panel, while a view with height 0 gives a wrap-content panel.
        var topHeight = if ((topView == null || topView.height == 0)) ViewGroup.LayoutParams.WRAP_CONTENT else topView.height
        var bottomHeight = if ((bottomView == null || bottomView.height == 0)) ViewGroup.LayoutParams.WRAP_CONTENT else bottomView.height


        (activity as? GNAct<*, *>)?.let { homeAct ->
            val pannel = homeAct.selectViewPannel
            // The same lazy view instance is reused on every open, so adding it again while it
            // already has a parent would throw.
            if (pannel.indexOfChild(topPanale) == -1) {
                pannel.addView(topPanale, FrameLayout.LayoutParams(-1, topHeight).apply { gravity = Gravity.TOP })
            }
            if (pannel.indexOfChild(bottomPanale) == -1) {
                pannel.addView(bottomPanale, FrameLayout.LayoutParams(-1, bottomHeight).apply { gravity = Gravity.BOTTOM })
            }

            // If the activity is not a GNAct, nothing is attached and the flag stays false.
            isSelect = true

            if (homeAct is SelectListener) {
                homeAct.onSelect(this)
            }
        }
    }

    /**
     * This only acts when the selection panel is a FrameLayout. Each panel is removed only if it
     * is attached, so repeated calls are harmless.
     */
    override fun closeSelectMode() {
        (activity as? GNAct<*, *>)?.let { act ->
            act.selectViewPannel.takeIf { it is FrameLayout }?.let { pannel ->
                if (pannel.indexOfChild(topPanale) != -1) {
                    pannel.removeView(topPanale)
                }

                if (pannel.indexOfChild(bottomPanale) != -1) {
                    pannel.removeView(bottomPanale)
                }

                isSelect = false

                if (act is SelectListener) {
                    act.onDisSelect(this)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onSelectCountListener(count: Int) {
        viewModel.selectCount = count

        viewModel.selectCount.toString().logD("CCCCCCCCCCCCC")

        topPanale.findViewById<TextView>(R.id.selectTitle).apply {
            text = "已选${count}个"
        }

        bottomPanale.findViewById<TextView>(R.id.removeSelected).apply {
            text = "删除（${count}）"
        }

        // Closing here does not stop the updates below, so the select-all label is still correct
        // when the panels are reattached.
        if (count == 0) {
            closeSelectMode()
        }

        if (viewModel.isSelectAll) {
            topPanale.findViewById<TextView>(R.id.tvSelectAll).apply {
                text = "全不选"
            }
        } else {
            topPanale.findViewById<TextView>(R.id.tvSelectAll).apply {
                text = "全选"
            }
        }
    }

    override fun isSelectMode() = isSelect

}
