/*
 * Forwards Aria download events for WebFileActivity to its annotated methods. Each override
 * forwards to the method whose annotation matches the event, and the failure exception is dropped.
 */
package net.ralberen.pan.ui.main

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

/**
 * 下载监听器代理类
 */
class `WebFileActivity$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {
	/**
	 * 注解的观察者对象
	 */
    private var obj: WebFileActivity? = null
    override fun onTaskComplete(task: DownloadTask) {
        obj!!.taskDownloadComplete(task)
    }

    override fun onWait(task: DownloadTask) {
        obj!!.taskDownloadWait(task)
    }

    override fun onTaskStart(task: DownloadTask) {
        obj!!.taskDownloadStart(task)
    }

    override fun onTaskFail(task: DownloadTask, e: Exception?) {
        obj!!.taskDownloadFail(task)
    }

    /**
     * Must run before any event arrives, or the obj!! calls throw.
     */
    override fun setListener(o: Any) {
        obj = o as WebFileActivity
    }
}
