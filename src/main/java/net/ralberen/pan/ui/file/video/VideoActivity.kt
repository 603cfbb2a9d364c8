/*
 * Hosts a full-screen video player for one file: the view model loads it from the intent and
 * raises a flag when the video info is ready or has failed. The player's callbacks send casting to
 * a cast screen whose result starts remote playback. Server switching goes through the view model,
 * with a captcha step that suspends until the user answers. The play position is reported to a
 * background service after each 5-second change. Lifecycle methods pause, resume and release the
 * player, and lazy helpers for orientation and casting are created on first use and shared by
 * these paths.
 */
package net.ralberen.pan.ui.file.video

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import com.zenrofen.base.extension.setVisiable
import com.zenrofen.base.extension.setVisiable2
import com.zenrofen.base.utils.ContextUtils
import com.zenrofen.base.utils.SPUtils
import com.zenrofen.base.utils.extend.logD
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.tencent.captchasdk.TCaptchaDialog
import com.tencent.captchasdk.TCaptchaVerifyListener
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.android.synthetic.main.activity_video.*
import net.ralberen.pan.BR
import net.ralberen.pan.R
import net.ralberen.pan.base.GNAct
import net.ralberen.pan.common.dialog.DialogHintWrapper
import net.ralberen.pan.common.helper.FileRouter
import net.ralberen.pan.common.helper.cast.LelinkHelper
import net.ralberen.pan.common.helper.toast
import net.ralberen.pan.manager.PropertyManager
import net.ralberen.pan.service.AppServices
import net.ralberen.pan.service.UpdateVideoTimeCmd
import net.ralberen.pan.ui.cast.CastActivity
import net.ralberen.pan.video.GNYVideoView
import net.ralberen.pan.video.utils.OrientationUtils
import org.json.JSONObject

/**
 * 播放视频有关的界面
 */
class VideoActivity : GNAct<ViewDataBinding, VideoViewModel>(R.layout.activity_video) {
    companion object {
        val TAG = "VideoActivity"
    }

    /**
     * Position in milliseconds of the last report; a report is sent only when the current position
     * is at least 5000 away from it, so from 0 the first fires at 5000 and the next at 10000, or
     * after a seek of 5 s or more in either direction.
     */
    var lastRecordTime = 0

