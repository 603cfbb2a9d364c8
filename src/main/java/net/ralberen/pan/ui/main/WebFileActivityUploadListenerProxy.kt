/*
 * Forwards Aria upload events for WebFileActivity to its annotated methods, dropping the failure
 * exception.
 */
package net.ralberen.pan.ui.main

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.UploadTask

/**
 * 上传监听器代理类
 */
class `WebFileActivity$$UploadListenerProxy` : AptNormalTaskListener<UploadTask>() {
    /**
     * 被[onTaskComplete]等注解的观察者对象
     */
    private var obj: WebFileActivity? = null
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
     * Must run before any event arrives, or the obj!! calls throw a NullPointerException.
     */
    override fun setListener(o: Any) {
        obj = o as WebFileActivity
    }
}
