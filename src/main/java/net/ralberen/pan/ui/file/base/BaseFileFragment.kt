/*
 * Runs file multi-selection, batch actions and video playback lookup for the file-list fragments
 * that extend this class. When openSelectMode is called, two lazily built panels are attached to
 * the host activity's selectViewPannel. The subclass reports the selection count through
 * onSelectCountListener, which enables the panel buttons and calls closeSelectMode when the count
 * reaches zero. The bottom-panel actions work on the view model's selected files: download, trash,
 * move or the more-menu. videoUrl asks DataRepository for a video address and, when the server
 * demands it, suspends on a quota dialog or a captcha before retrying.
 */
package net.ralberen.pan.ui.file.base

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.common.HttpOption
import com.zenrofen.base.extension.setOnReClickListener
import com.zenrofen.base.json.JsonHelper
import com.zenrofen.base.net.interceptor.CookiesManager
import com.zenrofen.base.utils.ContextUtils
import com.zenrofen.base.utils.DownloadUtil
import com.zenrofen.base.utils.extend.logI
import com.tencent.captchasdk.TCaptchaDialog
import com.tencent.captchasdk.TCaptchaVerifyListener

import java.io.File

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import net.ralberen.pan.R
import net.ralberen.pan.base.BaseFragment
import net.ralberen.pan.base.GNAct
import net.ralberen.pan.bean.DialogMenu
import net.ralberen.pan.bean.FileBean
import net.ralberen.pan.bean.RecentlyOpen
import net.ralberen.pan.bean.VideoInfo
import net.ralberen.pan.common.adapter.DialogMenuAdapter
import net.ralberen.pan.common.dialog.DialogHintWrapper
import net.ralberen.pan.common.dialog.DialogInputWrapper
import net.ralberen.pan.common.dialog.DialogListWrapper
import net.ralberen.pan.common.helper.DateTimeHelper
import net.ralberen.pan.common.helper.FileHelper
import net.ralberen.pan.common.helper.toast
import net.ralberen.pan.controls.loadingView.dismissLoading
import net.ralberen.pan.controls.loadingView.showLoading
import net.ralberen.pan.data.net.DataRepository
import net.ralberen.pan.ui.file.detail.DetailActivity
import net.ralberen.pan.ui.file.folder.FolderActivity
import net.ralberen.pan.ui.user.profile.ProfileActivity

import org.json.JSONObject

/**
 * Subclasses supply the list handling through selectAll and selectCancell. The panels and dialogs
 * here then drive the shared view model.
 */
abstract class BaseFileFragment<FType:FileBean,TBinding:ViewDataBinding,TViewModel:BaseFileViewModel<FType>> constructor(layoutRes: Int) : BaseFragment<TBinding,TViewModel>(layoutRes),SelectSwitch {

    /**
     * Set only by openSelectMode and closeSelectMode, and only when the host is a GNAct;
     * isSelectMode reports it.
     */
    var isSelect=false
    abstract fun selectAll(isAll: Boolean)
    abstract fun selectCancell()
    
    
    /**
     * 获取顶部的覆盖选择
     */
    val topPanel by lazy {
        // Inflated with no parent, so the panel takes its layout params from addView in
        // openSelectMode. The same instance is reused on every opening.
        val inflate=LayoutInflater.from(ctx).inflate(R.layout.view_top_pannel,null,false)
        inflate.findViewById<TextView>(R.id.selectCancel).setOnReClickListener {
            selectCancell()
        }
        inflate.findViewById<TextView>(R.id.tvSelectAll).setOnClickListener {
            // The label reads 全选 only when viewModel.isSelectAll was false at the last count
            // update, so a tap selects all. Any other label clears the selection.
            if(inflate.findViewById<TextView>(R.id.tvSelectAll).text.toString()=="全选"){
                selectAll(true)
            }else{
                selectAll(false)
            }
        }
        inflate
    }

