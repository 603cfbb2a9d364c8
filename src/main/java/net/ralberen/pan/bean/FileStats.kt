/*
 * Holds one file's detail record: fileInfo uses the nested FileInfoBean with mutable fields, while
 * folderInfo stays untyped as Any.
 */
package net.ralberen.pan.bean

/**
 * 文件详细
 */
class FileStats {

    /**
     * Null until assigned, so readers must handle a missing record.
     */
    var fileInfo: FileInfoBean? = null
    var folderInfo: Any? = null

    class FileInfoBean {
        var id: Int = 0
        var status: Int = 0
        var folder_id: Int = 0
        var uid: Int = 0
        var file_type: Int = 0
        var update_date: String? = null
        var file_name: String? = null
        var extension: String? = null
        var remark: Any? = null
        var type: String? = null
        var is_encrypt: Int = 0
        var create_date: Long = 0
        var length: Long = 0
    }
}
