/*
 * Shows a file-log home screen: a pull-to-refresh, paged list of recent files, a header panel with
 * category shortcuts and an ad banner, and a title bar that changes as the page scrolls. The view
 * model loads pages and signals the result through its listState property, which the property
 * callback sends to getLastListSuccess or getLastListFailed; both finish in refreshState, which
 * picks the list, empty view or error view. Removal events from the event bus edit viewModel.mList
 * in place, and the adapter reads that same list. Select mode is shared by the adapter flag and
 * the header layout, so openSelectMode and closeSelectMode must be entered twice to finish their
 * layout work.
 */
package net.ralberen.pan.ui.main

import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zenrofen.base.extension.dpToPx
import com.zenrofen.base.extension.setOnReClickListener
import com.zenrofen.base.extension.setTopMargin
import com.zenrofen.base.itemtouchhelperextension.ItemTouchHelperExtension
import com.zenrofen.base.utils.ContextUtils
import com.zenrofen.base.utils.LiveDataEventBus
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

import kotlinx.android.synthetic.main.fragment_home.*

import net.ralberen.pan.BR
import net.ralberen.pan.R
import net.ralberen.pan.bean.FileBean
import net.ralberen.pan.bean.VersionBean
import net.ralberen.pan.common.helper.AppRouter
import net.ralberen.pan.common.helper.FileRouter
import net.ralberen.pan.common.helper.observe
import net.ralberen.pan.model.messageEvent.RemoveFileLogEvent
import net.ralberen.pan.ui.file.base.BaseLastFileFragment
import net.ralberen.pan.ui.file.base.TitleNavProvider
import net.ralberen.pan.ui.file.scan.WebScanActivity
import net.ralberen.pan.ui.file.search.SearchActivity
import net.ralberen.pan.ui.main.adapter.FileAdapter
import net.ralberen.pan.ui.main.adapter.FileItemTouchHelperCallBack
import net.ralberen.pan.ui.user.profile.ProfileActivity

@Deprecated("不要首页")
class HomeFileFragment : BaseLastFileFragment<ViewDataBinding, HomeViewModel>(R.layout.fragment_home) {
    /**
     * Built on first access, which is the assignment in onViewCreated; it attaches the swipe
     * helper to recyclerView, so the view must already exist by then. The adapter holds
     * viewModel.mList itself, so every edit of that list needs a matching notify call.
     */
    val fileAdapter by lazy {
        val adapter = FileAdapter(ctx, viewModel.mList)
        ItemTouchHelperExtension(FileItemTouchHelperCallBack()).attachToRecyclerView(recyclerView)
        adapter.setOnMenuDeleteItemClickListener { _, position -> viewModel.removeFileLog(position) }
        adapter.setOnSelectCountChangeListener { onSelectCountListener(it) }
        adapter.setOnSelectChangeListener {
            if (it) {
                openSelectMode(homeTitle, (activity as? TitleNavProvider)?.mNav)
            } else {
                closeSelectMode()
            }
        }
        // Taps open a file only outside select mode. filedStats hands a bean to the callback,
        // which adapts it and opens it once storage permission is granted, passing the whole list
        // to the router.
        adapter.setOnItemClickListener { _, position ->
            if (!adapter.selectMode) {
                val beans = viewModel.mList[position]
                viewModel.filedStats(beans) {
                    it.adapterWebFile()
                    requestSdcardPermission(Runnable {
                        startActivity(FileRouter.parseFile(ctx, it, viewModel.mList))
                    })
                }
            }
        }
        adapter
    }

    /**
     * The first call, made while the adapter is not in select mode, only sets the flag and
     * returns. The layout work runs only on a call made while selectMode is already true.
     */
    override fun openSelectMode(topView: View?, bottomView: View?) {
        if (fileAdapter.selectMode.not()) {
            fileAdapter.selectMode = true
            return
        }
        super.openSelectMode(topView, bottomView)
        val rect = Rect()
        // A true result means part of the header is on screen. Example: a 200 px header with 150
        // px visible gives dis = 50, so the view scrolls up by 50 after the margin pulls the
        // content up by 200.
        if (topHomePannel.getGlobalVisibleRect(rect)) {
            val dis = topHomePannel.height - rect.height()
            topHomePannel.alpha = 0f
            ll.setTopMargin(-topHomePannel.height)

            nestedScrollView.scrollBy(nestedScrollView.scrollX, -dis)
        } else {
            topHomePannel.alpha = 0f
            ll.setTopMargin(-topHomePannel.height)
            nestedScrollView.scrollBy(nestedScrollView.scrollX, -topHomePannel.height)
        }
        nestedScrollView.callOnScrollChanged()
        fileAdapter.notifyDataSetChanged()
    }

