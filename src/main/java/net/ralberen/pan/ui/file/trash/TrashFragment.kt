/*
 * Shows the trash file list with pull-to-refresh and page-by-page loading, and a mode for
 * selecting items. Refresh and load-more call viewModel.getDataList with a page number. The view
 * model then sets listState to 1 or -1, and the property callback turns that into
 * getFileListSuccess or getFileFailed. Those methods change viewModel.mList and notify
 * trashFileAdapter, which is built over that list. Events from the bus either refresh the whole
 * list or redraw the current one. Select mode is switched between the adapter's selectMode flag
 * and the base class.
 */
package net.ralberen.pan.ui.file.trash

import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrofen.base.extension.setBottonPadding
import com.zenrofen.base.utils.LiveDataEventBus
import kotlinx.android.synthetic.main.fragment_trash.*
import net.ralberen.pan.BR
import net.ralberen.pan.R
import net.ralberen.pan.bean.FileBean
import net.ralberen.pan.model.messageEvent.ClearFileEvent
import net.ralberen.pan.model.messageEvent.FolderOpEvent
import net.ralberen.pan.model.messageEvent.TrashNotifyCmdEvent
import net.ralberen.pan.ui.file.base.BaseTrashFragment
import net.ralberen.pan.ui.file.base.TitleNavProvider

class TrashFragment : BaseTrashFragment<FileBean, ViewDataBinding, TrashViewModel>(R.layout.fragment_trash) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        smartRefreshLayout.run {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            // Refresh always asks for page 1 again, and isRefresh tells getFileListSuccess to
            // reset pn.
            setOnRefreshListener {
                viewModel.isRefresh = true
                viewModel.getDataList(1)
            }
            setOnLoadMoreListener {
                viewModel.isRefresh = false
                viewModel.getDataList(viewModel.pn + 1)
            }
        }
        recyclerView.run {
            layoutManager = LinearLayoutManager(ctx)
            setHasFixedSize(true)
            adapter = trashFileAdapter
        }
        viewModel.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                when (propertyId) {
                    // reacts to list state updates
                    BR.listState -> {
                        when (viewModel.listState) {
                            1 -> {
                                viewModel.listState = 0
                                getFileListSuccess(viewModel.tempList)
                            }
                            -1 -> {
                                viewModel.listState = 0
                                getFileFailed()
                            }
                        }
                    }
                }
            }
        })
        // If another action emptied the list, this shows the empty view and refreshes the
        // selection count.
        LiveDataEventBus.register<TrashNotifyCmdEvent>(this) {
            if (viewModel.mList.isEmpty()) {
                loadHelperView.loadEmptyTrashFileList()
                loadHelperView.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
            }
            trashFileAdapter.computerSelectCount()
            trashFileAdapter.notifyDataSetChanged()
        }
        // A cleared or restored item changes the server's list, so the whole list is reloaded.
        LiveDataEventBus.register<ClearFileEvent>(this) {
            smartRefreshLayout.autoRefresh()
        }
        LiveDataEventBus.register<FolderOpEvent>(this) {
            smartRefreshLayout.autoRefresh()
        }
        smartRefreshLayout.autoRefresh()
    }

    val trashFileAdapter: TrashFileAdapter by lazy {
        TrashFileAdapter(ctx, viewModel.mList).apply {
            setOnSelectChangeListener { isSelectMode ->
                if (isSelectMode) {
                    openSelectMode((activity as? TitleNavProvider)?.mNav)
                } else {
                    closeSelectMode()
                }
                notifyDataSetChanged()
            }
            setOnSelectCountChangeListener { count -> onSelectCountListener(count) }
        }
    }


    /**
     * The first call only turns on the adapter's selectMode flag. The bar and the bottom padding
     * come from super only when selectMode is already on.
     */
    override fun openSelectMode(topView: View?, bottomView: View?) {
        if (!trashFileAdapter.selectMode) trashFileAdapter.selectMode = true
        else {
            super.openSelectMode(topView, bottomView)
            recyclerView.setBottonPadding(R.dimen.file_select_bottom_height)
        }
    }

    /**
     * Works like openSelectMode: the first call only turns the flag off, and the later path clears
     * selections and padding.
     */
    override fun closeSelectMode() {
        if (trashFileAdapter.selectMode) trashFileAdapter.selectMode = false
        else {
            super.closeSelectMode()
            trashFileAdapter.selectAll(false)
            recyclerView.setBottonPadding(0f)
        }
    }

    private fun getFileListSuccess(baseList: List<FileBean>) {
        with(viewModel) {
            // On load-more, pn moves one page on. For example, pn 2 becomes 3, and with 40 items
            // already loaded the new ones are inserted from position 40.
            pn = if (isRefresh) 1 else pn + 1
            val startPos = if (pn == 1) {
                mList.clear()
                trashFileAdapter.notifyDataSetChanged()
                0
            } else {
                mList.size
            }
            smartRefreshLayout.closeHeaderOrFooter()
            // An empty page adds nothing, but the empty-state check below still runs.
            if (baseList.isNotEmpty()) {
                mList.addAll(baseList)
                trashFileAdapter.notifyItemRangeInserted(startPos, baseList.size)
            }
            trashFileAdapter.computerSelectCount()
            if (mList.isEmpty()) {
                loadHelperView.loadEmptyTrashFileList()
                loadHelperView.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
            } else {
                loadHelperView.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
            }
            // Load-more stays on while fewer items are loaded than fileCount. For example, 60 of
            // 75 keeps it enabled, and 75 of 75 turns it off.
            smartRefreshLayout.setEnableLoadMore(mList.size < fileCount)
        }
    }

    private fun getFileFailed() {
        smartRefreshLayout.closeHeaderOrFooter()
        // A failed load-more keeps the items already shown, and the error view appears only when
        // there is nothing to show.
        if (viewModel.mList.isEmpty()) {
            loadHelperView.loadErrorTrashFileList()
            loadHelperView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        }
    }

    /**
     * Selections are cleared before select mode is turned off.
     */
    override fun selectCancell() {
        trashFileAdapter.selectAll(false)
        trashFileAdapter.selectMode = false
    }

    override fun selectAll(isAll: Boolean) {
        trashFileAdapter.selectAll(isAll)
    }
}
