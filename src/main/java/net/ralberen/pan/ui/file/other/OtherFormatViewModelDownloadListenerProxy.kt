/*
 * Forwards Aria's download callbacks to an OtherFormatViewModel. setListener stores the target,
 * and each task callback calls the matching method on it. setListener must run before any callback
 * arrives, because each callback dereferences obj with !!.
 */
package net.ralberen.pan.ui.file.other

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

/**
 * 下载监听器代理类; Aria finds it by this name for OtherFormatViewModel's @Download methods.
 */
class `OtherFormatViewModel$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {
    private var obj: OtherFormatViewModel? = null

    override fun onTaskComplete(task: DownloadTask) {
        obj!!.taskDownloadComplete(task)
    }

    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        obj!!.taskDownloadFail(task)
    }

    override fun onTaskStop(task: DownloadTask) {
        obj!!.taskDownloadonStop(task)
    }

    override fun onTaskRunning(task: DownloadTask) {
        obj!!.taskDownloadRunning(task)
    }

    override fun setListener(o: Any) {
        // Throws ClassCastException for an object of any other type.
        obj = o as OtherFormatViewModel
    }
}
