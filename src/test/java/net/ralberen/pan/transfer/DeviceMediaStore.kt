package net.ralberen.pan.transfer

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.net.URLConnection

/**
 * The device's media store for the tests: answers image and video queries with the files in the
 * external storage folder whose MIME type is among the query's arguments, as the media scanner
 * would list them.
 */
class DeviceMediaStore : ContentProvider() {

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val kind = if (uri.pathSegments[1] == "images") "image/" else "video/"
        val columns = arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DATE_MODIFIED)
        return MatrixCursor(columns).apply {
            Environment.getExternalStorageDirectory().walk().filter { it.isFile }.forEach { file ->
                val mime = URLConnection.guessContentTypeFromName(file.name) ?: return@forEach
                if (mime.startsWith(kind) && (args == null || mime in args)) addRow(arrayOf(file.path, mime, file.lastModified() / 1000))
            }
        }
    }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
