/*
 * Builds the Intent that opens a file, picking the target screen from the file's type flags.
 * Videos, photos and music each get their own screen. Any other file opens from its local copy
 * when a completed download matches its id, and goes to a fallback screen when none does. Every
 * branch then gets the same "data" and "sort" extras, so callers always receive one Intent shape.
 */
package net.ralberen.pan.common.helper

import android.content.Context
import android.content.Intent

import androidx.collection.ArrayMap

import com.arialyy.aria.core.Aria
import com.zenrofen.base.json.JsonHelper

import java.io.Serializable

import net.ralberen.pan.bean.FileBean
import net.ralberen.pan.common.helper.cast.LelinkHelper
import net.ralberen.pan.ui.file.music.MusicActivity
import net.ralberen.pan.ui.file.other.OtherFormatActivity
import net.ralberen.pan.ui.file.photo.PhotoActivity
import net.ralberen.pan.ui.file.video.VideoPreActivity

object FileRouter {
    /**
     * The checks run in the order video, photo, music, other, so a bean with several flags set
     * takes the first branch that matches.
     */
    fun parseFile(c: Context, fileBean: FileBean, list: MutableList<FileBean>? = null
                  , sort: String? = null): Intent {
        val intent: Intent
        if (fileBean.isVideo) {
            try {
                // Any exception from stopping the LelinkHelper instance is printed and swallowed,
                // so it never stops the video screen from opening.
                LelinkHelper.getInstance(c.applicationContext).stop()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            intent = Intent(c, VideoPreActivity::class.java)
        } else if (fileBean.isPhoto) {
            // With no list, or an empty one, the viewer is given just this one file.
            val tempList = if (list.isNullOrEmpty()) {
                mutableListOf(fileBean)
            } else {
                list
            }
            // Non-photos are dropped so the index matches the viewer's list: for [doc, photoA,
            // photoB] with photoB, index is 1. If fileBean is absent from a given list, indexOf
            // yields -1.
            val finalList = tempList!!.filter { it.isPhoto }.toMutableList()
            intent = Intent(c, PhotoActivity::class.java)
            intent.putExtra("list", finalList as Serializable)
            intent.putExtra("index", finalList.indexOf(fileBean))
        } else if (fileBean.isMusic) {
            intent = Intent(c, MusicActivity::class.java)
        } else {
            // A file counts as downloaded when some completed task's str parses to a map whose
            // "fileId" equals this bean's id. A null str or a missing key yields an empty id.
            val isLoaded = Aria.download(this).allCompleteTask?.any { task->
                val map = task.str?.let { JsonHelper.tryConvertJsonToObject(it, ArrayMap::class.java) as ArrayMap<String, String>? }
                val id = map?.get("fileId") ?: ""
                id == fileBean.id
            } == true
            if (isLoaded) {
                // The same match is repeated here to fetch the task itself, whose filePath is the
                // local copy opened below.
                val temp = Aria.download(this).allCompleteTask.first { task->
                    val map = task.str?.let { JsonHelper.tryConvertJsonToObject(it, ArrayMap::class.java) as ArrayMap<String, String>? }
                    val id = map?.get("fileId") ?: ""
                    id == fileBean.id
                }
                val file = temp.filePath
                // Docs get the app's own document intent, and all other types get the system
                // opener for the path.
                intent = if (fileBean.isDoc) {
                    FileHelper.getAppDocIntent(c, file)
                } else {
                    FileHelper.getOpenOnSysIntent(c, file)
                }
            } else {
                intent = Intent(c, OtherFormatActivity::class.java)
            }
        }
        // These extras are added in every branch, including to the intents returned by FileHelper.
        intent.putExtra("data", fileBean as Serializable)
        intent.putExtra("sort", sort)
        return intent
    }
}
