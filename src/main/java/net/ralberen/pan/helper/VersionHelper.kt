/*
 * Checks the server's latest version for one activity and, when VersionUtils.isBigVersion accepts
 * it, shows an upgrade dialog. Its confirm button starts an APK download through DownloadApkUtils.
 * The download-complete receiver is registered and unregistered on that same activity, so
 * registerReceiver and unregisterReceiver should be called as a pair. Errors from the version
 * request reach an empty handler, so a failed check shows nothing.
 */
package net.ralberen.pan.helper

import android.app.DownloadManager
import android.content.IntentFilter
import com.zenrofen.base.extension.bindLifecycle
import com.zenrofen.base.extension.ioToUi
import net.ralberen.pan.base.BaseActivity
import net.ralberen.pan.common.dialog.DialogHintWrapper
import net.ralberen.pan.common.helper.VersionUtils
import net.ralberen.pan.data.net.AppRetrofit
import net.ralberen.pan.utils.DownloadApkReceiver
import net.ralberen.pan.utils.DownloadApkUtils

/**
 * 检测版本
 */
class VersionHelper(var bat: BaseActivity<*, *>) {
    /**
     * Created on first access, so registerReceiver and unregisterReceiver both use one instance.
     */
    val mDownloadReceiver: DownloadApkReceiver by lazy { DownloadApkReceiver() }

    fun registerReceiver() {
        bat.registerReceiver(
            mDownloadReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
    }

    fun unregisterReceiver() {
        bat.unregisterReceiver(mDownloadReceiver)
    }

    fun checkVersion() {
        AppRetrofit.accountApi.aboutVersion().ioToUi().bindLifecycle(bat)
            .subscribe({
                if (VersionUtils.isBigVersion(it?.version.toString()))
                {
                    val description:String=it?.description.toString()
                    val url:String=it?.url.toString()
                    DialogHintWrapper(bat).run {
                        title = "版本升级"
                        content = description
                        onSureClickListener = {dialog->
                            DownloadApkUtils.downLoadApk(url)
                            if(it?.isforce!=1)dialog.dismiss()
                        }
                        hideCancell()
                        dialog.run { setCanceledOnTouchOutside(false);setCancelable(false) }
                        show()
                    }
                }
            }, {
        })
    }
}
