/*
 * BResult whose payload holds a single url, defaulting to an empty string.
 */
package net.ralberen.pan.model.bean

import com.zenrofen.base.net.BResult

class DownLoadUrlResponseBean : BResult<DownLoadUrlResponseBean.DataBean>() {
    data class DataBean(val url: String = "")
}
