/*
 * Forwards Aria download callbacks to the WebScanActivity given to setListener. Complete, wait,
 * start and fail each call the matching annotated activity method, and the failure's exception is
 * dropped.
 */
package net.ralberen.pan.ui.file.scan

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

// Aria resolves this proxy by its class name
class `WebScanActivity$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {
    private var obj: WebScanActivity? = null

    override fun onTaskComplete(task: DownloadTask) {
        obj!!.taskDownloadComplete(task)
    }

    override fun onWait(task: DownloadTask) {
        obj!!.taskDownloadWait(task)
    }

    override fun onTaskStart(task: DownloadTask) {
        obj!!.taskDownloadStart(task)
    }

    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        obj!!.taskDownloadFail(task)
    }

    /**
     * Must run first; before it, any callback throws on the null obj.
     */
    override fun setListener(o: Any?) {
        obj = o as WebScanActivity?
    }
}
