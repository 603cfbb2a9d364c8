/*
 * Stores the FolwWarn flag in SPUtils, defaulting to true, and mirrors it into a LiveData;
 * setFolwWarn saves the flag first and then re-reads it to post it.
 */
package net.ralberen.pan.manager

import androidx.lifecycle.MutableLiveData
import com.zenrofen.base.utils.SPUtils

object PropertyManager {
    var isfolwWarn: MutableLiveData<Boolean> = MutableLiveData()

    fun initFolwWarnProperty() {
        isfolwWarn.postValue(SPUtils.get("FolwWarn", true))
    }

    fun setFolwWarn(isOpen:Boolean) {
        SPUtils.put("FolwWarn", isOpen)
        initFolwWarnProperty()
    }
}
