/*
 * Shows a paged list of offline download records and lets the user select, copy and delete them.
 * loadData asks DataRepository for pages of 20 and wraps each record in an
 * ItemOfflineDownloadViewModel in itemSource. itemTemplate gives each row both its item and this
 * view model, so the row layout calls the commands declared here. The selection and delete
 * commands share itemSource, page and selectCount, and recount selectCount from the rows' selected
 * flags after each change.
 */
package net.ralberen.pan.ui.file.transmission

import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.zenrofen.base.binding.adapter.binder.ItemTemplate
import com.zenrofen.base.binding.command.BaseCommand
import com.zenrofen.base.binding.command.BaseCommandWithContext
import com.zenrofen.base.binding.command.LoadDataCommand
import com.zenrofen.base.utils.ContextUtils
import com.zenrofen.base.utils.extend.command
import com.zenrofen.base.utils.extend.commandWithContext
import net.ralberen.pan.BR
import net.ralberen.pan.R
import net.ralberen.pan.base.BaseLoadListDataViewModel
import net.ralberen.pan.common.helper.toast
import net.ralberen.pan.controls.loadingView.dismissLoading
import net.ralberen.pan.controls.loadingView.showLoading
import net.ralberen.pan.data.net.DataRepository
import net.ralberen.pan.ui.main.WebFileActivity

class OfflineDownloadFragmentViewModel : BaseLoadListDataViewModel() {

    /**
     * Notifies the binding only when the value actually changes, so setting the same value again
     * does nothing.
     */
    @get:Bindable
    var selectMode: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.selectMode)
            }
        }

    /**
     * Never counted up or down step by step; commands recompute it from itemSource, so it stays
     * equal to the number of selected rows.
     */
    val selectCount: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>().apply { value = 0 }
    }

    val itemSource: ObservableArrayList<ItemOfflineDownloadViewModel> by lazy {
        ObservableArrayList<ItemOfflineDownloadViewModel>()
    }

    /**
     * A refresh resets page to 1. Each successful non-empty page appends rows and advances page:
     * after a refresh returns 20 records, page becomes 2 and the next load asks for page 2. An
     * empty page calls setNoMore(false). A null result or a failure leaves rows and page
     * unchanged. finish ends both the refresh and the load-more indicator, whichever one ran.
     */
    override fun loadData(isRefresh: Boolean, commandParameter: LoadDataCommand.ILoadingCallback?) {

        if (isRefresh) {
            page = 1
            commandParameter?.setNoMore(true)
        }
        launchUI(finish = {
            commandParameter?.onRefreshComplete()
            commandParameter?.onLoadMoreComplete()
        }) {
            val result = DataRepository.getOfflineList(page, 20)
            if (result != null) {
                if (result.isSuccess) {
                    val item = result.response?.data?.item
                    // Clears once a refresh succeeds, so only a failed result keeps the old rows.
                    if (isRefresh) itemSource.clear()
                    if (!item.isNullOrEmpty()) {
                        // Each record maps to exactly one row view model, in server order.
                        itemSource.addAll(item.flatMap {
                            listOf(ItemOfflineDownloadViewModel(it))
                        })
                        page++
                    } else {
                        commandParameter?.setNoMore(false)
                    }
                } else {
                    result.errMsg?.run { toast(this) }
                }
            }
        }
    }

    val itemTemplate: ItemTemplate<ItemOfflineDownloadViewModel> by lazy {
        // Also binds this view model as viewModel, so row views can reach the commands below.
        object : ItemTemplate<ItemOfflineDownloadViewModel>(BR.itemViewModel, R.layout.item_transmission_offlinefile) {
            override fun setVariables(binding: ViewDataBinding, item: ItemOfflineDownloadViewModel) {
                super.setVariables(binding, item)
                binding.setVariable(BR.viewModel, this@OfflineDownloadFragmentViewModel)
            }
        }
    }
    val ItemClickCommand: BaseCommand<ItemOfflineDownloadViewModel> by lazy {
        command<ItemOfflineDownloadViewModel> { }

    }
    val ItemCommand: BaseCommandWithContext<ItemOfflineDownloadViewModel> by lazy {
        // only items with status "2" can be opened
        commandWithContext<ItemOfflineDownloadViewModel>({ "2" == it.data.status }) {
            if (ctx != null) {
                ContextUtils.startActivity<WebFileActivity>(ctx!!)
            }
        }
    }

    val SelectChangedCommand: BaseCommand<Any?> by lazy {
        command<Any?> {
            // Recounts the whole list rather than adjusting by one, so any selection change lands
            // on the right total.
            selectCount.value = itemSource.count { it.selected }
        }
    }
    val CopyCommand: BaseCommandWithContext<ItemOfflineDownloadViewModel> by lazy {
        // Does nothing for a null or empty url; otherwise copies it to the clipboard as a
        // plain-text clip.
        commandWithContext<ItemOfflineDownloadViewModel> {
            if (!it.data.url.isNullOrEmpty()) {
                val clipboard = ctx!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("text", it.data.url)
                clipboard.setPrimaryClip(clip)
                toast("复制成功")
            }

        }

    }
    val SelectAllCommand: BaseCommand<Boolean> by lazy {
        command<Boolean> { isChecked ->
            itemSource.forEach { it.selected = isChecked }
            selectCount.value = itemSource.count { it.selected }
        }

    }
    val DelOfflineCommand: BaseCommand<Boolean> by lazy {
        // Delete-all sends one request with the id "0". Otherwise each selected id gets its own
        // request, in order, and a failure is toasted while the loop goes on. With three selected
        // rows where the second request fails, rows one and three are removed and row two stays
        // selected. The err callback shows a general message, and the loading view is dismissed in
        // finish.
        command<Boolean> { isDelAll ->
            val idList = if (isDelAll) {
                listOf("0")
            } else itemSource.filter { it.selected }.flatMap { listOf(it.data.id) }

            if (idList.isNotEmpty()) {
                showLoading()
                launchUI(finish = { dismissLoading("") }, err = { toast("发生了一些错误 请稍后再试") }) {
                    idList.forEach { id ->
                        val res = DataRepository.delOffline(listOf(id))
                        if (res.isSuccess) {
                            // Delete-all clears every row; otherwise removes only the first row
                            // whose id matches, and only after the server accepts it.
                            if (isDelAll) {
                                itemSource.clear()
                            } else {
                                val index = itemSource.indexOfFirst { it.data.id == id }
                                if (index != -1) {
                                    itemSource.removeAt(index)
                                }
                            }
                        } else {
                            res.errMsg?.run { toast(this) }
                        }
                    }
                    // Recounts after all requests, so rows that failed to delete still count as
                    // selected.
                    selectCount.value = itemSource.count { it.selected }
                }
            }
        }
    }
}
