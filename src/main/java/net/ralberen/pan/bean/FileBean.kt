/*
 * Models one file or folder entry: isFolder depends on a non-blank folder_name, the is-flags read
 * file_type, and selection cascades through childList. adapterWebFile makes trueFileId read id,
 * while adapterHomeLog swaps id and file_id. Both lazy values are computed once, so adapters and
 * update_date must be set before their first read.
 */
package net.ralberen.pan.bean

import com.zenrofen.base.utils.SmartTime
import java.io.Serializable

open class FileBean : Serializable {

    /**
     * 文件大小
     */
    var length: Long = 0

    /**
     * 创建时间
     */
    var create_date: Long = 0

    /**
     * 修改时间
     */
    var update_date: String? = null

    /**
     * 修改时间day
     */
    val updateDay by lazy { SmartTime.parseDate(SmartTime.changePattern(update_date.toString(), SmartTime.DATE_FORMAT_DATETIME, "yyyy-MM-dd"), "yyyy-MM-dd").time }

    /**
     * 文件类型
     */
    var file_type: Int = 0

    var type: Int = 0

    var preview: String? = null

    /**
     * 文件名称
     */
    var file_name: String? = null
    /**
     * 文件夹名称
     */
    var folder_name: String? = null

    /**
     * 未知
     */
    var ctime: Long = 0


    var file_id: String = ""

    var id: String = ""


    /**
     * 为true时trueFileId取id,否则取file_id
     */
    var isNeedAdapterFileId = false

    fun adapterWebFile() {
        isNeedAdapterFileId = true
    }

    fun adapterHomeLog() {
        val temp = id
        id = file_id
        file_id = temp
    }


    /**
     * Fixed on first read; calling adapterWebFile or adapterHomeLog afterwards does not change it.
     */
    val trueFileId by lazy {
        if (isNeedAdapterFileId) {
            id
        } else {
            file_id
        }
    }
    /**
     * 文件类型图片
     */
    var img_url: String? = ""


    val isFolder: Boolean
        get() {
            return !folder_name.isNullOrBlank()
        }

    var name: String = ""


    val isVideo: Boolean get() = file_type == 1
    val isPhoto: Boolean get() = file_type == 2
    val isDoc: Boolean get() = file_type == 3
    val isMusic: Boolean get() = file_type == 4

    /**
     * Assigning here recursively sets every descendant in childList to the same value.
     */
    var isSelected = false
        set(value) {
            field = value
            childList.forEach {
                it.isSelected = field
            }
        }

    val childList: MutableList<FileBean> = ArrayList()

    override fun toString(): String {
        return "{folder_name=$folder_name,file_name=$file_name}"
    }

    /**
     * Keeps reference identity, so two beans with the same fields are not equal.
     */
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }
}
