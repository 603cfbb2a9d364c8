/*
 * Hosts the fragment tagged "webfile" and sends back presses first to an active selection, then to
 * folder navigation. It keeps a LiveData count of unfinished uploads and downloads. The activity
 * registers with Aria in initData and unregisters in onDestroy. In between, the annotated task
 * callbacks and onResume each recount the tasks through updateTaskCount.
 */
package net.ralberen.pan.ui.main

import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData

import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.arialyy.aria.core.task.UploadTask
import com.zenrofen.base.utils.extend.logI

import net.ralberen.pan.R
import net.ralberen.pan.base.GNAct
import net.ralberen.pan.ui.file.base.FolderRecord
import net.ralberen.pan.ui.file.base.SelectListener
import net.ralberen.pan.ui.file.base.SelectSwitch

class WebFileActivity :
        GNAct<ViewDataBinding, WebFileViewModel2>(R.layout.activity_web_file),
        SelectListener {
    /**
     * Taken from the "webfile" fragment; used to go back up a folder.
     */
    var mFolderRecord: FolderRecord? = null
    /**
     * The selection that is open, set by onSelect and cleared by onDisSelect.
     */
    var mSelectSwitch: SelectSwitch? = null

    /**
     * Starts at 0 so observers see a number before the first recount.
     */
    val transmissionNotCompleteCount: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>().also {
            it.value = 0
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Checking the tag first avoids adding a second fragment when the fragment manager has
        // restored one after recreation; commitNow makes it findable on the next line.
        if (supportFragmentManager.findFragmentByTag("webfile") == null) {
            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.containerId, WebFileFragment.newInstance(), "webfile")
                    .commitNow()
        }
        // Throws ClassCastException if the tagged fragment does not implement FolderRecord.
        mFolderRecord = supportFragmentManager.findFragmentByTag("webfile") as FolderRecord
        // Registration lets Aria deliver task events to this activity's annotated methods.
        Aria.upload(this).register()
        Aria.download(this).register()
    }

    override fun onSelect(selectSwitch: SelectSwitch) {
        mSelectSwitch = selectSwitch
    }

    override fun onDisSelect(selectSwitch: SelectSwitch) {
        mSelectSwitch = null
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so no further task events reach a finished activity.
        Aria.upload(this).unRegister()
        Aria.download(this).unRegister()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Order matters: leave select mode first, then go up one folder, and only at the root fall
        // back to the default back behaviour.
        if (mSelectSwitch?.isSelectMode() == true) {
            mSelectSwitch?.closeSelectMode()
        } else if (mFolderRecord?.hasParent() == true) {
            mFolderRecord?.back()
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        updateTaskCount()
    }

    @com.arialyy.annotations.Upload.onTaskComplete
    fun taskComplete(task: UploadTask) {
        updateTaskCount()
    }

    @com.arialyy.annotations.Upload.onTaskFail
    fun taskFail(task: UploadTask) {
        updateTaskCount()
    }

    @com.arialyy.annotations.Upload.onWait
    fun taskWait(task: UploadTask) {
        updateTaskCount()
    }

    @com.arialyy.annotations.Upload.onTaskStart
    fun taskStart(task: UploadTask) {
        updateTaskCount()
    }

    @com.arialyy.annotations.Download.onTaskComplete
    fun taskDownloadComplete(task: DownloadTask) {
        updateTaskCount()
    }

    /**
     * The task may be null here; a null task is logged but triggers no recount.
     */
    @com.arialyy.annotations.Download.onTaskFail
    fun taskDownloadFail(task: DownloadTask?) {
        logI("Download taskFail $task")
        if (task != null) {
            updateTaskCount()
        }
    }

    @com.arialyy.annotations.Download.onWait
    fun taskDownloadWait(task: DownloadTask) {
        updateTaskCount()
    }

    @com.arialyy.annotations.Download.onTaskStart
    fun taskDownloadStart(task: DownloadTask) {
        updateTaskCount()
    }


    private fun updateTaskCount() {
        // Null task lists count as 0; two pending downloads and one pending upload give 3.
        transmissionNotCompleteCount.value = (Aria.download(this).allNotCompleteTask?.size ?: 0) + (Aria.upload(this).allNotCompleteTask?.size ?: 0)
    }
}
