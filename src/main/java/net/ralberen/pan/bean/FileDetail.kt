/*
 * Holds the detail of one file together with its folder and derives readable location texts. The
 * outer lazy values defer to the folder info and fall back to the root label when folderInfo is
 * null. Being lazy, they are fixed at first read, so folderInfo and folderData must be set before
 * then.
 */
package net.ralberen.pan.bean

class FileDetail {

    var fileInfo: FileInfoBean? = null
    var folderInfo: FolderInfoBean? = null

    val fileParentName by lazy {
        folderInfo?.parentName ?: "根目录"
    }
    val fileParentPath by lazy {
        folderInfo?.parentPath ?: "根目录"
    }

    class FileInfoBean {
        var create_date: Long = 0
        var ctime: Long = 0
        var extension: String? = null
        var file_name: String? = null
        var file_type: Int = 0
        var folder_id: Int = 0
        var id: Int = 0
        var is_encrypt: Int = 0
        var length: Long = 0
        var remark: Any? = null
        var status: Int = 0
        var type: String? = null
        var uid: Int = 0
        var update_date: String? = null
    }

    class FolderInfoBean {
        var create_date: Long = 0
        var depth: Int = 0
        var file_num: Int = 0
        var folder_name: String? = null
        var folder_num: Int = 0
        var id: Int = 0
        var is_encrypt: Int = 0
        var length: Long = 0
        var parent_id: Int = 0
        var path: String? = null
        var status: Int = 0
        var uid: Int = 0
        var update_date: String? = null
        var url_hash: Any? = null
        var folderData: List<FolderDataBean>? = null
        val parentName by lazy {
            // A null or empty list or a null name falls back to the root label.
            folderData?.lastOrNull()?.folder_name ?: "根目录"
        }
        val parentPath by lazy {
            // Only two or more chain entries build a path; none or one gives the root label. Names
            // A, B, C give A>B>C.
            if ((folderData?.size ?: 0) > 1) {
                folderData!!.let {
                    val path = StringBuilder()
                    for ((index, value) in it.withIndex()) {
                        // The separator goes before every entry but the first, so there is no
                        // leading or trailing '>'.
                        if (index != 0) {
                            path.append(">")
                        }
                        // A null folder_name appends the text null.
                        path.append(value.folder_name)
                    }
                    path.toString()
                }
            } else {
                "根目录"
            }
        }

        class FolderDataBean {
            var folder_name: String? = null
            var id: Int = 0
        }
    }
}