    /**
     * Mirrors openSelectMode: the first call only clears the adapter flag, and the header restore
     * runs on a call made once the flag is false.
     */
    override fun closeSelectMode() {
        if (fileAdapter.selectMode) {
            fileAdapter.selectMode = false
            return
        }
        super.closeSelectMode()
        topHomePannel.alpha = 1f
        ll.setTopMargin(0)
        // Restores the header margin and scrolls down by the header height, undoing the shift made
        // when select mode opened.
        nestedScrollView.scrollBy(nestedScrollView.scrollX, topHomePannel.height)
        fileAdapter.selectAll(false)
        nestedScrollView.callOnScrollChanged()
        fileAdapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.apply {
            transmissionNotCompleteCount.observe(this@HomeFileFragment) {
                this@HomeFileFragment.ivTransmission.setMsgCount(it)
            }
            // Sets the badge right away from the current value. The !! throws if that LiveData has
            // no value yet.
            this@HomeFileFragment.ivTransmission.setMsgCount(transmissionNotCompleteCount.value!!)
        }
        smartRefreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)

            setOnRefreshListener {
                viewModel.isRefresh = true
                // A refresh always asks for page 1. getLastListSuccess resets pn and clears the
                // list when isRefresh is set.
                viewModel.getDataList(1)
            }
            setOnLoadMoreListener {
                viewModel.isRefresh = false
                viewModel.getDataList(viewModel.pn + 1)
            }
        }
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = true
            setHasFixedSize(true)
            adapter = fileAdapter
        }
        // The file title appears once scrollY reaches topFlag.top, or at once in select mode,
        // where max is 0.
        nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val max = if (fileAdapter.selectMode) {
                0
            } else {
                topFlag.top
            }
            if (scrollY < max) {
                userTitle.visibility = View.VISIBLE
                fileTitle.visibility = View.INVISIBLE
                homeTitle.elevation = 0f
            } else {
                userTitle.visibility = View.INVISIBLE
                fileTitle.visibility = View.VISIBLE
                val dis = scrollY - max
                // The title fades in over its own height. Example: max 300, title height 100,
                // scrollY 350 gives dis 50 and alpha 0.5; scrollY 400 or more gives 1. With max 0
                // the alpha is always 1.
                val alpha = if (max == 0 || dis >= fileTitle.height) 1f else dis * 1f / fileTitle.height
                fileTitle.alpha = alpha
                homeTitle.elevation = resources.getDimension(R.dimen.navShadowHeight)

            }
        })
        ivSearch.setOnReClickListener { ContextUtils.startActivity(context!!, SearchActivity::class.java) }
        ivDingDing.setOnReClickListener { ContextUtils.startActivity(context!!, ProfileActivity::class.java, *arrayOf("page" to "3")) }
        userTitle.setOnReClickListener { (activity as? MainActivity)?.showMeFragment() }

        closeAdv.setOnReClickListener { advPananel.visibility = View.GONE }

        // Each shortcut opens the same scan screen and passes a different index, 0 to 4, under the
        // key "data".
        linkImages.setOnReClickListener { ContextUtils.startActivity(context!!, WebScanActivity::class.java, *arrayOf("data" to 0)) }
        linkVideos.setOnReClickListener { ContextUtils.startActivity(context!!, WebScanActivity::class.java, *arrayOf("data" to 1)) }
        linkDocuments.setOnReClickListener { ContextUtils.startActivity(context!!, WebScanActivity::class.java, *arrayOf("data" to 2)) }
        linkMisic.setOnReClickListener { ContextUtils.startActivity(context!!, WebScanActivity::class.java, *arrayOf("data" to 3)) }
        linkOthers.setOnReClickListener { ContextUtils.startActivity(context!!, WebScanActivity::class.java, *arrayOf("data" to 4)) }

        banner.addBannerLifecycleObserver(this)
        viewModel.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                when (propertyId) {
                    // listState
                    BR.listState -> {
                        // The state is reset to 0 before it is handled, so the next 1 or -1 counts
                        // as a new change. The reset re-enters this callback but matches no
                        // branch.
                        when (viewModel.listState) {
                            -1 -> {
                                viewModel.listState = 0
                                getLastListFailed()
                            }
                            1 -> {
                                viewModel.listState = 0
                                getLastListSuccess(viewModel.tempList)
                            }
                        }
                    }
                    // versionBean
                    61 -> {
                        // With no ads the whole panel is hidden. Otherwise a banner is built on
                        // every change, with images cropped to 4 dp rounded corners and taps
                        // routed by the ad's url.
                        val adItems = viewModel.versionBean?.home_ads
                        if (adItems.isNullOrEmpty()) {
                            advPananel.visibility = View.GONE
                        } else {
                            val adapter = object : BannerImageAdapter<VersionBean.HomeAd>(adItems) {

                                override fun onBindView(
                                    holder: BannerImageHolder,
                                    data: VersionBean.HomeAd,
                                    position: Int,
                                    size: Int,
                                ) {
                                    Glide.with(ctx).load(data.img)
                                        .apply(
                                            RequestOptions().centerCrop().transform(RoundedCorners(4f.dpToPx()))).into(holder.imageView)
                                }
                            }
                            (this@HomeFileFragment.banner as Banner<VersionBean.HomeAd, BannerImageAdapter<VersionBean.HomeAd>>)
                                .setAdapter(adapter)
                                .addBannerLifecycleObserver(this@HomeFileFragment)
                                .setIndicator(CircleIndicator(this@HomeFileFragment.context))
                                .setOnBannerListener(object : OnBannerListener<Any?> {
                                    override fun OnBannerClick(data: Any?, position: Int) {
                                        (data as VersionBean.HomeAd).url?.let { startActivity(AppRouter.getIntent(it, ctx)) }
                                    }
                                })
                            advPananel.visibility = View.VISIBLE
                        }
                    }
                }
            }
        })
        LiveDataEventBus.registerWithKeyPair<RemoveFileLogEvent>(
            this,
            RemoveFileLogEvent::class.java.name,
            RemoveFileLogEvent::class.java.name,
            false
        ).observe(this, Observer<RemoveFileLogEvent?> {
            // A removal event names a single position, all entries, or, when neither is given,
            // every entry marked selected.
            if (it != null) {
                if (it.position != null) {
                    viewModel.mList.removeAt(it.position!!)
                    fileAdapter.notifyItemRemoved(it.position!!)
                } else if (it.isAll) {
                    viewModel.mList.clear()
                    fileAdapter.notifyDataSetChanged()
                } else {
                    // Selected beans are gathered first so the list is not changed while forEach
                    // walks it. Each one is then looked up again, because earlier removals shift
                    // the indexes.
                    val toRemoveBeans = mutableListOf<FileBean>()
                    viewModel.mList.forEach {
                        if (it.isSelected) {
                            toRemoveBeans.add(it)
                        }
                    }
                    toRemoveBeans.forEach {
                        val indexOf = viewModel.mList.indexOf(it)
                        viewModel.mList.removeAt(indexOf)
                        fileAdapter.notifyItemRemoved(indexOf)
                    }
                }
                // Recounts the selection and updates the empty view after any kind of removal.
                fileAdapter.computerSelectCount()
                refreshState()
            }
        })
        smartRefreshLayout.autoRefresh()
    }

    override fun selectCancell() {
        fileAdapter.selectMode = false
    }

    override fun selectAll(isAll: Boolean) {
        fileAdapter.selectAll(isAll)
    }

    /**
     * pn counts pages already loaded. A refresh sets it to 1 and clears the list before the new
     * items are added, while load-more adds 1 and appends. Load-more stays on while fewer items
     * are shown than totalFileLogCount; for example, 40 of 45 keeps it on.
     */
    fun getLastListSuccess(baseList: List<FileBean>) {
        if (viewModel.isRefresh) {
            viewModel.pn = 1
        } else {
            viewModel.pn += 1
        }
        if (viewModel.pn == 1) {
            viewModel.mList.clear()
        }
        smartRefreshLayout.closeHeaderOrFooter()
        if (baseList.isNotEmpty()) {
            viewModel.mList.addAll(baseList)
        }
        fileAdapter.computerSelectCount()
        fileAdapter.notifyDataSetChanged()
        refreshState()
        smartRefreshLayout.setEnableLoadMore(viewModel.mList.size < viewModel.totalFileLogCount)
    }

    /**
     * Stops both spinners. It passes 1 so an empty list shows the error view and not the empty
     * view.
     */
    fun getLastListFailed() {
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()
        refreshState(1)
    }

    /**
     * single 0 shows the empty view and any other value shows the error view; either way this
     * happens only when mList is empty, and load-more is then turned off. When the list has items,
     * only the list is shown.
     */
    fun refreshState(single: Int = 0) {
        if (viewModel.mList.isEmpty()) {
            if (single == 0) {
                loadHelperView.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
                loadHelperView.loadEmptyLastList()
            } else {
                loadHelperView.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
                loadHelperView.loadErrorLastList()
            }
            smartRefreshLayout.setEnableLoadMore(false)
        } else {
            loadHelperView.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * The banner's auto-scroll follows the fragment: it starts in onStart, stops in onStop, and is
     * destroyed with the view.
     */
    override fun onStart() {
        super.onStart()
        banner.start()
    }

    override fun onStop() {
        super.onStop()
        banner.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        banner.destroy()
    }
}
