/*
 * Toggles one transfer entry between running and stopped. A running upload or download is stopped,
 * a stopped upload is restarted and a stopped download is resumed. Each Aria task is loaded by the
 * entity id with its options set first, so a restart or resume uses them. Entries of other entity
 * types only toggle the refreshing flag.
 */
package net.ralberen.pan.ui.file.transmission

import android.util.ArrayMap
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.common.HttpOption
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.upload.UploadEntity
import com.zenrofen.base.binding.command.BaseCommand
import com.zenrofen.base.json.JsonHelper
import com.zenrofen.base.utils.extend.command
import com.zenrofen.base.utils.extend.logI

class TransmissionFragmentViewModelItemOperationCommandProvider(private val model: TransmissionFragmentViewModel) :
    () -> BaseCommand<ItemTransmissionViewModel> {
    override fun invoke(): BaseCommand<ItemTransmissionViewModel> = command { item: ItemTransmissionViewModel ->
        logI("ItemOperationCommand")
        setRefreshing(true)
        if (item.item is UploadEntity) {
            // The upload's form fields are rebuilt from the JSON text in str; with no text, null
            // is passed to setFormFields.
            val params = if (item.item.str != null) {
                JsonHelper.tryConvertJsonToObject(item.item.str, ArrayMap<Any, Any>()::class.java)
            } else null
            val option = HttpOption().apply {
                setFormFields(params as Map<String, String>?)
            }
            Aria.upload(model).load(item.item.id)
                .option(option).run {
                    if (this.isRunning) {
                        stop()
                        logI("_Upload stop ${item.item.fileName}")
                    } else {
                        reStart()
                        logI("_Upload reStart ${item.item.fileName}")
                    }
                }

        }
        if (item.item is DownloadEntity) {
            Aria.download(model).load(item.item.id).apply {
                // The view model applies its own options to the download before it is stopped or
                // resumed.
                model.setOption(this)
            }.run {
                if (this.isRunning) {
                    stop()
                    logI("_Download stop ${item.item.fileName}")
                } else {
                    resume(true)
                    logI("_Download resume ${item.item.fileName}")
                }
            }
        }
        setRefreshing(false)
    }
}