    /**
     * 获取底部的覆盖选择
     */
    val bottomPanel by lazy {
        val inflate=LayoutInflater.from(ctx).inflate(R.layout.view_file_bottom_pannel,null,false)
        inflate.findViewById<LinearLayout>(R.id.llDownLoad).setOnReClickListener {
            // The download runs only from inside the permission callback. The selection is cleared
            // right after the downloads are started, without waiting for them to finish.
            requestSdcardPermission(Runnable {
                downLoadSelected()
                selectAll(false)
            })
        }
        inflate.findViewById<LinearLayout>(R.id.llDelete).setOnReClickListener {
            deleteSelected()
        }
        inflate.findViewById<LinearLayout>(R.id.llMove).setOnReClickListener {
            moveSelected()
        }
        inflate.findViewById<LinearLayout>(R.id.llMore).setOnReClickListener {
            moreSelected()
        }
        inflate
    }
    /**
     * 重命名弹窗
     *
     */
    val reNameDialog by lazy {
        DialogInputWrapper(ctx).apply {
            title="重命名"
            inputHint="文件名称"
            // Blank input keeps the dialog open with a toast. Other input is trimmed before
            // reName, so " a.txt " is renamed to "a.txt".
            onSureClickListener={dialog, content ->
                if (content.isBlank()){
                    toast(R.string.filename_empty)
                }else{
                    viewModel.reName(content.trim())
                    dialog.dismiss()
                }
            }
        }
    }
    val moreDialog by lazy {
        DialogListWrapper(ctx).apply {
            listview.adapter=DialogMenuAdapter(ctx, listOf(DialogMenu("查看详细信息"),DialogMenu("重命名")))
            listview.setOnItemClickListener { parent, view, position, id ->
                when(position){
                    0-> {
                        // Details open only when exactly one item is selected. In every case the
                        // selection is cleared afterwards.
                        viewModel.mList.filter { it.isSelected }.let {
                            if(it.size==1){
                                ContextUtils.startActivity(this@BaseFileFragment.context!!, DetailActivity::class.java, arrayOf<Pair<String, Any?>>("data" to it[0]), null)
                            }
                        }
                        selectAll(false)
                    }
                    1->reNameDialog.show()
                }
                dismiss()
            }
        }
    }

    /**
     * Example: a count of 3 enables all four buttons and hides More. A count of 1 shows More,
     * because details and rename need a single item. A count of 0 disables them all and leaves
     * selection mode.
     */
    override fun onSelectCountListener(count: Int) {
        viewModel.selectCount=count
        if(count>0){
            bottomPanel.findViewById<LinearLayout>(R.id.llDownLoad).isEnabled=true
            bottomPanel.findViewById<LinearLayout>(R.id.llDelete).isEnabled=true
            bottomPanel.findViewById<LinearLayout>(R.id.llMove).isEnabled=true
            bottomPanel.findViewById<LinearLayout>(R.id.llMore).isEnabled=true
            if(count>1){
                bottomPanel.findViewById<LinearLayout>(R.id.llMore).visibility=View.GONE
            }else{
                bottomPanel.findViewById<LinearLayout>(R.id.llMore).visibility=View.VISIBLE
            }
        }else{
            bottomPanel.findViewById<LinearLayout>(R.id.llDownLoad).isEnabled=false
            bottomPanel.findViewById<LinearLayout>(R.id.llDelete).isEnabled=false
            bottomPanel.findViewById<LinearLayout>(R.id.llMove).isEnabled=false
            bottomPanel.findViewById<LinearLayout>(R.id.llMore).isEnabled=false
        }
        if(count==0){
            closeSelectMode()
        }
        // The label is taken from viewModel.isSelectAll, not from the count, so the subclass must
        // update that flag before calling here.
        if(viewModel.isSelectAll){
            topPanel.findViewById<TextView>(R.id.tvSelectAll).text="全不选"
        }else{
            topPanel.findViewById<TextView>(R.id.tvSelectAll).text="全选"
        }
    }


