/*
 * Deletes every selected transfer entry. It gathers the entries of all groups in the view model
 * into one list and keeps the selected ones. It drops them from the group at index 1 and cancels
 * the matching Aria upload, download or group task for each. It then redraws the list and runs
 * SelectChangedCommand with a null parameter, all between setRefreshing(true) and
 * setRefreshing(false).
 */
package net.ralberen.pan.ui.file.transmission

import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.download.DownloadGroupEntity
import com.arialyy.aria.core.upload.UploadEntity
import com.zenrofen.base.binding.command.BaseCommand
import com.zenrofen.base.utils.extend.command

class TransmissionFragmentViewModelDelCommandProvider(val model: TransmissionFragmentViewModel) : () -> BaseCommand<Any> {
    override fun invoke(): BaseCommand<Any> = command {
        setRefreshing(true)
        val itemSource = model.itemSource.flatMapTo(ArrayList()) { it.source }
        val selects = itemSource.filter { it.selected }
        // Removal happens before notifyListData, so the redrawn list no longer shows the cancelled
        // entries.
        model.itemSource[1].source.removeAll(selects)
        for (select in selects) {
            when (select.item) {
                is UploadEntity -> Aria.upload(model).load(select.item.id).cancel()
                is DownloadEntity -> Aria.download(model).load(select.item.id).cancel()
                is DownloadGroupEntity -> Aria.download(model).loadGroup((select.item as DownloadGroupEntity).id).cancel()
            }
        }
        model.notifyListData()
        model.SelectChangedCommand.execute(null)
        setRefreshing(false)
    }
}
