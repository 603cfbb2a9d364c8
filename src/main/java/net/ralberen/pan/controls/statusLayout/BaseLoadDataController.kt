/*
 * Switches a page between loading, content, empty, error and network-error views in response to
 * load events posted on LiveDataEventBus by one view model. The constructor registers a
 * LifecycleWatcher and then builds the StatusLayoutManager. On create, the watcher subscribes to
 * the bus, keeps only events from its own sender and passes them to loadCompleted, loadEmpty,
 * loadError or networkError. On resume, it calls loadData. loadData records loadStartTime, and the
 * result methods use it to keep the loading view up for at least LEAST_DURATION ms by posting
 * delayed messages to mHandler. The flags mIsDataLoaded, mIsShowed and isShow are shared between
 * the watcher and the controller, and the host has to call onDestroy to drop pending messages.
 */
package net.ralberen.pan.controls.statusLayout

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.zenrofen.base.extension.isNetworkAvailable
import com.zenrofen.base.extension.isNetworkConnecting
import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.ui.controls.statusLayout.StatusLayoutManager
import net.ralberen.pan.R
import net.ralberen.pan.base.BaseLoadDataViewModel
import net.ralberen.pan.controls.statusLayout.LoadDataMessageEvent.StatusType.LOAD_COMPLETED
import net.ralberen.pan.controls.statusLayout.LoadDataMessageEvent.StatusType.LOAD_EMPTY
import net.ralberen.pan.controls.statusLayout.LoadDataMessageEvent.StatusType.LOAD_ERROR
import net.ralberen.pan.controls.statusLayout.LoadDataMessageEvent.StatusType.NET_ERROR

/**
 * 基类加载数据控制类
 */
