/*
 * Runs select mode for trash list fragments. Opening select mode adds an inflated top panel and
 * bottom panel to the host activity's selectViewPannel, and closing removes them. Both only happen
 * when the activity is a GNAct. Count updates arrive through onSelectCountListener, which stores
 * the count on the view model, relabels and enables the panel buttons, and closes select mode at
 * zero. The bottom buttons delete the selection, empty the trash after a confirm dialog, or open
 * FolderActivity with the selection. The isSelect flag is the shared state that both open and
 * close update.
 */
package net.ralberen.pan.ui.file.base

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

import com.zenrofen.base.extension.setOnReClickListener
import com.zenrofen.base.utils.ContextUtils

import net.ralberen.pan.R
import net.ralberen.pan.base.BaseFragment
import net.ralberen.pan.base.GNAct
import net.ralberen.pan.bean.FileBean
import net.ralberen.pan.common.dialog.DialogHintWrapper
import net.ralberen.pan.ui.file.folder.FolderActivity

abstract class BaseTrashFragment<FType : FileBean, TBinding : ViewDataBinding, TViewModel : BaseTrashViewModel<FType>>(@LayoutRes layoutId: Int)
    : BaseFragment<TBinding, TViewModel>(layoutId), SelectSwitch {

    /**
     * 全选按钮点击
     */
    abstract fun selectAll(isAll: Boolean)

    /**
     * 取消选择
     */
    abstract fun selectCancell()

    override fun openSelectMode(topView: View?, bottomView: View?) {
        // -2 is the value of LayoutParams.WRAP_CONTENT. A missing or unmeasured view (height 0)
        // gives a wrap-content panel; otherwise the panel copies the measured height, e.g. 120 px
        // stays 120.
        val topHeight = when {
            topView == null || topView.height == 0 -> -2
            else -> topView.height
        }
        val bottomHeight = when {
            bottomView == null || bottomView.height == 0 -> -2
            else -> bottomView.height
        }

        activity?.let {

            if (it is GNAct<*, *>) {
                val selectViewPannel = it.selectViewPannel

                // The indexOfChild check stops repeated calls from adding the same panel twice,
                // since a view that already has a parent cannot be added again.
                if (selectViewPannel.indexOfChild(topPanel) == -1) {
                    val lps = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, topHeight)
                    lps.gravity = Gravity.TOP
                    selectViewPannel.addView(topPanel, lps)
                }

                if (selectViewPannel.indexOfChild(bottomPanel) == -1) {
                    val lps = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, bottomHeight)
                    lps.gravity = Gravity.BOTTOM
                    selectViewPannel.addView(bottomPanel, lps)
                }


                // The flag is only set when the host is a GNAct, so with any other host
                // isSelectMode stays false.
                isSelect = true


                if(it is SelectListener) it.onSelect(this)
            }

        }
    }

    var isSelect = false

    override fun closeSelectMode() {
        activity?.let {

            if (it is GNAct<*, *>) {
                val selectViewPannel = it.selectViewPannel

                // Removing the panels and resetting isSelect only happen when the container is a
                // FrameLayout.
                if (selectViewPannel is FrameLayout) {

                    if (selectViewPannel.indexOfChild(topPanel) != -1) {
                        selectViewPannel.removeView(topPanel)
                    }

                    if (selectViewPannel.indexOfChild(bottomPanel) != -1) {
                        selectViewPannel.removeView(bottomPanel)
                    }

                    isSelect = false

                    if(it is SelectListener) it.onDisSelect(this)
                }


            }

        }
    }

    override fun onSelectCountListener(count: Int) {
        viewModel.selectCount = count
        topPanel.findViewById<TextView>(R.id.selectTitle).text = "已选${count}个"
        bottomPanel.findViewById<TextView>(R.id.deleteBtn).text = "删除（${count}）"
        bottomPanel.findViewById<TextView>(R.id.deleteBtn).isEnabled = count > 0
        bottomPanel.findViewById<TextView>(R.id.reductionBtn).text = "还原到（${count}）"
        bottomPanel.findViewById<TextView>(R.id.reductionBtn).isEnabled = count > 0


        // When the count reaches zero, deselecting the last item ends select mode. The labels
        // above are still updated first.
        if (count == 0) {
            closeSelectMode()
        }

        // This label is what the tvSelectAll click handler in topPanel reads to choose between
        // selecting and deselecting all.
        if (viewModel.isSelectAll) {
            topPanel.findViewById<TextView>(R.id.tvSelectAll).text = "全不选"
        } else {
            topPanel.findViewById<TextView>(R.id.tvSelectAll).text = "全选"
        }
    }

    override fun isSelectMode(): Boolean = isSelect

    fun deleteFile() {
        viewModel.deleteFile()
    }

    fun reduction() {
        // Sends type 2 and the view model's selected files to FolderActivity. The !! throws if the
        // fragment has no context.
        ContextUtils.startActivity(context!!, FolderActivity::class.java, arrayOf(
                "type" to 2,
                "data" to viewModel.selectedFile
        ), null)


    }

    fun clearAll() {
        clearDialog.show()
    }

    /**
     * Built lazily on the first clearAll call and then reused. Confirming clears every file
     * through the view model and dismisses the dialog.
     */
    val clearDialog by lazy {
        DialogHintWrapper(ctx).apply {
            title = ""
            content = "确定删除回收站所有文件吗？\n删除后将无法恢复"
            onSureClickListener = {
                viewModel.clearAllFile()
                it.dismiss()
            }
        }
    }

    val bottomPanel by lazy {
        // Inflated with a null parent so it can be attached later to the activity's container with
        // its own layout params.
        LayoutInflater.from(ctx).inflate(R.layout.view_trash_bottom_pannel, null, false).apply {
            findViewById<TextView>(R.id.deleteBtn).setOnClickListener {
                deleteFile()
            }
            findViewById<TextView>(R.id.clearBtn).setOnClickListener {
                clearAll()
            }
            findViewById<TextView>(R.id.reductionBtn).setOnClickListener {
                reduction()
            }
        }
    }

    val topPanel by lazy {
        LayoutInflater.from(ctx).inflate(R.layout.view_top_pannel, null, false).apply {
            findViewById<TextView>(R.id.selectCancel).setOnReClickListener {
                selectCancell()
            }
            findViewById<TextView>(R.id.tvSelectAll).setOnClickListener {
                // This compares the displayed text, so the literal must match the one written in
                // onSelectCountListener. Any other text deselects everything.
                if (findViewById<TextView>(R.id.tvSelectAll).text.toString() == "全选")
                    selectAll(true)
                else
                    selectAll(false)
            }
        }
    }


}
