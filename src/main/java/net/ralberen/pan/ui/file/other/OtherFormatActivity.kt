/*
 * Runs the page for one file whose details OtherFormatViewModel reads from the launching intent,
 * so setData must run before the title or transparentMode is read. initData sets the title to the
 * file name and then listens on LiveDataEventBus. A DeleteFileEvent keyed "OtherFormat" opens a
 * delete confirmation, and a TrashFileEvent leaves the page. In transparent mode the page clicks
 * its own download button and finishes once closePage emits true.
 */
package net.ralberen.pan.ui.file.other

import android.os.Bundle
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.zenrofen.base.extension.setVisiable
import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.widget.NavNormalTitle
import net.ralberen.pan.R
import net.ralberen.pan.base.GNAct
import net.ralberen.pan.common.dialog.DialogCheckWrapper
import net.ralberen.pan.model.messageEvent.DeleteFileEvent
import net.ralberen.pan.model.messageEvent.TrashFileEvent

class OtherFormatActivity : GNAct<ViewDataBinding, OtherFormatViewModel>(layoutResId = R.layout.activity_other_format) {

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // If the view model is null, none of the steps below run, so neither the title nor the
        // listeners are set up.
        viewModel?.let {
            it.setData(intent)
            //标题
            val title = findViewById<NavNormalTitle>(R.id.normalTitle)
            title.setBackListener { onBackPressed() }
            title.leftTitle = it.fileBean.file_name.toString()
            title.tvLeftTitleView.setVisiable(true)
            title.tvTitleView.setVisiable(false)

            //通知
            LiveDataEventBus.registerWithKeyPair<DeleteFileEvent>(this, "OtherFormat", "OtherFormat", false).observe(this, Observer<DeleteFileEvent> {
                if (it != null) {
                    val dialog = DialogCheckWrapper(ctx)
                    dialog.content = "删除选中的文件?"
                    // The keep-or-delete-local-copy checkbox, checked by default, is offered only
                    // when isDownLoad is true.
                    if (viewModel.isDownLoad) {
                        dialog.checkMode = true
                        dialog.defaultCheckValue = true
                        dialog.checkHint = "同时删除本地文本"
                    } else {
                        dialog.checkMode = false
                    }
                    // The dialog is dismissed only after deleteFile has been called with the
                    // checkbox state.
                    dialog.onSureClickListener = { isCheck, wrapper ->
                        viewModel.deleteFile(isCheck)
                        wrapper.dismiss()
                    }
                    dialog.show()
                }
            })
            //通知
            LiveDataEventBus.registerWithKeyPair<TrashFileEvent>(this, TrashFileEvent::class.java.name, TrashFileEvent::class.java.name, false).observe(this, Observer<TrashFileEvent> {
                // Both observers are bound to this activity's lifecycle, so events stop arriving
                // once it is destroyed.
                if (it != null) {
                    onBackPressed()
                }
            })
            if (it.transparentMode) {
                // post defers the click to a later pass of the UI thread's message queue, after
                // initData has returned.
                findViewById<TextView>(R.id.btnDownload).post {
                    findViewById<TextView>(R.id.btnDownload).performClick()
                }
                it.closePage.observe(this, Observer {
                    // Only a true value closes the page; false emissions are ignored.
                    if (it) {
                        finish()
                    }
                })
            }

        }
    }
}