class BaseLoadDataController(
    owner: LifecycleOwner,
    senderTag: BaseLoadDataViewModel,
    val controllerView: IBaseLoadDataControllerView,
    binding: ViewDataBinding? = null,
    loadDataControllerConfig: LoadDataControllerConfig? = null
) : StatusLayoutManager.OnRetryListener {

    companion object {
        /**
         * Minimum time in ms the loading view stays up when a result arrives between 51 and 1499
         * ms after the request started.
         */
        private const val LEAST_DURATION = 1500
        /**
         * Distinct message codes for delayed status switches; onDestroy removes each of them.
         */
        private const val MSG_DELAY_LOADCOMPLETED = 10086
        private const val MSG_DELAY_LOADEMPTY = 10087
        private const val MSG_DELAY_LOADERROR = 10088
        private const val MSG_DELAY_LOADENET = 10089
    }

    /**
     * Created on first use, so the no-argument Handler binds to the Looper of the thread that
     * first posts a delayed result. Of the four messages, only the completion message sets
     * mIsShowed.
     */
    private val mHandler by lazy {
        @SuppressLint("HandlerLeak")
        object : Handler() {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    MSG_DELAY_LOADCOMPLETED -> {
                        statusLayoutManager.showContent()
                        mIsShowed = true
                    }
                    // obj carries the tip string set by loadEmpty or loadError; the safe cast
                    // gives null for anything else.
                    MSG_DELAY_LOADEMPTY -> statusLayoutManager.showEmptyData(msg.obj as? String)
                    MSG_DELAY_LOADERROR -> statusLayoutManager.showError(msg.obj as? String)
                    MSG_DELAY_LOADENET -> statusLayoutManager.showNetWorkError()
                }
            }
        }
    }

    /**
     * Connects the owner's lifecycle to the controller. senderTag.toString() is used as the bus
     * key, and senderTag itself filters events by sender.
     */
    internal class LifecycleWatcher(val controller: BaseLoadDataController, internal val senderTag: BaseLoadDataViewModel) : DefaultLifecycleObserver {

        override fun onCreate(owner: LifecycleOwner) {
            // Returns early when the bus already reports this owner as registered under this key,
            // so a repeated onCreate does not subscribe twice.
            if (LiveDataEventBus.isRegistered(owner, senderTag.toString())) return
            LiveDataEventBus.registerWithKeyPair<Any>(owner, senderTag.toString(), senderTag.toString(), false).observe(owner, Observer {
                if (it != null) {
                    val event = it as LoadDataMessageEvent
                    // Events from another sender that share the key are dropped; the comparison
                    // uses equals.
                    if (senderTag != event.sender) {
                        return@Observer
                    }
                    when (event.statusType) {
                        // Before the first successful load, a network error replaces the page with
                        // the network-error view. After it, the content stays and a message is
                        // shown only if the view opts in and the page is between resume and pause.
                        NET_ERROR -> if (!controller.mIsDataLoaded) {
                            controller.networkError()
                        } else if (controller.controllerView.hasDataErrorTip() && controller.isShow) {
                            controller.controllerView.showMessage(R.string.tip_requestError)
                        }
                        LOAD_COMPLETED -> controller.loadCompleted()
                        LOAD_EMPTY -> controller.loadEmpty(event.tipMsg)
                        // Same rule as the network-error branch, but it shows the error view with
                        // the event's tip.
                        LOAD_ERROR -> if (!controller.mIsDataLoaded) {
                            controller.loadError(event.tipMsg)
                        } else if (controller.controllerView.hasDataErrorTip() && controller.isShow) {
                            controller.controllerView.showMessage(R.string.tip_requestError)
                        }
                        else -> {
                        }
                    }
                }
            })
        }

        /**
         * Every resume requests data until the first completion. After that a request is made
         * here only when hasDataReload is true; otherwise content is only brought on screen if
         * it has not been shown yet.
         */
        override fun onResume(owner: LifecycleOwner) {
            controller.isShow = true
            if (!controller.mIsDataLoaded || controller.controllerView.hasDataReload()) {
                controller.loadData()
            } else if (!controller.mIsShowed) {
                controller.statusLayoutManager.showContent()
                controller.mIsShowed = true
            }
        }

        override fun onPause(owner: LifecycleOwner) {
            controller.isShow = false
        }

        /**
         * Drops all of the owner's bus registrations; the controller's delayed messages stay until
         * the controller's onDestroy runs.
         */
        override fun onDestroy(owner: LifecycleOwner) {
            if (LiveDataEventBus.isRegistered(owner)) {
                LiveDataEventBus.unregister(owner)
            }
        }
    }

    /**
     * True between onResume and onPause; error messages are only shown while it is set.
     */
    var isShow: Boolean = false
    /**
     * Stays 0 until the first request, so a result arriving earlier gives an elapsed time far
     * above 1500 and is shown at once.
     */
    private var loadStartTime: Long = 0

    lateinit var statusLayoutManager: StatusLayoutManager
        private set

    init {
        owner.lifecycle.addObserver(LifecycleWatcher(this, senderTag))
        // A null config falls back to the default layouts and ids.
        initStatusLayoutManager(binding, loadDataControllerConfig
            ?: LoadDataControllerConfig())
    }

    /**
     * Content layout and context come from controllerView, the status views and ids from the
     * config. The config's retry listener is used if it supplies one, otherwise this controller
     * handles retries.
     */
    private fun initStatusLayoutManager(binding: ViewDataBinding?, loadDataControllerConfig: LoadDataControllerConfig) {
        val builder = StatusLayoutManager.newBuilder(controllerView.ctx)
            .contentView(controllerView.getLayoutContentResId())
            .contentViewId(loadDataControllerConfig.contentViewId())
            .loadingView(R.layout.layout_loading) //加载中
            .emptyDataView(loadDataControllerConfig.emptyDataViewLayout())
            .emptyDataRetryViewId(loadDataControllerConfig.emptyDataRetryViewId())
            .emptyDataTextTipId(loadDataControllerConfig.emptyDataTextTipId())
            .emptyDataIconImageId(loadDataControllerConfig.emptyDataIconImageId())
            .errorView(loadDataControllerConfig.errorViewLayout())
            .errorTextTipId(loadDataControllerConfig.errorTextTipId())
            .errorRetryViewId(loadDataControllerConfig.errorRetryViewId())
            .netWorkErrorView(loadDataControllerConfig.netWorkErrorViewLayout())
            .netWorkErrorRetryViewId(loadDataControllerConfig.netWorkErrorRetryViewId())
            .onRetryListener(loadDataControllerConfig.onRetryListener()
                ?: this)
        statusLayoutManager = binding?.run { builder.buildBinding(this) }
            ?: builder.build()
    }


    /**
     * Empty-view retry goes to controllerView.emptyDataRetry. Network retry shows a message while
     * connecting, opens network settings when no network is available, or reloads. Any other view,
     * such as the error retry, reloads. If two ids are equal, the first matching branch wins.
     */
    override fun onRetryClick(sender: View) {
        when (sender.id) {
            statusLayoutManager.emptyDataRetryViewId -> controllerView.emptyDataRetry()
            statusLayoutManager.netWorkErrorRetryViewId -> {
                when {
                    controllerView.ctx.isNetworkConnecting() -> controllerView.showMessage(R.string.tip_netConnecting)
                    !controllerView.ctx.isNetworkAvailable() -> controllerView.jumpToNetWorkSet()
                    else -> loadData()
                }
            }
            else -> loadData()
        }
    }

    /**
     * Cancels all four kinds of delayed status switch; nothing in this class calls it, so the host
     * must.
     */
    fun onDestroy() {
        mHandler.removeMessages(MSG_DELAY_LOADCOMPLETED)
        mHandler.removeMessages(MSG_DELAY_LOADERROR)
        mHandler.removeMessages(MSG_DELAY_LOADEMPTY)
        mHandler.removeMessages(MSG_DELAY_LOADENET)
    }

    /**
     * Set once content is shown through a completion path; read by onResume.
     */
    internal var mIsShowed: Boolean = false
    /**
     * Set true by loadCompleted and reset to false only by the image overload of loadEmpty.
     */
    internal var mIsDataLoaded = false
        private set

    fun isIsDataLoaded() = mIsDataLoaded

    /**
     * When data already exists, it completes at once and stops unless reload is wanted. A request
     * is made only if reload is wanted or nothing is loaded yet, and only if at least 50 ms have
     * passed since the last request started, so two calls in quick succession send one request.
     * The loading view appears only before the first success, so refreshes keep the content
     * visible.
     */
    open fun loadData() {
        if (controllerView.hasDataAlready()) {
            loadCompleted()
            if (!controllerView.hasDataReload()) return
        }
        if ((controllerView.hasDataReload() || !mIsDataLoaded) && System.currentTimeMillis() - loadStartTime >= 50) {
            if (!mIsDataLoaded) {
                statusLayoutManager.showLoading()
            }
            controllerView.loadData()
            loadStartTime = System.currentTimeMillis()
        }
    }


    /**
     * With the request started 300 ms ago, content appears after 1500 − 300 = 1200 ms more. At 30
     * ms or 2000 ms it appears at once. The data is marked loaded immediately, even when display
     * is delayed.
     */
    fun loadCompleted() {
        mIsDataLoaded = true
        val dd = (System.currentTimeMillis() - loadStartTime)
        if (dd in 51..LEAST_DURATION - 1) {
            mHandler.sendEmptyMessageDelayed(MSG_DELAY_LOADCOMPLETED, LEAST_DURATION - dd)
        } else {
            statusLayoutManager.showContent()
            mIsShowed = true
        }
    }

    fun loadEmpty(msg: String? = null) {
        // A null or empty tip falls back to the tip_requestError string; this overload leaves
        // mIsDataLoaded unchanged.
        val tip = if (msg.isNullOrEmpty()) controllerView.ctx.resources.getString(R.string.tip_requestError) else msg
        val dd = (System.currentTimeMillis() - loadStartTime)
        if (dd in 51..LEAST_DURATION - 1) {
            val message = Message.obtain()
            message.what = MSG_DELAY_LOADEMPTY
            message.obj = tip
            mHandler.sendMessageDelayed(message, LEAST_DURATION - dd)
        } else statusLayoutManager.showEmptyData(tip)
    }

    /**
     * Shows at once with no minimum duration, and clears mIsDataLoaded so the next resume requests
     * data again.
     */
    fun loadEmpty(@DrawableRes imgResId: Int, txt: String) {
        mIsDataLoaded = false
        statusLayoutManager.showEmptyData(imgResId, txt)
    }

    /**
     * Uses the same 51–1499 ms window as loadCompleted; a null msg is passed through to showError.
     */
    fun loadError(msg: String? = null) {
        val dd = (System.currentTimeMillis() - loadStartTime)
        if (dd in 51..LEAST_DURATION - 1) {
            val message = Message.obtain()
            message.what = MSG_DELAY_LOADERROR
            message.obj = msg
            mHandler.sendMessageDelayed(message, LEAST_DURATION - dd)
        } else statusLayoutManager.showError(msg)
    }

    /**
     * Always waits the full 1500 ms, whatever the elapsed time.
     */
    fun networkError() {
        val message = Message.obtain()
        message.what = MSG_DELAY_LOADENET
        mHandler.sendMessageDelayed(message, LEAST_DURATION.toLong())
    }

    /**
     * Supplies the layouts and view ids for the status views; every method returns a fixed
     * resource, and the retry listener defaults to null.
     */
    class LoadDataControllerConfig {
        fun contentViewId() = R.id.statusLayoutContainer

        /**
         * 空数据View 布局
         */
        open fun emptyDataViewLayout() = R.layout.layout_load_empty

        /**
         * 空数据重试根ViewId
         */
        open fun emptyDataRetryViewId(): Int = R.id.layoutRetryEmpty

        /**
         * 空数据提示文字Id
         */
        open fun emptyDataTextTipId(): Int = R.id.tvTip

        /**
         * 空数据图片Id
         */
        open fun emptyDataIconImageId(): Int = R.id.ivEmptyTip

        /**
         * 获取网络加载错误View 布局
         */
        open fun errorViewLayout() = R.layout.layout_load_error

        /**
         * 加载错误提示文字Id
         */
        open fun errorTextTipId(): Int = R.id.tvTip

        /**
         * 加载错误重试根ViewId
         */
        open fun errorRetryViewId(): Int = R.id.layoutRetryLoadError

        /**
         * 获取网络错误View 布局
         */
        open fun netWorkErrorViewLayout() = R.layout.layout_load_neterror

        /**
         * 网络加载错误重试根ViewId
         */
        open fun netWorkErrorRetryViewId(): Int = R.id.layoutRetryNetError

        /**
         * 自定义的重试监听实现
         */
        open fun onRetryListener(): StatusLayoutManager.OnRetryListener? = null
    }

    /**
     * Implemented by the hosting page. ctx is used to build the layout, read string resources and
     * check the network state.
     */
    interface IBaseLoadDataControllerView {
        val ctx: Context

        /**
         * 初始化加载数据
         */
        fun loadData()

        /**
         * 显示消息
         * @param strRes 消息资源Id
         */
        fun showMessage(@StringRes strRes: Int)

        /**
         * 需要显示页面内容布局的资源id
         */
        fun getLayoutContentResId(): Int

        /**
         * 页面内容是否存在(不存在或未编入缓存才进行加载请求);
         * 默认false，需要加载数据
         */
        fun hasDataAlready(): Boolean = false

        /**
         * 当数据加载成功后，再次每次返回页面是否需要重新刷新数据
         * 默认false，不需要
         */
        fun hasDataReload(): Boolean = false

        /**
         * 当数据发生非网络错误时(请求返回异常)，
         * 是否显示文字提示
         * 默认false，不显示
         */
        fun hasDataErrorTip(): Boolean = false

        /**
         * 跳转到网络设置界面
         */
        fun jumpToNetWorkSet()

        /**
         * 加载空数据页面点击重试按钮后的数据加载处理方法
         */
        fun emptyDataRetry()
    }
}
