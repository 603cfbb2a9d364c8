/*
 * Adds refresh and load-more to the load-state view model. The no-argument loadData is fixed to
 * mean a refresh. A lazily built command routes UI refresh and load-more actions into the
 * two-argument loadData.
 */
package net.ralberen.pan.base

import com.zenrofen.base.binding.command.LoadDataCommand
import com.zenrofen.base.utils.extend.commandWithLoadData

/**
 * 可刷新和加载更多的ViewModel
 * 使用EventBus发送事件处理LoadDataLayout不同状态的显示,见[net.ralberen.pan.controls.statusLayout.LoadDataMessageEvent.StatusType]
 */
abstract class BaseLoadListDataViewModel : BaseLoadDataViewModel() {

    /**
     * 加载页码
     */
    protected var page = 1

    final override fun loadData() {
        // This is final, so a plain loadData() always performs a refresh with no loading callback.
        loadData(true, null)
    }

    //数据加载
    abstract fun loadData(isRefresh: Boolean, commandParameter: LoadDataCommand.ILoadingCallback?)

    //数据刷新或加载更多命令
    @Suppress("MemberVisibilityCanBePrivate")
    val LoadDataCommand: LoadDataCommand by lazy {
        commandWithLoadData { commandParameter ->
            loadData(isRefreshing, commandParameter)
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
