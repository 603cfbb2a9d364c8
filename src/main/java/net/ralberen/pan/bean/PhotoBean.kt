/*
 * Plain holder for a file's address and its integer file type.
 */
package net.ralberen.pan.bean

class PhotoBean {
    var url: String? = null // 文件地址
    var file_type: Int = 0
}
