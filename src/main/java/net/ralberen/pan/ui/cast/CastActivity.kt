/*
 * Shows the cast receivers that the shared LelinkHelper finds, connects to the one the user taps,
 * and on a successful connection returns RESULT_OK with its own intent and finishes. initData
 * builds the list, checks three runtime permissions and only then attaches mUIUpdateListener to
 * the helper and starts browsing. Helper callbacks arrive as integer codes in that listener:
 * browse codes schedule a debounced refresh through UIHandler, which copies the helper's infos
 * into browseList, while the other codes mostly toast. onDestroy stops browsing and detaches the
 * listener.
 */
package net.ralberen.pan.ui.cast

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Message
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.zenrofen.base.utils.LogUtils
import com.zenrofen.base.widget.NavNormalTitle
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import net.ralberen.pan.R
import net.ralberen.pan.app.App
import net.ralberen.pan.base.GNAct
import net.ralberen.pan.common.helper.cast.IUIUpdateListener
import net.ralberen.pan.common.helper.cast.LelinkHelper
import net.ralberen.pan.common.helper.cast.MessageDeatail
import net.ralberen.pan.common.helper.toast
import net.ralberen.pan.ui.cast.adapter.BrowseAdapter

class CastActivity : GNAct<ViewDataBinding, CastViewModel>(R.layout.activity_cast) {
    val TAG: String = "CastActivity"
    /**
     * Read from the "url" intent extra, null when the extra is absent, and passed as-is to
     * playNetMedia.
     */
    val url: String? by lazy { intent.getStringExtra("url") }
    /**
     * The adapter holds this same list instance, so updateBrowseAdapter refills it in place and
     * only needs notifyDataSetChanged.
     */
    val browseList: MutableList<LelinkServiceInfo> by lazy { mutableListOf<LelinkServiceInfo>() }
    val browseAdapter: BrowseAdapter by lazy {
        BrowseAdapter(ctx, browseList).apply {
            // Does nothing until the helper exists; otherwise it first disconnects every connected
            // receiver whose uid differs from the tapped one, then connects. For example, with A
            // connected, tapping B disconnects A and connects B, while tapping A again keeps A and
            // connects it again.
            setOnItemClickListener { _, position ->
                mLelinkHelper?.let {
                    disOtherConnect(browseList[position])
                    it.connect(browseList[position])
                }
            }
        }
    }

    /**
     * Stays null until initLelinkHelper runs after permissions are granted, which is why every use
     * checks it for null.
     */
    internal var mLelinkHelper: LelinkHelper? = null

    /**
     * Set by the pause callback (21) and cleared by play, stop and loading (20, 23, 27); play()
     * reads it to resume rather than restart the media.
     */
    private var isPause: Boolean = false
    /**
     * Only gates the one-time log line on the first browse success.
     */
    private var isFirstBrowse = true
    /**
     * The no-argument Handler binds to the Looper of the thread that first touches this lazy
     * value.
     */
    private val mDelayHandler: UIHandler by lazy { UIHandler(this) }

    private val mUIUpdateListener = object : IUIUpdateListener {
        // Codes 1 and 3 refresh the list, 10 to 12 are connection results, 20 to 27 are playback
        // events, and any code not listed is ignored.
        override fun onUpdate(what: Int, deatail: MessageDeatail) {
            LogUtils.d(
                "onUpdateText : " + deatail.text + "\n\n", TAG
            )
            LogUtils.d(
                "IUIUpdateListener state:" + what + " text:" + deatail.text, TAG
            )
            when (what) {
                1 -> {
                    if (isFirstBrowse) {
                        isFirstBrowse = false
                        LogUtils.d("搜索成功", TAG)
                    }
                    updateBrowseAdapterDelayed()
                }
                2 -> toast("Auth错误")
                3 -> updateBrowseAdapterDelayed()
                10 -> {
                    LogUtils.d(
                        "connect success:" + deatail.text, TAG
                    )
                    // Code 10 requires obj to be a LelinkServiceInfo, otherwise the cast throws;
                    // successResult then closes the screen, so a successful connection ends this
                    // activity.
                    refreshMediaButton(deatail.obj as LelinkServiceInfo)
                    updateConnectAdapter()
                    LogUtils.d("ToastUtil " + deatail.text, TAG)
                    toast(deatail.text)
                    successResult()
                }
                11 -> {
                    LogUtils.d(
                        "disConnect success:" + deatail.text, TAG
                    )
                    LogUtils.d("ToastUtil " + deatail.text, TAG)
                    toast(deatail.text)
                    updateConnectAdapter()
                }
                12 -> {
                    LogUtils.d(
                        "connect failure:" + deatail.text, TAG
                    )
                    LogUtils.d("ToastUtil " + deatail.text, TAG)
                    toast(deatail.text)
                    updateConnectAdapter()
                }
                20 -> {
                    LogUtils.d("callback play", TAG)
                    isPause = false
                    LogUtils.d("ToastUtil 开始播放", TAG)
                    toast("开始播放")
                }
                21 -> {
                    LogUtils.d("callback pause", TAG)
                    LogUtils.d("ToastUtil 暂停播放", TAG)
                    toast("暂停播放")
                    isPause = true
                }
                22 -> {
                    LogUtils.d("callback completion", TAG)
                    LogUtils.d("ToastUtil 播放完成", TAG)
                    toast("播放完成")
                }
                23 -> {
                    LogUtils.d("callback stop", TAG)
                    isPause = false
                    LogUtils.d("ToastUtil 播放结束", TAG)
                    toast("播放结束")
                }
                24 -> {
                    LogUtils.d("callback seek:" + deatail.text, TAG)
                    LogUtils.d("ToastUtil seek完成:" + deatail.text, TAG)
                    toast(deatail.text)
                }
                25 -> {
                    LogUtils.d("callback position update:" + deatail.text, TAG)
                    // Code 25 requires obj to be a LongArray of at least two entries, read as
                    // total length at index 0 and current position at index 1, and it is only
                    // logged.
                    val positions = deatail.obj as LongArray
                    LogUtils.d(
                        "ToastUtil 总长度：" + positions[0] + " 当前进度:" + positions[1], TAG
                    )
                }
                26 -> {
                    LogUtils.d("callback error:" + deatail.text, TAG)
                    toast(deatail.text)
                }
                27 -> {
                    LogUtils.d("callback loading", TAG)
                    isPause = false
                    LogUtils.d("ToastUtil 开始加载", TAG)
                    toast("开始加载")
                }
                28 -> {
                    LogUtils.d("input screencode", TAG)
                    toast(deatail.text)
                }
                29 -> {
                    LogUtils.d("unsupport relevance data", TAG)
                    toast(deatail.text)
                }
                30 -> {
                    LogUtils.d("unsupport relevance data", TAG)
                    toast(deatail.text)
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        findViewById<NavNormalTitle>(R.id.navNormalTitle).apply {
            setTitle("投屏")
            setBackListener { onBackPressed() }
        }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(ctx)
            adapter = browseAdapter
        }

        // If any one of the three permissions is denied, all three are requested, and helper setup
        // waits for onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                applicationContext, Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_DENIED || ContextCompat.checkSelfPermission(
                applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED || ContextCompat.checkSelfPermission(
                applicationContext, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_DENIED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), REQUEST_MUST_PERMISSION
            )
        } else {
            initLelinkHelper()
        }

        // Runs on both paths, so while a permission request is pending the helper is still null
        // and this shows the toast; the grant path calls browse again.
        browse()
    }

