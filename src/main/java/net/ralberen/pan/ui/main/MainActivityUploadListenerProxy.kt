/*
 * Relays Aria's upload-task events to the matching handlers of the MainActivity given to
 * setListener. That call must come first, because each callback dereferences obj with !!.
 */
package net.ralberen.pan.ui.main

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.UploadTask

/**
 * 上传监听器代理类; Aria finds it by this name for MainActivity's @Upload methods.
 */
class `MainActivity$$UploadListenerProxy` : AptNormalTaskListener<UploadTask>() {
    private var obj: MainActivity? = null

    override fun onTaskComplete(task: UploadTask) {
        obj!!.taskComplete(task)
    }

    /**
     * The failure's exception is not passed on.
     */
    override fun onTaskFail(task: UploadTask, e: Exception?) {
        obj!!.taskFail(task)
    }

    override fun onWait(task: UploadTask) {
        obj!!.taskWait(task)
    }

    override fun onTaskStart(task: UploadTask) {
        obj!!.taskStart(task)
    }

    override fun setListener(o: Any) {
        obj = o as MainActivity
    }
}
