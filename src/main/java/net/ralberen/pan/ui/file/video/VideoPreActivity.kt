/*
 * Prepares video playback for one file by reacting to four event types posted through
 * LiveDataEventBus, each keyed by its class name. The file and sort order come from the launching
 * intent and are stored in the view model. A verification event opens a captcha dialog, and a
 * passed check sends the ticket and random string to the view model. A success event forwards the
 * file, the returned video info and the sort to VideoActivity. A quota event offers an upgrade,
 * and a finish event closes the screen.
 */
package net.ralberen.pan.ui.file.video

import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.zenrofen.base.utils.ContextUtils
import com.zenrofen.base.utils.LiveDataEventBus
import com.tencent.captchasdk.TCaptchaDialog
import com.tencent.captchasdk.TCaptchaVerifyListener

import net.ralberen.pan.R
import net.ralberen.pan.base.GNAct
import net.ralberen.pan.bean.FileBean
import net.ralberen.pan.common.dialog.DialogHintWrapper
import net.ralberen.pan.common.helper.toast
import net.ralberen.pan.model.messageEvent.VideoActionVerity
import net.ralberen.pan.model.messageEvent.VideoFinishEvent
import net.ralberen.pan.model.messageEvent.VideoNoUseEvent
import net.ralberen.pan.model.messageEvent.VideoSuccessEvent
import net.ralberen.pan.ui.user.profile.ProfileActivity

import org.json.JSONObject

class VideoPreActivity : GNAct<ViewDataBinding, VideoPreViewModel>(R.layout.activity_video_pre) {

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The data extra must be a FileBean, because the cast throws if it is absent or of another
        // type. getStringExtra yields null when sort is missing.
        viewModel.setData(intent.getSerializableExtra("data") as FileBean, intent.getStringExtra("sort"))
        VideoNoUseEvent::class.java.name.let {
            LiveDataEventBus.registerWithKeyPair<VideoNoUseEvent>(
                this,
                it,
                it,
                false
            ).observe(this, Observer {
                it?.let {
                    // Both buttons finish this screen and dismiss the dialog. Sure first opens
                    // ProfileActivity with page set to "2".
                    DialogHintWrapper(ctx).apply {
                        title = ""
                        content = "视频播放配额已经用完，是否升级？"
                        onSureClickListener = {
                            ContextUtils.startActivity(
                                this@VideoPreActivity,
                                ProfileActivity::class.java,
                                Pair("page", "2")
                            )
                            finish()
                            it.dismiss()
                        }
                        onCancelClickListener = {
                            finish()
                            it.dismiss()
                        }
                        // Neither outside touches nor Back dismiss the dialog, so the user must
                        // choose one of the two buttons.
                        dialog.apply {
                            setCanceledOnTouchOutside(false)
                            setCancelable(false)
                        }
                        show()
                    }
                }
            })
        }
        VideoFinishEvent::class.java.name.let {
            LiveDataEventBus.registerWithKeyPair<VideoFinishEvent>(
                this,
                it,
                it,
                false
            ).observeForever(Observer {
                it?.let {
                    finish()
                }
            })
        }
        VideoSuccessEvent::class.java.name.let {
            LiveDataEventBus.registerWithKeyPair<VideoSuccessEvent>(
                this,
                it,
                it,
                false
            ).observe(this, Observer {
                it?.let {
                    // Passes the stored file and sort, plus the video info carried by the event,
                    // to VideoActivity. It then finishes, so going back from the player does not
                    // land on this screen.
                    ContextUtils.startActivity(
                        this,
                        VideoActivity::class.java,
                        Pair("data", viewModel.fileBean),
                        Pair("videoInfo", it.videoInfo),
                        Pair("sort", viewModel.sort)
                    )
                    finish()
                }
            })
        }
        VideoActionVerity::class.java.name.let {
            LiveDataEventBus.registerWithKeyPair<VideoActionVerity>(
                this,
                it,
                it,
                false
            ).observe(this, Observer {
                it?.let {
                    // Every verification event opens a new captcha dialog, and its callback uses
                    // the ret field to choose what happens next.
                    TCaptchaDialog(
                        ctx,
                        "YOUR_CAPTCHA_APP_ID",
                        object : TCaptchaVerifyListener {
                            override fun onVerifyCallback(jsonObject: JSONObject) {
                                val ret = jsonObject.getInt("ret")
                                // Only ret 0 continues playback setup: the ticket and randstr from
                                // the result go to getVideoPlayInfo.
                                if (ret == 0) {
                                    // 验证成功
                                    val ticket = jsonObject.getString("ticket")
                                    val randStr = jsonObject.getString("randstr")
                                    viewModel.getVideoPlayInfo(ticket, randStr)
                                } else if (ret == -1001) {
                                    // For ret -1001 only a toast is shown, and the screen stays
                                    // open.
                                    toast(R.string.behavior_error)
                                } else {
                                    // 验证失败
                                    toast(R.string.cancell)
                                    // Any other ret shows a toast and closes the screen.
                                    finish()
                                }
                            }
                        },
                        null
                    ).show()
                }
            })
        }
    }
}