    /**
     * Built lazily from videoPlayer, so it must not be read before the layout's views exist;
     * initVideoPlayer reads it early so it exists before the fullscreen button is used.
     */
    val orientationUtils: OrientationUtils by lazy { OrientationUtils(this, videoPlayer) }
    var isFirstSeek = false
    //region 投屏
    var castUrl: String? = null
    internal val mLelinkHelper by lazy {
        LelinkHelper.getInstance(applicationContext)
    }
    /**
     * Builds a dialog the user cannot cancel or tap away; its single button stops remote playback,
     * resumes the local video and dismisses the dialog.
     */
    val castDialog by lazy {
        DialogHintWrapper(ctx).run {

            title = "正在投屏"
            content = ""
            okStr = "退出投屏"
            hideCancell()
            dialog.apply {
                setCanceledOnTouchOutside(false)
                setCancelable(false)
            }
            onSureClickListener = {
                mLelinkHelper.stop()
                videoPlayer.onVideoResume()
                it.dismiss()
            }
            // run returns its last expression, so this makes the lazy value the wrapper itself.
            this
        }
    }
    //endregion 投屏

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.setData(intent)
        viewModel.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // 77: videoInfoPrepared 属性的 BR id
                if (propertyId == BR.videoInfoPrepared) {
                    // 1 means the info is ready and -1 means it failed; the flag is reset to 0
                    // first so each value acts as a one-shot event, and the notification caused by
                    // the reset matches no branch.
                    when (viewModel.videoInfoPrepared) {
                        1 -> {
                            viewModel.videoInfoPrepared = 0
                            videoInfoPrepared()
                        }
                        -1 -> {
                            viewModel.videoInfoPrepared = 0
                            // Closing waits 500 ms, posted through the player view's handler.
                            videoPlayer.postDelayed({
                                onBackPressed()
                            }, 500L)
                        }
                    }
                }
            }

        })
        initVideoPlayer()
        triggerGuideSwitchUrl()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        "onNewIntent:$intent".logD(TAG)
        // Replacing the intent makes later getIntent calls see the new file, and setData reloads
        // it into the reused activity.
        setIntent(intent)
        intent?.let {
            viewModel.setData(it)
        }
    }

    private fun initVideoPlayer() {



        // 是否需要 wifi 弹窗
        PropertyManager.initFolwWarnProperty()
        // With no stored value yet, the Wi-Fi warning is shown.
        videoPlayer.setNeedShowWifiTip(PropertyManager.isfolwWarn.value ?: true)
        //标记当前为全屏状态
        videoPlayer.setIfCurrentIsFullscreen(true)

        //全屏时显示锁屏按钮
        videoPlayer.setNeedLockFull(true)

        //增加title

        videoPlayer.titleTextView.setVisiable(true)

        //设置返回键
        videoPlayer.backButton.setVisiable(true)

        //提前初始化旋转工具
        orientationUtils

        //设置全屏按键功能
        videoPlayer.fullscreenButton.setOnClickListener { orientationUtils.resolveByClick() }

        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(true)

        //设置返回按键功能
        videoPlayer.backButton.setOnClickListener { onBackPressed() }

        // Request code 10 must match the branch in onActivityResult that starts casting.
        videoPlayer.onCastListener = { url ->
            castUrl = url
            ContextUtils.startActivityForResult(this, CastActivity::class.java, 10, arrayOf("url" to url), null)
        }

        // Pauses playback and asks the view model for a new URL, which switchPlayUrl then plays;
        // the last lambda supplies a captcha result by suspending until the dialog calls back.
        videoPlayer.onSwitchUrlListener = {
            videoPlayer.onVideoPause()
            viewModel.newPlayUrl(null, null, {
                switchPlayUrl(it)
            }) {
                suspendCoroutine<Pair<String, String>?> {
                    TCaptchaDialog(
                            ctx, "YOUR_CAPTCHA_APP_ID", object : TCaptchaVerifyListener {
                        override fun onVerifyCallback(jsonObject: JSONObject) {
                            // Each branch resumes the continuation exactly once: 0 gives the
                            // ticket and random string, while -1001 and any other code give null
                            // after a toast.
                            val ret = jsonObject.getInt("ret") //0为验证成功，其他错误
                            if (ret == 0) {
                                val ticket = jsonObject.getString("ticket") //验证票据
                                val randstr = jsonObject.getString("randstr") //随机字符串
                                it.resume(Pair(ticket, randstr))

                            } else if (ret == -1001) {
                                toast(R.string.behavior_error)
                                it.resume(null)
                            } else {
                                toast(R.string.cancell)

                                it.resume(null)

                            }
                        }
                    }, null).show()
                }
            }
        }
        // The position is divided by 1000F and truncated to whole seconds before sending, e.g.
        // 12345 ms becomes "12".
        videoPlayer.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
            if (Math.abs(currentPosition - lastRecordTime) >= 5000) {
                lastRecordTime = currentPosition
                startService(
                        AppServices.getIntent(ctx, UpdateVideoTimeCmd(
                                viewModel.fileBean.trueFileId, (currentPosition / 1000F).toLong().toString())))
            }


        }

        videoPlayer.findViewById<ImageView>(R.id.next).setOnClickListener {
            // On success the current video is paused and the next file opens through FileRouter
            // with the current sort order.
            viewModel.nextFileBean {
                videoPlayer.onVideoPause()
                startActivity(FileRouter.parseFile(this, it, null, viewModel.sort))
            }

        }

    }

    internal fun switchPlayUrl(url: String) {

        // Continues from the live position if playback has started; otherwise from the file's
        // ctime times 1000, e.g. 90 gives 90000 ms.
        val l = if (videoPlayer.isHadPlay) {
            videoPlayer.currentPositionWhenPlaying
        } else {
            viewModel.fileBean.ctime * 1000
        }

        videoPlayer.setUp(url, true, viewModel.fileBean.file_name)
        //跳转到上个视频的进度
        videoPlayer.setSeekOnStart(l)
        videoPlayer.startPlayLogic()
        toast("切换服务器成功")
    }

    private fun triggerGuideSwitchUrl() {
        // Defaults to 0, so the hint shows on the first open.
        val last_guideswitch_time: Long = SPUtils.get("LAST_GUIDESWITCH_TIME", 0L)
        val currentTimeMillis = System.currentTimeMillis()
        // 每周最多提示一次
        if (currentTimeMillis - last_guideswitch_time >= 7 * 24 * 60 * 60 * 1000L) {
            toast("点击右上方按钮可以切换服务器")
            SPUtils.put("LAST_GUIDESWITCH_TIME", currentTimeMillis)
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results act; with no stored castUrl nothing happens.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                10 -> {
                    castUrl?.let {
                        play(it)
                    }
                }
            }
        }
    }

    private fun play(url: String?) {
        val connectInfos = mLelinkHelper.connectInfos
        // Without a connected device the user is told and stays here; otherwise the URL goes to
        // the helper and the activity finishes, leaving playback to the remote device.
        if (null == connectInfos || connectInfos.isEmpty()) {
            toast("请先连接设备")
            return
        }
        mLelinkHelper.playNetMedia(url, 102, "");
        toast("投屏成功");
        finish()
    }

    internal fun videoInfoPrepared() {
        with(viewModel) {
            // The player is reset before the new list is loaded; setVideoSourceList returns the
            // index it chose, and that entry's URL is played.
            videoPlayer.reset()
            val index = videoPlayer.setVideoSourceList(videoPlayInfoList)
            val uri = videoPlayInfoList[index]
            videoPlayer.setSubtitleList(videoInfo.subtitles)
            // The next button is shown only when the info reports a following video.
            videoPlayer.findViewById<ImageView>(R.id.next).setVisiable2(viewModel.videoInfo.isHaveNextVideo)
            videoPlayer.setUp(uri.url, true, fileBean.file_name)
            //跳转到上个视频的进度
            videoPlayer.setSeekOnStart(viewModel.fileBean.ctime * 1000)
            videoPlayer.startPlayLogic()
        }


    }

    override fun onBackPressed() {
        //移除播放回调
        videoPlayer.setVideoAllCallBack(null)
        super.onBackPressed()

    }

    override fun onPause() {
        super.onPause()
        videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        videoPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the players held by GSYVideoManager, then detaches the orientation listener.
        GSYVideoManager.releaseAllVideos()
        orientationUtils.releaseListener()
    }
}
