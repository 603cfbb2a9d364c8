package net.ralberen.pan.utils

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import net.ralberen.pan.R
import net.ralberen.pan.app.App

/**
 * Downloads the new APK with the system DownloadManager and installs it. DownloadApkReceiver
 * calls installApk once the download with [getDownloadApkId] completes.
 */
object DownloadApkUtils {
    private const val APK_MIME = "application/vnd.android.package-archive"

    private var downloadApkId: Long? = null

    /**
     * Tells whether the user allowed installing unknown apps (Android O and later).
     */
    interface AndroidOInstallPermissionListener {
        fun permissionSuccess()
        fun permissionFail()
    }

    fun downLoadApk(url: String) {
        val context = App.instance
        val request = DownloadManager.Request(Uri.parse(url)).apply {
            setTitle(context.getString(R.string.app_name))
            setMimeType(APK_MIME)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "update.apk")
        }
        downloadApkId = (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }

    fun getDownloadApkId(): Long? = downloadApkId

    /**
     * Opens the system installer for the downloaded APK; does nothing if the download has no file.
     */
    fun installApk(context: Context, downId: Long) {
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val uri = manager.getUriForDownloadedFile(downId) ?: return
        context.startActivity(Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, APK_MIME)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        })
    }
}
