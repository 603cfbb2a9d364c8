/*
 * Gives file-transfer list fragments a multi-select mode built on the hosting GNAct's
 * selectViewPannel. openSelectMode attaches a top panel and a bottom panel to that container, sets
 * isSelect to true and tells the activity if it is a SelectListener; closeSelectMode removes both
 * panels and reverses those steps. Each panel is inflated once per fragment and reused on every
 * open. Its buttons route to the abstract selectAll, selectCancell, selectRemoveAll and
 * selectRemoveSome, which subclasses implement. Subclasses report selection counts back through
 * onSelectCountListener.
 */
package net.ralberen.pan.ui.file.base

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData

import com.zenrofen.base.extension.setOnReClickListener
import com.zenrofen.base.utils.ContextUtils

import kotlinx.android.synthetic.main.view_offline_transmission_bottom_pannel.view.*
import kotlinx.android.synthetic.main.view_top_pannel.view.*

import net.ralberen.pan.R
import net.ralberen.pan.base.BaseFragment
import net.ralberen.pan.base.BaseViewModel
import net.ralberen.pan.base.GNAct
import net.ralberen.pan.bean.FileBean
import net.ralberen.pan.common.helper.toast
import net.ralberen.pan.ui.file.folder.FolderActivity
import net.ralberen.pan.ui.file.transmission.TransmissionActivity

/**
 * @Description 下载类父类
 */
abstract class BaseTransmissionFragment<FType : FileBean, TBinding : ViewDataBinding, TViewModel : BaseViewModel> constructor(@LayoutRes layoutResId: Int) : BaseFragment<TBinding, TViewModel>(layoutResId), SelectSwitch {

    /**
     * Starts as false, and isSelectMode also treats a null value as not selecting, so observers
     * see a defined state before the first open.
     */
    protected val isSelect by lazy {
        MutableLiveData<Boolean>().apply { value = false }
    }

    override fun isSelectMode(): Boolean {
        return isSelect.value == true
    }

    /**
     * Inflated with no parent, so its size and gravity come from the layout params that
     * openSelectMode passes to addView. The cancel button calls selectCancell first and then
     * closeSelectMode.
     */
    private val topPanale by lazy {
        LayoutInflater.from(ctx).inflate(R.layout.view_top_pannel, null, false).apply {
            selectCancel.setOnReClickListener {
                selectCancell()
                closeSelectMode()
            }
            selectTitle.text = "文件传输"
            tvSelectAll.setOnClickListener { tv ->
                tv as TextView
                // The label text itself holds the toggle state: when it reads the select-all
                // label, everything is selected and the label flips. openSelectMode resets the
                // label each time it attaches the panel.
                if (tv.text.toString() == "全选") {
                    selectAll(true)
                    tv.text = "全不选"
                } else {
                    tv.text = "全选"
                    selectAll(false)
                }
            }
        }
    }
    private val bottomPanale by lazy {
        LayoutInflater.from(ctx).inflate(R.layout.view_offline_transmission_bottom_pannel, null, false).apply {
            removeAll.setOnReClickListener {
                //删除全部
                selectRemoveAll()
            }
            removeSelected.setOnReClickListener {
                //删除选中
                selectRemoveSome()
            }
        }
    }

    /**
     * 开启多选
     */
    override fun openSelectMode(topView: View?, bottomView: View?) {
        // A view that is null or not laid out yet (height 0) makes the panel wrap its content; a
        // 120px topView gives a 120px panel.
        val topH = if (topView == null || topView.height == 0) {
            FrameLayout.LayoutParams.WRAP_CONTENT
        } else topView.height

        val bottomH = if (bottomView == null || bottomView.height == 0) {
            FrameLayout.LayoutParams.WRAP_CONTENT
        } else bottomView.height

        (activity as? GNAct<*, *>)?.let { act ->
            val selectPanel = act.selectViewPannel
            // Skipping a view that is already attached avoids an addView on a view that already
            // has a parent, which FrameLayout rejects.
            if (selectPanel.indexOfChild(topPanale) == -1) {
                topPanale.tvSelectAll.text = "全选"
                selectPanel.addView(topPanale, FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, topH).apply {
                    gravity = Gravity.TOP
                })
            }
            if (selectPanel.indexOfChild(bottomPanale) == -1) {
                selectPanel.addView(bottomPanale, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, bottomH).apply {
                    gravity = Gravity.BOTTOM
                })
            }
            // Reached only when the host is a GNAct; otherwise nothing changes and isSelect stays
            // false.
            isSelect.value = true
            if (act is SelectListener) {
                act.onSelect(this)
            }
        }
    }

    /**
     * 取消多选
     */
    override fun closeSelectMode() {
        (activity as? GNAct<*, *>)?.let { act ->
            val selectPanel = act.selectViewPannel
            // The guards make a repeated close, or a close without an open, a no-op on the
            // container.
            if (selectPanel.indexOfChild(topPanale) != -1) {
                selectPanel.removeView(topPanale)
            }
            if (selectPanel.indexOfChild(bottomPanale) != -1) {
                selectPanel.removeView(bottomPanale)
            }
            isSelect.value = false
            if (act is SelectListener) {
                act.onDisSelect(this)
            }
        }
    }

    /**
     * 设置标题
     */
    fun setSelectTitle(str: String) {
        topPanale.selectTitle.text = str
    }

    /**
     * 选择的个数变化监听
     */
    override fun onSelectCountListener(count: Int) {
        // The delete-selected button shows the current count, for example "删除(3)" for three items.
        bottomPanale.removeSelected.text = "删除($count)"
    }

    fun downLoadSelected() {
        // The non-null assertion throws if the fragment is no longer attached to a context.
        ContextUtils.startActivity(context!!, TransmissionActivity::class.java)
    }

    /**
     * 删除选中
     */
    fun deleteSelected() {
        toast("删除成功")
    }

    fun moveSelected() {
        ContextUtils.startActivity(context!!, FolderActivity::class.java)
    }

    /**
     * 全选
     */
    abstract fun selectAll(isAll: Boolean)

    /**
     * 取消全选
     */
    abstract fun selectCancell()

    /**
     * 删除全部
     */
    abstract fun selectRemoveAll()

    /**
     * 删除选中
     */
    abstract fun selectRemoveSome()
}
