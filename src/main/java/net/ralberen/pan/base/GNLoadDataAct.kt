/*
 * Builds an activity whose layout is wrapped in a BaseLoadDataController status layout. The
 * controller's load, retry and status queries are forwarded to the BaseLoadDataViewModel.
 * onCreateBefore inflates the binding, hands it to the controller, sets the controller's root
 * layout as content and binds the ViewModel.
 */
package net.ralberen.pan.base

import android.content.Intent
import android.os.Bundle
import android.provider.Settings

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import net.ralberen.pan.R
import net.ralberen.pan.controls.statusLayout.BaseLoadDataController

abstract class GNLoadDataAct<TBinding : ViewDataBinding, TViewModel : BaseLoadDataViewModel>(layoutResId: Int) :
    GNAct<TBinding, TViewModel>(layoutResId), BaseLoadDataController.IBaseLoadDataControllerView {


    private lateinit var loadDataController: BaseLoadDataController

    override fun onCreateBefore(savedInstanceState: Bundle?): Boolean {
        // Inflated with no parent and not attached, so only the controller's root layout becomes
        // the window content.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layoutResId, null, false)
        loadDataController = BaseLoadDataController(this, viewModel, this, binding,getLoadDataControllerConfig())
        setContentView(loadDataController.statusLayoutManager.rootLayout)
        bindViewModel(binding as TBinding, viewModel)
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }

    override fun loadData() {
        viewModel.loadData()
    }

    override fun getLayoutContentResId()=R.id.statusLayoutContainer

    override fun emptyDataRetry() {
        // Retry goes back through the controller rather than calling the ViewModel directly.
        loadDataController.loadData()
    }

    override fun jumpToNetWorkSet() {
        startActivity(Intent(Settings.ACTION_SETTINGS))
    }

    override fun showMessage(strRes: Int) {

    }

    override fun hasDataAlready(): Boolean {
        return viewModel.hasDataAlready
    }

    override fun hasDataReload(): Boolean {
        return viewModel.hasDataReload
    }

    override fun hasDataErrorTip(): Boolean {
        return viewModel.hasDataErrorTip
    }

    /**
     * Returns null, so the controller gets no custom config. The method is protected and not open,
     * so subclasses cannot replace it.
     */
    protected fun getLoadDataControllerConfig(): BaseLoadDataController.LoadDataControllerConfig? {
        return null
    }


}
