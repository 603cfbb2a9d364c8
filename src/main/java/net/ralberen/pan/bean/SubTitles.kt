/*
 * Serializable subtitle entry; title and url default to empty strings.
 */
package net.ralberen.pan.bean

import java.io.Serializable

class SubTitles : Serializable {
    var title: String? = ""
    var url: String? = ""
    var id: Int = 0
    var create_date: Long = 0
}
