/*
 * Forwards Aria's upload task events to the view model given to setListener, with each callback
 * calling one view model method with the task. Most go to uploadOn* methods. Completion maps to
 * taskComplete, failure to taskFail with the possibly null exception, and running to
 * uploadonTaskRunning.
 */
package net.ralberen.pan.ui.file.transmission

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.UploadTask

// Aria resolves this proxy by its class name, so the name has to stay as it is.
class `TransmissionFragmentViewModel$$UploadListenerProxy` : AptNormalTaskListener<UploadTask>() {
    /**
     * Filled by setListener; a callback before that throws UninitializedPropertyAccessException.
     */
    private lateinit var obj: TransmissionFragmentViewModel

    override fun onTaskComplete(task: UploadTask) {
        obj.taskComplete(task)
    }

    override fun onTaskStart(task: UploadTask) {
        obj.uploadOnTaskStart(task)
    }

    override fun onTaskCancel(task: UploadTask) {
        obj.uploadOnTaskCancel(task)
    }

    override fun onPre(task: UploadTask) {
        obj.uploadOnPre(task)
    }

    override fun onTaskResume(task: UploadTask) {
        obj.uploadOnTaskResume(task)
    }

    override fun onTaskRunning(task: UploadTask) {
        obj.uploadonTaskRunning(task)
    }

    override fun onTaskFail(task: UploadTask, e: Exception?) {
        obj.taskFail(task, e)
    }

    override fun onWait(task: UploadTask) {
        obj.uploadOnWait(task)
    }

    override fun onTaskStop(task: UploadTask) {
        obj.uploadOnTaskStop(task)
    }

    override fun setListener(listener: Any?) {
        obj = listener as TransmissionFragmentViewModel
    }
}
