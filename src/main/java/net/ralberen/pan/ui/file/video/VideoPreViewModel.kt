/*
 * Fetches the playback info for one file and reports the outcome only through LiveDataEventBus
 * events, not through return values or observable fields. setData stores the file and the optional
 * sort, then calls getVideoPlayInfo at once. fileBean is lateinit, so it must be set before
 * getVideoPlayInfo runs. getVideoPlayInfo can be called again later with a ticket and randstr, and
 * onNext sorts every response into one of the events.
 */
package net.ralberen.pan.ui.file.video

import android.widget.Toast

import com.zenrofen.base.AppConfig
import com.zenrofen.base.extension.bindLifecycle
import com.zenrofen.base.extension.ioToUi
import com.zenrofen.base.json.JsonHelper
import com.zenrofen.base.net.BResult
import com.zenrofen.base.net.BaseNetRes
import com.zenrofen.base.net.ReqConfig
import com.zenrofen.base.net.ResponseErrorParse
import com.zenrofen.base.net.exception.ResponseResultException
import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.utils.post

import net.ralberen.pan.base.BaseViewModel
import net.ralberen.pan.bean.FileBean
import net.ralberen.pan.bean.VideoInfo
import net.ralberen.pan.data.net.AppRetrofit
import net.ralberen.pan.model.messageEvent.VideoActionVerity
import net.ralberen.pan.model.messageEvent.VideoFinishEvent
import net.ralberen.pan.model.messageEvent.VideoNoUseEvent
import net.ralberen.pan.model.messageEvent.VideoSuccessEvent

class VideoPreViewModel : BaseViewModel() {
    lateinit var fileBean: FileBean
    var sort: String? = null

    fun setData(fileBean: FileBean, sort: String? = null) {
        this.fileBean = fileBean
        this.sort = sort
        getVideoPlayInfo()
    }

    /**
     * ticket and randstr default to null on the first request and are passed unchanged to
     * videoUrl, along with the file's trueFileId and the stored sort.
     */
    fun getVideoPlayInfo(ticket: String? = null, randstr: String? = null) {
        AppRetrofit.fileApi.videoUrl(ticket, randstr, fileBean.trueFileId, sort)
            .ioToUi()
            .bindLifecycle(lifecycleOwner)
            .subscribe(object : BaseNetRes<BResult<Any>>(ReqConfig(progress)) {
                override fun onSuccess(response: BResult<Any>) {

                }

                // Overriding onNext means non-success codes are handled here rather than by the
                // base class, which is why onSuccess above is left empty.
                override fun onNext(t: BResult<Any>) {
                    try {
                        // Shared failure path: toast the parsed error message unless the request
                        // config is silent, hand the result to onCase, then post VideoFinishEvent.
                        val doError: () -> Unit = {
                            if (!reqConfig.slient)
                                Toast.makeText(
                                    AppConfig.app, ResponseErrorParse
                                        .getErrorStateMessage(ResponseResultException(t)), Toast.LENGTH_SHORT
                                ).show()
                            onCase(t)
                            LiveDataEventBus.post(VideoFinishEvent())
                        }
                        when {
                            t.isSuccess -> {
                                // data is typed Any, so it is turned into JSON and parsed back to
                                // get a VideoInfo; a null at either step throws and reaches the
                                // catch below.
                                val json = JsonHelper.convertObjectToJson(t.data!!)
                                val videoInfo =
                                    JsonHelper.convertJsonToObject(json!!, VideoInfo::class.java)
                                LiveDataEventBus.post(VideoSuccessEvent(videoInfo!!))
                            }
                            // A code of 0 without success is split three ways: serialized data
                            // containing "1001" posts VideoNoUseEvent, a msg containing
                            // "video_verification" posts VideoActionVerity, and anything else goes
                            // through doError.
                            t.code == 0 -> {
                                val s = t.data ?: ""
                                val v = JsonHelper.convertObjectToJson(s)
                                // The match looks for "1001" anywhere in the JSON text, not in one
                                // named field.
                                if (v != null && v.contains("1001")) {
                                    LiveDataEventBus.post(VideoNoUseEvent())
                                } else {
                                    if ((t.msg ?: "").contains("video_verification")) {
                                        LiveDataEventBus.post(VideoActionVerity())
                                    } else {
                                        doError()
                                    }
                                }
                            }
                            else -> {
                                doError()
                            }
                        }
                    } catch (e: Exception) {
                        // Parsing failures, including the !! assertions above, go to the exception
                        // form of onError instead of escaping the subscriber.
                        onError(e)
                    }
                }

                // After the base handling, message errors also post VideoFinishEvent, so network
                // failures end with the same event as doError.
                override fun onError(msg: String) {
                    super.onError(msg)
                    LiveDataEventBus.post(VideoFinishEvent())
                }
            })
    }
}
