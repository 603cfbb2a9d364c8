/*
 * Hosts a single file-scan fragment chosen by the "data" intent extra and tracks unfinished Aria
 * transfers. Every upload or download start, wait, completion or failure recomputes
 * transmissionNotCompleteCount, as does each resume. Back presses first leave an active select
 * mode that a fragment reported through SelectListener.
 */
package net.ralberen.pan.ui.file.scan

import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.arialyy.annotations.Download
import com.arialyy.annotations.Upload
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.arialyy.aria.core.task.UploadTask
import com.zenrofen.base.utils.extend.logI

import net.ralberen.pan.R
import net.ralberen.pan.base.BaseViewModel
import net.ralberen.pan.base.GNAct
import net.ralberen.pan.ui.file.base.SelectListener
import net.ralberen.pan.ui.file.base.SelectSwitch

class WebScanActivity :
    GNAct<ViewDataBinding, BaseViewModel>(R.layout.activity_webfilescan), SelectListener {
    companion object{
        const val WEBFILESCAN_IMAGE = 0
        const val WEBFILESCAN_VIDEO = 1
        const val WEBFILESCAN_DOCUMENT = 2
        const val WEBFILESCAN_MUSIC = 3
        const val WEBFILESCAN_OTHER = 4
    }

    override fun onCreateViewModel(): BaseViewModel? = null

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        val tabIndex = intent.getIntExtra("data", 0)
        // Adding is skipped when a fragment with this tag already exists, such as one restored
        // after recreation, so no duplicate is stacked.
        if (supportFragmentManager?.findFragmentByTag("type_${tabIndex}") == null) {
            supportFragmentManager?.beginTransaction()
                ?.add(R.id.fragContainer,getTypeFrag(tabIndex),"type_${tabIndex}")
                ?.commit()
        }

        // Registration lets Aria deliver events to the annotated methods below; onDestroy
        // unregisters both.
        Aria.upload(this).register()
        Aria.download(this).register()
    }

    /**
     * Reuses a fragment already tagged type_N, otherwise creates one. For example, 3 gives
     * MusicScanFragment, while 0 or any unlisted value such as 7 falls back to PhotoScanFragment.
     */
    fun getTypeFrag(type: Int): Fragment {
        val typeFrag = supportFragmentManager?.findFragmentByTag("type_${type}")
        typeFrag?.let { return typeFrag }

        return when (type) {
            1 -> VideoScanFragment.newInstance()
            2 -> DocumentScanFragment.newInstance()
            3 -> MusicScanFragment.newInstance()
            4 -> OtherScanFragment.newInstance()
            else -> PhotoScanFragment.newInstance()
        }
    }

    var mSelectSwitch: SelectSwitch? = null

    override fun onSelect(selectSwitch: SelectSwitch) {
        mSelectSwitch = selectSwitch
    }

    /**
     * Clears the stored switch whatever instance is passed in.
     */
    override fun onDisSelect(selectSwitch: SelectSwitch) {
        mSelectSwitch = null
    }

    protected override fun onDestroy() {
        Aria.upload(this).unRegister()
        Aria.download(this).unRegister()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // While the stored switch is in select mode, Back closes that mode instead of running the
        // default back handling.
        if (mSelectSwitch?.isSelectMode() == true) {
            mSelectSwitch?.closeSelectMode()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 未完成传输任务的数量，包含上传和下载的数量
     */
    val transmissionNotCompleteCount: MutableLiveData<Int> by lazy {
        val data = MutableLiveData<Int>()
        data.value = 0
        data
    }

    protected override fun onResume() {
        super.onResume()
        updateTaskCount()
    }

    @Upload.onTaskComplete fun taskComplete(task: UploadTask) {
        updateTaskCount()
    }

    @Upload.onTaskFail fun taskFail(task: UploadTask) {
        updateTaskCount()
    }

    @Upload.onWait fun taskWait(task: UploadTask) {
        updateTaskCount()
    }

    @Upload.onTaskStart fun taskStart(task: UploadTask) {
        updateTaskCount()
    }

    @Download.onTaskComplete fun taskDownloadComplete(task: DownloadTask) {
        updateTaskCount()
    }

    /**
     * Always logs, but refreshes the count only when Aria supplies a task.
     */
    @Download.onTaskFail fun taskDownloadFail(task: DownloadTask?) {
        "Download taskFail $task".logI()
        task?.let {
            updateTaskCount()
        }

    }

    @Download.onWait fun taskDownloadWait(task: DownloadTask) {
        updateTaskCount()
    }

    @Download.onTaskStart fun taskDownloadStart(task: DownloadTask) {
        updateTaskCount()
    }

    private fun updateTaskCount(){
        // Sums unfinished downloads and uploads, with a null list counting as 0, so 2 downloads
        // and 1 upload give 3. Setting value this way must happen on the main thread.
        transmissionNotCompleteCount.value = ((Aria.download(this).allNotCompleteTask?.size ?: 0) + (Aria.upload(this).allNotCompleteTask?.size ?: 0))
    }
}
