/*
 * Relays Aria upload events to the registered WebScanActivity, calling its taskComplete,
 * taskStart, taskFail or taskWait; the exception passed to onTaskFail is not forwarded.
 */
package net.ralberen.pan.ui.file.scan

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.UploadTask

// Aria resolves this proxy by its class name
class `WebScanActivity$$UploadListenerProxy` : AptNormalTaskListener<UploadTask>() {
    private var obj: WebScanActivity? = null

    override fun onTaskComplete(task: UploadTask) {
        obj!!.taskComplete(task)
    }

    override fun onTaskStart(task: UploadTask) {
        obj!!.taskStart(task)
    }

    override fun onTaskFail(task: UploadTask, e: Exception?) {
        obj!!.taskFail(task)
    }

    override fun onWait(task: UploadTask) {
        obj!!.taskWait(task)
    }

    /**
     * A non-null object that is not a WebScanActivity fails this cast.
     */
    override fun setListener(o: Any?) {
        obj = o as WebScanActivity?
    }
}
