/*
 * Passes Aria's download-task events on to the MainActivity given to setListener. setListener must
 * run before any event, as each callback reads obj with !!, and an argument that is not a
 * MainActivity throws ClassCastException.
 */
package net.ralberen.pan.ui.main

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

/**
 * 下载监听器代理类; Aria finds it by this name for MainActivity's @Download methods.
 */
class `MainActivity$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {
    private var obj: MainActivity? = null

    override fun onTaskComplete(task: DownloadTask) {
        obj!!.taskDownloadComplete(task)
    }

    /**
     * The exception is dropped; only the possibly null task goes on.
     */
    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        obj!!.taskDownloadFail(task)
    }

    override fun onWait(task: DownloadTask) {
        obj!!.taskDownloadWait(task)
    }

    override fun onTaskStart(task: DownloadTask) {
        obj!!.taskDownloadStart(task)
    }

    override fun setListener(o: Any) {
        obj = o as MainActivity
    }
}
