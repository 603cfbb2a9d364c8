/*
 * Holds the state for the detail screen. initFileBean fixes the target along with its header icon
 * and name. getFileDetail requests the details and turns them into label and value rows in mList.
 * Completion is signalled through listState, which is 1 for success and -1 for failure.
 * DetailActivity reacts to each change and sets the value back to 0, and the bindable setters
 * notify only when a value really changes.
 */
package net.ralberen.pan.ui.file.detail

import android.graphics.Color
import androidx.databinding.Bindable

import com.zenrofen.base.extension.bindLifecycle
import com.zenrofen.base.extension.ioToUi
import com.zenrofen.base.net.BResult
import com.zenrofen.base.net.BaseNetRes
import com.zenrofen.base.net.ReqConfig
import com.zenrofen.base.utils.SmartTime
import com.zenrofen.base.utils.formatFileSize

import net.ralberen.pan.BR
import net.ralberen.pan.R
import net.ralberen.pan.base.BaseViewModel
import net.ralberen.pan.bean.FileBean
import net.ralberen.pan.bean.FileDetail
import net.ralberen.pan.bean.FileMenu
import net.ralberen.pan.data.net.AppRetrofit
import net.ralberen.pan.utils.ResourseTransformUtils

class DetailActivityViewModel :BaseViewModel() {

    /**
     * Set by initFileBean; reading it in getFileDetail before that throws.
     */
    lateinit var fileBean: FileBean

    @get:Bindable
    var fileIcon:Int = Color.TRANSPARENT
        set(value){
            if(field!=value){
                field = value
                notifyPropertyChanged(BR.fileIcon)
            }
        }


    @get:Bindable
    var listState:Int = 0
        set(value){
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.listState)
            }
        }

    @get:Bindable
    var fileTypeDesc : String = ""
        set(value) {
            if(field != value){
                field = value
                notifyPropertyChanged(BR.fileTypeDesc)
            }
        }

    /**
     * Shared with FileMenuAdapter in DetailActivity; rebuilt on each successful response and
     * redrawn there once listState turns 1.
     */
    val mList: MutableList<FileMenu> = ArrayList()

    /**
     * 初始化数据
     */
    fun initFileBean(fileBean: FileBean){
        this.fileBean = fileBean
        if (fileBean.isFolder){
            this.fileIcon = R.mipmap.icon_file_folder
            fileTypeDesc = "${fileBean.folder_name}"
        }else{
            // Files get an icon id derived from file_name by ResourseTransformUtils, while folders
            // always use the folder icon.
            this.fileIcon = ResourseTransformUtils.getDrawableResByReflectWithName("${fileBean.file_name}")
            fileTypeDesc = "${fileBean.file_name}"
        }
    }


    fun getFileDetail(){
        // Only one id argument is set: a file's id goes first and a folder's id second, with null
        // in the other position.
        AppRetrofit.fileApi.getFileDetail(if(fileBean.isFolder) null else fileBean.id,if (fileBean.isFolder) fileBean.id else null).ioToUi().bindLifecycle(lifecycleOwner)
            .subscribe(object : BaseNetRes<BResult<FileDetail>>(ReqConfig(progress)){
                override fun onSuccess(response: BResult<FileDetail>) {
                    // Clearing first keeps a repeated refresh from appending a second set of rows.
                    this@DetailActivityViewModel.mList.clear()
                    // If data or folderInfo (or fileInfo below) is missing no rows are added, yet
                    // listState still becomes 1, so the screen shows success with only the header.
                    if (this@DetailActivityViewModel.fileBean.isFolder){
                        //文件夹路径

                        response.data?.folderInfo?.let {
                            this@DetailActivityViewModel.mList.add(FileMenu(0,"大小","${formatFileSize(it.length,2)}"))
                            this@DetailActivityViewModel.mList.add(FileMenu(0,"类型","文件夹"))
                            this@DetailActivityViewModel.mList.add(FileMenu(0,"位置",it.parentPath))
                            // create_date is multiplied by 1000 before formatting, so it is read
                            // as seconds, e.g. 5 becomes 5000 ms; update_date is instead a string
                            // reparsed from one pattern into the other.
                            this@DetailActivityViewModel.mList.add(FileMenu(0,"创建时间",SmartTime.changePattern(it.create_date*1000L,SmartTime.DATE_FORMAT_DATETIME1)))
                            this@DetailActivityViewModel.mList.add(FileMenu(0,"修改时间",SmartTime.changePattern("${it.update_date}",SmartTime.DATE_FORMAT_DATETIME,SmartTime.DATE_FORMAT_DATETIME1)))
                            this@DetailActivityViewModel.mList.add(FileMenu(0,"包含","文件夹${it.folder_num}，文件${it.file_num}"))
                        }

                    }else{
                        response.data?.fileInfo?.let {
                            this@DetailActivityViewModel.mList.add(FileMenu(0,"大小","${formatFileSize(it.length,2)}"))
                            this@DetailActivityViewModel.mList.add(FileMenu(0,"类型","文件"))
                            this@DetailActivityViewModel.mList.add(FileMenu(0,"位置","${response.data?.fileParentPath}"))
                            this@DetailActivityViewModel.mList.add(FileMenu(0,"创建时间",SmartTime.changePattern(it.create_date*1000L,SmartTime.DATE_FORMAT_DATETIME1)))
                            this@DetailActivityViewModel.mList.add(FileMenu(0,"修改时间",SmartTime.changePattern("${it.update_date}",SmartTime.DATE_FORMAT_DATETIME,SmartTime.DATE_FORMAT_DATETIME1)))
                        }
                    }
                    listState = 1
                }

                override fun onError(msg: String) {
                    // A failure only sets -1; rows from an earlier success stay in mList while
                    // DetailActivity hides the list.
                    listState = -1
                }
            })
    }
}