    override fun openSelectMode(topView:View?,bottomView:View?) {
        // A view that is null or not yet laid out (height 0) gives WRAP_CONTENT. A 120 px bar
        // gives a 120 px panel.
        val topH=if(topView==null||topView.height==0){
             ViewGroup.LayoutParams.WRAP_CONTENT
        }else{
            topView.height
        }
        val bottomH=if(bottomView==null||bottomView.height==0){
             ViewGroup.LayoutParams.WRAP_CONTENT
        }else{
            bottomView.height
        }
        val activity=activity
        // On a host that is not a GNAct nothing is attached, and isSelect stays unchanged.
        if(activity is GNAct<*, *>){
            val selectViewPannel = activity.selectViewPannel
            // The panels are single lazy instances, so adding one that is already a child would
            // throw. The label is reset only when the panel is first attached.
            val indexOfChild = selectViewPannel.indexOfChild(topPanel)
            if (indexOfChild == -1) {
                val textView = topPanel.findViewById<TextView>(R.id.tvSelectAll)
                textView.text = "全选"
                val params=FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,topH)
                params.gravity=Gravity.TOP
                selectViewPannel.addView(topPanel,params)
            }
            // This check is separate from the top-panel check, so each panel is attached only if
            // it is missing.
            if(selectViewPannel.indexOfChild(bottomPanel)==-1){
                val params=FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,bottomH)
                params.gravity=Gravity.BOTTOM
                selectViewPannel.addView(bottomPanel,params)
            }
            isSelect = true
            // Lets the activity react to this fragment entering selection mode.
            if (activity is SelectListener) {
                activity.onSelect(this)
            }
        }

    }

    /**
     * Removes whichever panels are attached and reports the change to a SelectListener host.
     * Calling it when selection mode is already closed only resets the flag.
     */
    override fun closeSelectMode() {
        val activity=activity
        if(activity is GNAct<*, *>){
            val selectViewPannel = activity.selectViewPannel
            if(selectViewPannel.indexOfChild(topPanel)!=-1){
                selectViewPannel.removeView(topPanel)
            }
            if(selectViewPannel.indexOfChild(bottomPanel)!=-1){
                selectViewPannel.removeView(bottomPanel)
            }
            isSelect = false
            if (activity is SelectListener) {
                activity.onDisSelect(this)
            }
        }
    }

    /**
     * 设置选择[str]的标题
     *
     * @param str 文字
     */
    fun setSelectTitle(str: String) {
        topPanel.findViewById<View>(R.id.selectTitle).let {
            with(it as TextView){
                text=str
            }
        }
    }
    override fun isSelectMode(): Boolean {
        return isSelect
    }


    /**
     * 下载选中
     * 文件夹不能下载
     */
    fun downLoadSelected() {
        // Folders are dropped here, so a selection of only folders starts no download. The loading
        // view still shows briefly in that case.
        val selectedFile = viewModel.getSelectedFile().filter { !it.isFolder }
        showLoading("",false)
        // Loading is dismissed in finish, after block has handed every download off.
        viewModel.launchUI(finish = {
            dismissLoading("")
        },block = {
            selectedFile.forEach {
                // Files go to the download folder. RecentlyOpen items are grouped in folders by
                // formatted access time instead.
                var folderPath=getLocalFolderPath("")
                // Every item of another type keeps the download folder itself as its target.
                when(it){
                    is RecentlyOpen ->{
                        ("RecentlyOpen-----"+it.accessTime.formatTimeStamp()).logI()
                        folderPath=getLocalFolderPath(it.accessTime.formatTimeStamp())
                    } else->{}
                }
                folderPath.logI()
                // Each URL is requested one after another inside the same coroutine, so one slow
                // request delays the rest.
                getDownLoadUrl(it.id)?.let {result ->
                    val singleUrl = result.data?.url
                    ("下载"+singleUrl).logI()
                    // Items whose request failed or returned a blank url are skipped without
                    // notice.
                    if (result.isSuccess&&!singleUrl.isNullOrBlank()){
                        // A file with no file_name is saved under its id.
                        downLoadManager(it.id).download(singleUrl, folderPath, it.file_name ?: it.id, object : DownloadUtil.OnDownloadListener {
                            override fun onDownloadSuccess(file: File?) {
                                "onDownloadSuccess:${file?.absolutePath}".logI()
                            }

                            override fun onDownloading(progress: Int) {
                                "onDownloading:$progress".logI()
                            }

                            override fun onDownloadFailed(e: Exception?) {
                                e?.printStackTrace()
                                "onDownloadFailed:${e?.message}".logI()
                            }
                        })
                    }
                }
            }
        })

    }

    /** The server's download address of one file; null when the request failed. */
    private suspend fun getDownLoadUrl(fileId: String) = DataRepository.getDownloadUrl(fileId).response

    /** A folder in the download folder; "" is the download folder itself. */
    private fun getLocalFolderPath(name: String) = File(FileHelper.filePath, name).absolutePath

    /**
     * The millisecond or second value is passed as text with the "yyyy-MM-dd" pattern. Items from
     * the same day therefore share one folder.
     */
    private fun Long.formatTimeStamp() = DateTimeHelper.timeStampToDate("yyyy-MM-dd", toString())

    /**
     * Downloads file [fileId] through Aria as OtherFormatViewModel does: the session cookies go as a
     * header and, with the file id, into the task's extend field, so the transfer list and FileRouter
     * know the task. Aria reports the progress; the listener only hears a task Aria refused.
     */
    private fun downLoadManager(fileId: String) = object {
        fun download(url: String, folderPath: String, fileName: String, listener: DownloadUtil.OnDownloadListener) {
            // Each cookie becomes name=value; and the pieces are joined with no separator. Cookies
            // a=1 and b=2 give "a=1;b=2;".
            val cookieHeader = CookiesManager(ctx.applicationContext).cookies.joinToString("") { "${it.name()}=${it.value()};" }
            val option = HttpOption()
            option.addHeader("Cookie", cookieHeader)
            // The same header string is stored beside the file id, so a later reader of the task
            // can rebuild the request.
            val exData = JsonHelper.tryConvertObjectToJson(mapOf("Cookie" to cookieHeader, "fileId" to fileId))
            // The target folder is created before a path inside it is handed to Aria.
            File(folderPath).mkdirs()
            val taskId = Aria.download(this@BaseFileFragment).load(url)
                .option(option)
                .setExtendField(exData)
                .setFilePath(FileHelper.newFilePath(fileName, File(folderPath)))
                .create()
            // Only a refused task (-1) reaches the listener. Success and progress callbacks are
            // never called from here.
            if (taskId == -1L) listener.onDownloadFailed(null)
        }
    }

    /**
     * Returns true with the parsed VideoInfo on success, otherwise false with null. On a captcha
     * demand it calls itself again with the captcha's ticket and randstr. Each retry can ask
     * again, and a failed captcha ends the chain with false.
     */
    suspend fun videoUrl(ticket: String?=null, randstr: String?=null, fileId: String): Pair<Boolean,VideoInfo?> {
        val result=DataRepository.videoUrl(
            ticket,
            randstr,
            fileId,
            type = 1
        )
        return if (result.isSuccess){
            // The response data is serialised back to JSON and then parsed as VideoInfo. This
            // converts whatever type the repository returned.
            val json = JsonHelper.convertObjectToJson(result.response!!.data!!)
            true to JsonHelper.convertJsonToObject(json!!, VideoInfo::class.java)
        }else{
            val data = result.response?.data ?: ""
            val content = JsonHelper.convertObjectToJson(data)
            // The error data is searched as text for "1001". This branch returns false whether or
            // not the user chooses to upgrade.
            if (content != null && content.contains("1001")){
                //没次数
                showVideoNoUseDialog()
                false to null
            }else{
                //check
                if (result.errMsg.orEmpty().contains("video_verification")){
                    showVideoActionVerity().let {
                        if (it.first){
                            videoUrl(it.second?.getString("ticket"),it.second?.getString("randstr"),fileId)
                        }else{
                            false to null
                        }
                    }
                }else{
                    // Any other failure shows the server message if there is one and returns
                    // false.
                    result.errMsg?.let { toast(it) }
                    false to null
                }
            }
        }
    }
    /**
     * Suspends until one of the two buttons is pressed. Back and outside touches are disabled so
     * the coroutine is not left waiting by a dismissal.
     */
    private suspend fun showVideoNoUseDialog()=suspendCoroutine<Boolean> { coroutine->
        DialogHintWrapper(ctx).apply {
            title = ""
            content = "视频下载配额已经用完，是否升级？"
            onSureClickListener = { dialog ->
                ContextUtils.startActivity(this@BaseFileFragment.context!!, ProfileActivity::class.java, arrayOf<Pair<String, Any?>>("page" to "2"), null)
                dialog.dismiss()
                coroutine.resume(true)
            }
            onCancelClickListener = { dialog ->
                dialog.dismiss()
                coroutine.resume(false)
            }
            dialog.also {
                it.setCanceledOnTouchOutside(false)
                it.setCancelable(false)
            }
            show()
        }
    }
    /**
     * Resumes with true and a new object holding only ticket and randstr when ret is 0. A ret of
     * -1001 toasts a behaviour error, and any other ret toasts a cancel; both of these resume with
     * false.
     */
    private suspend fun showVideoActionVerity()=suspendCoroutine<Pair<Boolean,JSONObject?>> { coroutine->
        TCaptchaDialog(ctx, "YOUR_CAPTCHA_APP_ID",object :TCaptchaVerifyListener{
            override fun onVerifyCallback(result: JSONObject) {
                val ret = result.getInt("ret")
                when (ret) {
                    0 -> {
                        val string = result.getString("ticket")
                        val string1 = result.getString("randstr")
                        coroutine.resume(true to JSONObject().apply {
                            put("ticket",string)
                            put("randstr",string1)
                        })
                        //ticket和randstr整理然后go
                    }
                    -1001 -> {
                        toast(R.string.behavior_error)
                        coroutine.resume(false to null)
                    }
                    else -> {
                        toast(R.string.cancell)
                        coroutine.resume(false to null)
                    }
                }
            }

        }, null).show()
    }

    fun deleteSelected() {
        // Which files go to the trash is decided by the view model from its own selection.
        viewModel.trashFile()
    }

    fun moveSelected() {
        // Passes type 1 and the selected files to FolderActivity, which is shown the whole
        // selection, folders included.
        ContextUtils.startActivity(context!!, FolderActivity::class.java, arrayOf<Pair<String, Any?>>("type" to 1, "data" to viewModel.getSelectedFile()), null)
    }
    fun moreSelected() {
        // Opens the two-item menu of details and rename. These are only reachable when More is
        // visible, that is, with one item selected.
        moreDialog.showFullBottom()
    }
}
