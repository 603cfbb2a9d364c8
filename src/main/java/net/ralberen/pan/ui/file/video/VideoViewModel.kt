/*
 * Holds the player screen's state: the file, its sorted list of playback sources, and a bindable
 * flag for whether the file's details loaded. setData must run first, because fileBean and
 * videoInfo are lateinit and the other methods read them. It fills the source list from the intent
 * and then starts filedStats. newPlayUrl fetches a fresh play URL through DataRepository in a
 * coroutine and calls itself again with captcha values when verification is asked for.
 * nextFileBean turns the next video's details into a new FileBean for the caller.
 */
package net.ralberen.pan.ui.file.video

import android.content.Intent

import androidx.databinding.Bindable

import com.zenrofen.base.extension.bindLifecycle
import com.zenrofen.base.extension.ioToUi
import com.zenrofen.base.net.BResult
import com.zenrofen.base.net.BaseNetRes
import com.zenrofen.base.net.ReqConfig

import net.ralberen.pan.BR
import net.ralberen.pan.base.BaseViewModel
import net.ralberen.pan.bean.FileBean
import net.ralberen.pan.bean.FileDetail
import net.ralberen.pan.bean.VideoInfo
import net.ralberen.pan.bean.VideoSource
import net.ralberen.pan.common.helper.toast
import net.ralberen.pan.controls.loadingView.dismissLoading
import net.ralberen.pan.controls.loadingView.showLoading
import net.ralberen.pan.data.net.AppRetrofit
import net.ralberen.pan.data.net.DataRepository

class VideoViewModel : BaseViewModel() {
    lateinit var fileBean: FileBean
    var sort: String? = null
    lateinit var videoInfo: VideoInfo

    /**
     * Stays 0 until filedStats finishes, then becomes 1 on success or -1 on error. The setter
     * notifies binding only when the value changes, so setting the same state twice fires nothing.
     */
    @get:Bindable
    var videoInfoPrepared: Int = 0
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.videoInfoPrepared)
            }
        }

    val videoPlayInfoList by lazy {
        mutableListOf<VideoSource>()
    }

    fun setData(intent: Intent) {
        fileBean = intent.getSerializableExtra("data") as FileBean
        // Clearing first stops a repeated setData from appending to the previous video's sources.
        videoPlayInfoList.clear()
        videoInfo = intent.getSerializableExtra("videoInfo") as VideoInfo
        sort = intent.getStringExtra("sort")
        // A null url list adds nothing and leaves the list empty.
        videoPlayInfoList += videoInfo.url ?: mutableListOf()
        if (videoPlayInfoList.size > 1) {
            // Sources are ordered by olderIndex from highest to lowest, so indexes 1, 3, 2 become
            // 3, 2, 1.
            videoPlayInfoList.sortByDescending { it.olderIndex }
        }
        filedStats()
    }

    fun filedStats() {
        AppRetrofit.fileApi.getFileDetail(fileBean.trueFileId)
            .ioToUi()
            .bindLifecycle(lifecycleOwner)
            .subscribe(object : BaseNetRes<BResult<FileDetail>>(ReqConfig(progress)) {
                override fun onSuccess(response: BResult<FileDetail>) {
                    // If data, fileInfo or ctime is missing, ctime is set to 0, and the state is
                    // still marked prepared.
                    fileBean.ctime = response?.data?.fileInfo?.ctime ?: 0
                    videoInfoPrepared = 1
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    videoInfoPrepared = -1
                }
            })
    }

    /**
     * success gets the URL only when the response holds one. processCaptcha is awaited when
     * verification is requested and returns the ticket and randstr pair, or null to stop.
     */
    fun newPlayUrl(
        ticket: String? = null, randstr: String? = null,
        success: (url: String) -> Unit,
        processCaptcha: suspend () -> Pair<String, String>?
    ) {
        launchUI {
            showLoading()
            val result = DataRepository.newPlayUrl(ticket, randstr, fileBean.trueFileId)
            when {
                result.isSuccess -> {
                    result.response?.data?.url?.let { success(it) }
                    dismissLoading()
                }
                // This is an exact match on errMsg. A non-null pair reruns newPlayUrl with it as
                // ticket and randstr; a null pair ends with no retry and no message.
                result.errMsg == "video_verification" -> {
                    processCaptcha.invoke()?.apply {
                        newPlayUrl(first, second, success, processCaptcha)
                    }
                    dismissLoading()
                }
                else -> {
                    // Other failures show errMsg as a toast when it is present and otherwise end
                    // silently.
                    result.errMsg?.let {
                        toast(it)
                    }
                    dismissLoading()
                }
            }
        }
    }
    fun nextFileBean(success:(FileBean)->Unit) {
        // next_vid is converted to a string id for the detail request.
        AppRetrofit.fileApi.getFileDetail(videoInfo.next_vid.toString())
            .ioToUi()
            .bindLifecycle(lifecycleOwner)
            .subscribe(object : BaseNetRes<BResult<FileDetail>>(ReqConfig(progress)) {
                override fun onSuccess(response: BResult<FileDetail>) {
                    // When data or fileInfo is missing, success is never called and no message is
                    // shown.
                    response?.data?.let {
                        it.fileInfo?.let {fileInfo->
                            val b = FileBean()
                            b.id = fileInfo.id.toString()
                            b.file_name = fileInfo.file_name
                            b.file_type = fileInfo.file_type
                            // adapterWebFile runs after id, file_name and file_type are set, so it
                            // sees the values copied here.
                            b.adapterWebFile()
                            success(b)
                        }
                    }
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    toast(msg)
                }
            })
    }
}
