/*
 * Merges downloaded M3U8 segment files into one video with FFmpeg for the Aria downloader. If
 * subtitles.vtt exists in the entity's temp folder, merge muxes it in and writes an .mkv file;
 * otherwise it writes an .mp4, replacing the suffix of filePath. Segments are joined through
 * FFmpeg's concat protocol with stream copy, so nothing is re-encoded. The result is true only
 * when FFmpeg returns its success code.
 */
package net.ralberen.pan.ui.file.base

import com.arialyy.aria.core.download.M3U8Entity
import com.arialyy.aria.core.processor.ITsMergeHandler
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.zenrofen.base.utils.FileUtils
import com.zenrofen.base.utils.extend.logI
import net.ralberen.pan.utils.toM3U8TempPath
import java.io.File
import java.util.Arrays

private const val TAG: String = "MyITsMergeHandler"

class MyITsMergeHandler : ITsMergeHandler {

    override fun merge(m3U8Entity: M3U8Entity, list: MutableList<String>): Boolean {
        val outputName = m3U8Entity.filePath
        val subtitleFilePath = "${outputName.toM3U8TempPath()}${File.separator}subtitles.vtt"
        logI("subtitleFilePath:${subtitleFilePath}", TAG)
        val haveSubtitle = FileUtils.isExit(subtitleFilePath)
        val outputName2 = FileUtils.changeFileSuffix(outputName, if (haveSubtitle) "mkv" else "mp4")
        logI("outputName:${outputName2}", TAG)
        val builder = StringBuilder()
        builder.append("concat:")
        list.forEach {
            builder.append(it).append("|")
        }
        // This drops the trailing bar, so segments a.ts and b.ts give concat:a.ts|b.ts.
        builder.deleteCharAt(builder.length - 1)
        logI(builder.toString(), TAG)
        // 构建FFmpeg命令
        val command = if (haveSubtitle)
            // -y overwrites an existing output file, and -c copy keeps every stream as it is.
            arrayOf("-y", "-i", builder.toString(), "-i", subtitleFilePath, "-c", "copy", outputName2)
        else arrayOf("-y", "-i", builder.toString(), "-c", "copy", outputName2)
        logI("command:${Arrays.toString(command)}", TAG)
        // 执行FFmpeg命令
        var flag = false
        val returnCode = FFmpeg.execute(command)
        if (returnCode == Config.RETURN_CODE_SUCCESS) {
            logI("Merge completed successfully", TAG)
            flag = true
        } else {
            val lastCommandOutput = Config.getLastCommandOutput()
            logI("Merge failed with return code $returnCode", TAG)
            logI(lastCommandOutput, TAG)
        }

        return flag
    }
}
