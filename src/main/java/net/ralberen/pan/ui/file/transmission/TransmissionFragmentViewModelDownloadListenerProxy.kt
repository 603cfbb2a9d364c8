/*
 * Forwards Aria's download task events to the view model. Each overridden callback calls the
 * download method of the same event name on the instance handed to setListener, passing the task;
 * the failure callback also passes the exception, which may be null.
 */
package net.ralberen.pan.ui.file.transmission

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

// Aria resolves this proxy by its class name, so the name has to stay as it is.
class `TransmissionFragmentViewModel$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {
    /**
     * Set only by setListener; any callback that arrives before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var obj: TransmissionFragmentViewModel

    override fun onTaskRunning(task: DownloadTask) {
        obj.downloadOnTaskRunning(task)
    }

    override fun onPre(task: DownloadTask) {
        obj.downloadOnPre(task)
    }

    override fun onTaskComplete(task: DownloadTask) {
        obj.downloadOnTaskComplete(task)
    }

    override fun onTaskStop(task: DownloadTask) {
        obj.downloadOnTaskStop(task)
    }

    override fun onWait(task: DownloadTask) {
        obj.downloadOnWait(task)
    }

    override fun onTaskCancel(task: DownloadTask) {
        obj.downloadOnTaskCancel(task)
    }

    override fun onNoSupportBreakPoint(task: DownloadTask) {
        obj.downloadOnNoSupportBreakPoint(task)
    }

    override fun onTaskResume(task: DownloadTask) {
        obj.downloadOnTaskResume(task)
    }

    override fun onTaskStart(task: DownloadTask) {
        obj.downloadOnTaskStart(task)
    }

    override fun onTaskFail(task: DownloadTask, e: Exception?) {
        obj.downloadOnTaskFail(task, e)
    }

    override fun setListener(listener: Any?) {
        // A null listener, or one of any other type, makes this cast throw.
        obj = listener as TransmissionFragmentViewModel
    }
}