    private fun initLelinkHelper() {
        // The helper is app-wide and has a single listener slot, so attaching here replaces any
        // listener set elsewhere.
        mLelinkHelper = App.lelinkHelper
        mLelinkHelper!!.setUIUpdateListener(mUIUpdateListener)
    }

    private fun browse() {
        if (mLelinkHelper != null) {
            mLelinkHelper!!.browse(0)
        } else {
            toast("权限不够")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any non-granted entry counts as refusal; an empty grantResults array leaves isRefused
        // false, so the helper is initialised.
        if (requestCode == REQUEST_MUST_PERMISSION) {
            var isRefused = false
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    isRefused = true
                }
            }
            if (isRefused) {
                toast("您拒绝了权限")
            } else {
                initLelinkHelper()
                browse()
            }
        }
    }

    /**
     * Needs an initialised helper and at least one connection; when paused it resumes, otherwise
     * it starts url from the beginning.
     */
    private fun play() {
        if (mLelinkHelper == null) {
            toast("未初始化或未选择设备")
            return
        }
        if (mLelinkHelper != null) {
            val connectInfos = mLelinkHelper!!.connectInfos
            if (connectInfos == null || connectInfos.isEmpty()) {
                toast("请先连接设备")
                return
            }
            if (isPause) {
                isPause = false
                mLelinkHelper!!.resume()
                return
            }

            mLelinkHelper!!.playNetMedia(
                url,
                102,
                ""
            )
        }
    }

    /**
     * Replaces the list with the helper's current infos and does nothing while the helper is null.
     */
    fun updateBrowseAdapter() {
        mLelinkHelper?.let {
            browseList.clear()
            browseList += it.infos
            browseAdapter.notifyDataSetChanged()
        }
    }

    fun updateConnectAdapter() {

    }

    fun successResult() {
        // Hands back the incoming intent unchanged, so the caller receives its own extras, url
        // included.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun refreshMediaButton(lelinkServiceInfo: LelinkServiceInfo) {
    }

    /**
     * Receivers count as the same when isContains finds equal uid values.
     */
    fun disOtherConnect(device: LelinkServiceInfo) {
        mLelinkHelper?.connectInfos?.let {
            it.forEach {
                if (!isContains(
                        device, it
                    )
                ) {
                    mLelinkHelper?.disConnect(it)
                }
            }
        }
    }

    override fun onDestroy() {
        // Clearing the listener stops helper callbacks from reaching this destroyed activity.
        mLelinkHelper?.stopBrowse()
        mLelinkHelper?.setUIUpdateListener(null)
        super.onDestroy()
    }

    /**
     * The weak reference keeps a pending delayed message from holding the activity; if the
     * activity is gone, the message is dropped without a refresh.
     */
    private class UIHandler(reference: CastActivity) : Handler() {
        private val mReference: WeakReference<CastActivity> = WeakReference(reference)
        override fun handleMessage(msg: Message) {
            val activity = mReference.get()
            if (activity != null) {
                if (msg.what == 1) {
                    activity.updateBrowseAdapter()
                }
                super.handleMessage(msg)
            }
        }
    }

    // Collapses repeated browse callbacks into one list refresh a second later
    private fun updateBrowseAdapterDelayed() {
        // Clearing every pending message restarts the one-second wait on each call, so callbacks
        // at 0, 0.5 and 0.8 s produce a single refresh at about 1.8 s.
        mDelayHandler.removeCallbacksAndMessages(null)
        mDelayHandler.sendEmptyMessageDelayed(
            1, TimeUnit.SECONDS.toMillis(1)
        )
    }
}
