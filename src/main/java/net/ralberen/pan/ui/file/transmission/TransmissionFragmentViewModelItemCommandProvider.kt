/*
 * Opens the local file of a finished transfer with the system when an entry is tapped; unfinished
 * entries and other parameter types only reach the log line.
 */
package net.ralberen.pan.ui.file.transmission

import com.zenrofen.base.binding.command.BaseCommandWithContext
import com.zenrofen.base.utils.extend.commandWithContext
import com.zenrofen.base.utils.extend.logI
import net.ralberen.pan.common.helper.FileHelper
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.upload.UploadEntity

object TransmissionFragmentViewModelItemCommandProvider : () -> BaseCommandWithContext<Any> {
    override fun invoke(): BaseCommandWithContext<Any> = commandWithContext { item: Any ->
        if (item is ItemTransmissionViewModel && item.item.isComplete) {
            // Only download and upload entities carry a filePath; any other entity type gets an
            // empty path and stops at the next check.
            val path = when (item.item) {
                is DownloadEntity -> item.item.filePath
                is UploadEntity -> item.item.filePath
                else -> ""
            }
            // A null or empty path returns before the log line below, so such taps leave no log.
            if (path.isNullOrEmpty()) return@commandWithContext
            ctx?.run {
                FileHelper.openFileOnSys(this, path)
            }
        }
        logI("ItemCommand", "OoO")
    }
}
