/*
 * Handles the download-finished broadcast for the app's own APK and starts installation. On
 * Android O and later, if installs are not yet allowed, it goes through AndroidOPermissionActivity
 * first.
 */
package net.ralberen.pan.utils

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import net.ralberen.pan.common.helper.toast

/**
 * 下载apk结束广播，在有上下文的时候 就可以显示dialog  在Android O上，需要判断安装权限 ，如果没有 那么弹出对话框并跳转界面
 */
class DownloadApkReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val downId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
        val id = DownloadApkUtils.getDownloadApkId()
        // Ignores broadcasts that lack the extra (-1 default), that arrive when no APK id is
        // stored, or that concern another download.
        if (downId != -1L && id != null && id == downId) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (!context.packageManager.canRequestPackageInstalls()) {
                    // The listener must be set before the activity starts, because the activity
                    // reads it once the permission result arrives.
                    AndroidOPermissionActivity.sListener = object :
                        DownloadApkUtils.AndroidOInstallPermissionListener {
                        override fun permissionSuccess() {
                            // Uses the receiver's context and downId captured from this broadcast.
                            DownloadApkUtils.installApk(context, downId)
                        }

                        override fun permissionFail() {
                            toast("授权失败，无法安装应用")
                        }
                    }
                    context.startActivity(Intent(context, AndroidOPermissionActivity::class.java))
                } else {
                    DownloadApkUtils.installApk(context, downId)
                }
            } else {
                DownloadApkUtils.installApk(context, downId)
            }
        }
    }
}
