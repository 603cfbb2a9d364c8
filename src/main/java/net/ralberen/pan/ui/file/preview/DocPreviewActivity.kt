/*
 * Shows a local document, whose path comes from the "file" intent extra, in a TbsReaderView that
 * fills the docPreview frame. After setup, opening is posted to the frame. It makes sure a temp
 * directory exists under filesDir, then bundles the file and temp paths. The file extension is
 * checked with preOpen. If that check fails, a toast appears and the file is handed to the system
 * instead. On destroy, pending handler work is cleared and the reader is stopped.
 */
package net.ralberen.pan.ui.file.preview

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.zenrofen.base.utils.LogTags
import com.zenrofen.base.widget.NavNormalTitle
import com.orhanobut.logger.Logger
import com.tencent.smtt.sdk.TbsReaderView
import net.ralberen.pan.R
import net.ralberen.pan.base.GNAct
import net.ralberen.pan.common.helper.FileHelper
import net.ralberen.pan.common.helper.toast
import java.io.File

/**
 * 文档预览
 */
class DocPreviewActivity : GNAct<ViewDataBinding, DocPreviewViewModel>(R.layout.activity_doc_preview), TbsReaderView.ReaderCallback {
    private val TAG = "DocPreviewActivity"

    val displayFile: String? by lazy {
        intent.getStringExtra("file")
    }
    val mTbsReaderView: TbsReaderView by lazy {
        // The activity is its own ReaderCallback, so reader events go to onCallBackAction.
        TbsReaderView(this, this)
    }

    val handle: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        findViewById<FrameLayout>(R.id.docPreview).addView(mTbsReaderView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val title = findViewById<NavNormalTitle>(R.id.normalTitle).apply {
            setBackListener {
                onBackPressed()
            }
            setTitle("文档预览")
        }
        // Opening waits for the frame's message queue instead of running during initData.
        findViewById<FrameLayout>(R.id.docPreview).post {
            displayfile()
        }
    }


    override fun onCallBackAction(action: Int?, arg1: Any?, arg2: Any?) {
        Logger.t(LogTags.TBS + TAG).d("onCallBackAction:$action" + "__" + "$arg1" + "__" + "$arg2")
    }
    private fun displayfile() {
        val tbsReaderTemp = File(filesDir, "tbsReaderViewTemp")
        if (!tbsReaderTemp.exists()) {
            val mkdirStatus = tbsReaderTemp.mkdir()
            // A failed mkdir is only logged, and opening still goes ahead.
            if (!mkdirStatus) {
                Logger.t(LogTags.TBS + TAG).d("create tbsReaderViewTemp file failed!")
            }
        }
        // Throws if the "file" extra is missing.
        val file = File(displayFile!!)
        val path = file.path
        val name=file.name


        val bs = Bundle()
        bs.putString("filePath", path)
        bs.putString("tempPath", tbsReaderTemp.path)
        tryDisplay(bs,name,path)
    }

    private fun tryDisplay(bs:Bundle,fileName:String,filePath:String) {
        // If the format is not supported, the reader is never opened.
        val preOpen = mTbsReaderView.preOpen(parseFormat(fileName), false)
        if (preOpen) {
            mTbsReaderView.openFile(bs)
            Logger.t(LogTags.TBS + TAG).d("preOpen success!")
        } else {
            toast("该文件不支持，可选择其它应用打开")
            FileHelper.openFileOnSys(this,filePath)
            Logger.t(LogTags.TBS + TAG).d("preOpen failed!")
        }
    }
    var tryCount=0
    private fun parseFormat(fileName: String): String {
        // For "report.pdf" this gives "pdf". With no dot, lastIndexOf gives -1, so the substring
        // starts at 0 and the whole name is returned.
        return fileName.substring(fileName.lastIndexOf(".") + 1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending callback and message.
        handle.removeCallbacksAndMessages(null)
        mTbsReaderView.onStop()
    }
}
