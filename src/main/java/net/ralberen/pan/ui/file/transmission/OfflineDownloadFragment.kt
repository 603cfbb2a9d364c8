/*
 * Offline download list fragment that plugs its view model's commands into the base transmission
 * fragment's selection hooks. Clicking an item opens select mode, passing the activity's nav when
 * the activity is a TitleNavProvider. Changes to the select count are forwarded to
 * onSelectCountListener. Removal uses DelOfflineCommand with true for all and false for the
 * selection. While select mode is on, refresh, load-more and the add button are turned off, then
 * restored when it ends.
 */
package net.ralberen.pan.ui.file.transmission

import android.view.View
import android.view.ViewGroup
import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.zenrofen.base.binding.command.ICommandExecuteCallback
import com.zenrofen.base.extension.setOnReClickListener

import kotlinx.android.synthetic.main.fragment_offline_download.view.*

import net.ralberen.pan.R
import net.ralberen.pan.bean.OfflineTransmissionBean
import net.ralberen.pan.common.helper.observe
import net.ralberen.pan.common.helper.startFragment
import net.ralberen.pan.ui.addition.AddLinkFragment
import net.ralberen.pan.ui.file.base.BaseTransmissionFragment
import net.ralberen.pan.ui.file.base.TitleNavProvider

@Deprecated("web实现")
class OfflineDownloadFragment : BaseTransmissionFragment<OfflineTransmissionBean, ViewDataBinding, OfflineDownloadFragmentViewModel>(R.layout.fragment_offline_download) {


    override fun bindViewModel(binding: ViewDataBinding, viewModel:OfflineDownloadFragmentViewModel) {
        super.bindViewModel(binding, viewModel)
        viewModel.ItemClickCommand.setExecuteCallback(object : ICommandExecuteCallback<ItemOfflineDownloadViewModel> {
            override fun onExecuted(commandParameter: ItemOfflineDownloadViewModel) {
                openSelectMode(if(activity is TitleNavProvider) (activity as TitleNavProvider).mNav else null)
            }
        })
        viewModel.selectCount.observe(this) { onSelectCountListener(it) }
    }

    override fun selectRemoveSome() {
        // Removing the selection is skipped when nothing is selected; selectCount must already
        // hold a value here or !! throws.
        if(viewModel.selectCount.value!!>0){
            viewModel.DelOfflineCommand.execute(false)
        }
    }

    override fun selectRemoveAll() {
        viewModel.DelOfflineCommand.execute(true)
    }

    override fun selectCancell() {
    }

    override fun selectAll(isAll: Boolean) {
        viewModel.SelectAllCommand.execute(isAll)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts a refresh as soon as the view exists, so the list loads without a pull gesture.
        requireView().viewRefresh.autoRefresh()
        requireView().floatingActionButton.setOnReClickListener {
            fragmentManager!!.startFragment(AddLinkFragment.newInstance())
        }
        //计算选择模式更改ui
        isSelect.observe(this) {
            // The view model gets every mode change first, before the view is adjusted.
            viewModel.selectMode = it
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            var hasSelect = false
            if(it){
                hasSelect = true
                // The load-more setting is saved before it is disabled, so leaving select mode
                // restores the earlier setting instead of forcing it on.
                lastRefreshViewLoadMoreEnable = requireView().viewRefresh.isEnableLoadmore
                if(lastRefreshViewLoadMoreEnable){
                    requireView().viewRefresh.setEnableLoadMore(false)
                }
                requireView().viewRefresh.setEnableRefresh(false)
                requireView().floatingActionButton.hide()
            }else{
                requireView().viewRefresh.setEnableLoadMore(lastRefreshViewLoadMoreEnable)
                requireView().viewRefresh.setEnableRefresh(true)
                requireView().floatingActionButton.show()
            }
            // In select mode the root's bottom margin reserves the file_select_bottom_height
            // space; outside it the margin returns to zero.
            params.bottomMargin = if(hasSelect) getResources().getDimensionPixelSize(R.dimen.file_select_bottom_height) else 0

        }
    }

    /**
     * Stays true until select mode is first entered, so an exit with no saved state enables
     * load-more.
     */
    private var lastRefreshViewLoadMoreEnable = true
}
