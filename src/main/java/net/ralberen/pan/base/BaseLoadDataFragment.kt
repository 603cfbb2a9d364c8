/*
 * Extends BaseFragment with a load-state controller. onCreateBefore inflates the layout and passes
 * the binding and view model to BaseLoadDataController. It then returns the controller's status
 * layout as the root. Controller callbacks for loading, retrying and data flags are answered from
 * the view model.
 */
package net.ralberen.pan.base

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import net.ralberen.pan.R
import net.ralberen.pan.controls.statusLayout.BaseLoadDataController
import java.lang.reflect.ParameterizedType

/**
 * Fragment 基类
 */

abstract class BaseLoadDataFragment<TBinding : ViewDataBinding, TViewModel : BaseLoadDataViewModel>
    (layoutResId: Int) : BaseFragment<TBinding, TViewModel>(layoutResId),
    BaseLoadDataController.IBaseLoadDataControllerView {
    override fun showMessage(@StringRes strRes: Int) {
    }

    private lateinit var loadDataController: BaseLoadDataController

    /**
     * Returning a root here makes BaseFragment skip its progress observer, lifecycleOwner
     * assignment and afterInited. Inflation here uses no container.
     */
    override fun onCreateBefore(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layoutResId, null, false)
        loadDataController = BaseLoadDataController(this, viewModel, this, dataBinding, getLoadDataControllerConfig())
        bindViewModel(dataBinding as TBinding, this.viewModel)
        return loadDataController.statusLayoutManager.rootLayout
    }

    override fun onCreateViewModel(): TViewModel {
        // Uses type argument 1 and the fragment as scope, so each fragment gets its own instance
        // and clearPropertyChanged is not called.
        val vmType = ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments)[1] as Class<TViewModel>
        return ViewModelProviders.of(this).get(vmType)
    }

    override fun loadData() {
        viewModel.loadData()
    }

    /**
     * Retry goes through the controller rather than straight to the view model.
     */
    override fun emptyDataRetry() {
        loadDataController.loadData()
    }

    override fun jumpToNetWorkSet() {
        startActivity(Intent(Settings.ACTION_SETTINGS))
    }

    override fun hasDataAlready(): Boolean = viewModel.hasDataAlready

    override fun hasDataReload(): Boolean = viewModel.hasDataReload

    override fun hasDataErrorTip(): Boolean = viewModel.hasDataErrorTip


    protected fun getLoadDataControllerConfig(): BaseLoadDataController.LoadDataControllerConfig? = null

    override fun getLayoutContentResId(): Int {
        return R.id.statusLayoutContainer;
    }
}
