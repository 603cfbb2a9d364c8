/*
 * Cancels a swiped transfer in Aria, removes its entry from the group at index 0 and redraws the
 * list; parameters that are not ItemTransmissionViewModel only toggle refreshing and log.
 */
package net.ralberen.pan.ui.file.transmission

import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.upload.UploadEntity
import com.zenrofen.base.binding.command.BaseCommand
import com.zenrofen.base.utils.extend.command
import com.zenrofen.base.utils.extend.logI

class TransmissionFragmentViewModelItemSwipeCommandProvider(private val model: TransmissionFragmentViewModel) :
    () -> BaseCommand<Any> {
    override fun invoke(): BaseCommand<Any> = command { item ->
        setRefreshing(true)
        if (item is ItemTransmissionViewModel) {
            if (item.item is UploadEntity) {
                Aria.upload(model).load(item.item.id).cancel()
            }
            if (item.item is DownloadEntity) {
                Aria.download(model).load(item.item.id).cancel()
            }
            model.itemSource[0].source.run {
                // Entries are matched by their entity with ==, and only the first match is
                // removed; with no match, first throws NoSuchElementException.
                val element = this.first { it.item == item.item }
                remove(element)
            }
            model.notifyListData()
        }
        setRefreshing(false)
        logI("ItemSwipeCommand")
    }
}
