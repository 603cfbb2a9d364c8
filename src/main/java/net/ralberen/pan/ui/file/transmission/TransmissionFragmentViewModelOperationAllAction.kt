/*
 * Starts every unfinished transfer in the group at index 0 whose state is 2, 0 or -1. Matching
 * uploads are restarted with form fields parsed from their str JSON. Matching downloads get the
 * view model's options and are resumed only when Aria reports them not running. The work sits
 * between setRefreshing(true) and setRefreshing(false) on the command passed in.
 */
package net.ralberen.pan.ui.file.transmission

import android.util.ArrayMap
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.common.HttpOption
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.upload.UploadEntity
import com.zenrofen.base.binding.command.BaseCommand
import com.zenrofen.base.json.JsonHelper
import com.zenrofen.base.utils.extend.logI

class TransmissionFragmentViewModelOperationAllAction(private val model: TransmissionFragmentViewModel) :
    (BaseCommand<*>, Any?) -> Unit {
    override fun invoke(v: BaseCommand<*>, parameter: Any?) {
        v.setRefreshing(true)
        // filterTo copies the matches into a new list, so the loop walks a snapshot rather than
        // the live source.
        model.itemSource[0].source.filterTo(ArrayList()) {
            it.item.run {
                !this.isComplete &&
                        (state == 2 || state == 0 || state == -1)
            }
        }.forEach {
            val item = it.item
            // Uploads are restarted without an isRunning check, unlike downloads below.
            if (item is UploadEntity) {
                val params = if (item.str != null) {
                    JsonHelper.tryConvertJsonToObject(item.str, ArrayMap<Any, Any>()::class.java)
                } else null
                val option = HttpOption().apply {
                    setFormFields(params as Map<String, String>?)
                }
                Aria.upload(model).load(item.id)
                    .option(option).reStart()
                logI("_Upload reStart ${item.fileName}")
            }
            if (item is DownloadEntity) {
                Aria.download(model).load(item.id).apply {
                    model.setOption(this)
                }.run {
                    if (!this.isRunning) {
                        resume()
                        logI("_Download resume ${item.fileName}")
                    } else
                        logI("_Download skip ${item.fileName}")
                }
            }
        }
        v.setRefreshing(false)
    }
}
