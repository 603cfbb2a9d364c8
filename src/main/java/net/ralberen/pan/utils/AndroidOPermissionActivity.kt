/*
 * Runs the Android O and later permission flow for installing packages and reports the result
 * through a static listener. A caller sets sListener, then starts this activity. initData requests
 * REQUEST_INSTALL_PACKAGES. On denial, a dialog that cannot be dismissed offers to open the system
 * unknown-sources settings page for this package. That page's result is judged by
 * canRequestPackageInstalls and reported as permissionSuccess or permissionFail. onDestroy clears
 * the listener.
 */
package net.ralberen.pan.utils

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.databinding.ViewDataBinding
import net.ralberen.pan.R
import net.ralberen.pan.base.GNAct
import net.ralberen.pan.common.dialog.DialogHintWrapper
import net.ralberen.pan.common.dialog.DialogWrapper
import net.ralberen.pan.ui.file.video.VideoPreViewModel

class AndroidOPermissionActivity : GNAct<ViewDataBinding, VideoPreViewModel>(R.layout.activity_video_pre) {
    /**
     * Request code for the runtime permission request; the settings screen is launched with the
     * literal 1, which equals this value.
     */
    val INSTALL_PACKAGES_REQUESTCODE = 1

    companion object {
        /**
         * Static so a broadcast receiver without a reference to this activity can assign it before
         * startActivity; since onDestroy nulls it, every launch needs it assigned again.
         */
        var sListener: DownloadApkUtils.AndroidOInstallPermissionListener? = null
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.REQUEST_INSTALL_PACKAGES),
                INSTALL_PACKAGES_REQUESTCODE
            )
        } else {
            // Below Android O there is nothing to request here, so the activity closes without
            // calling the listener.
            finish()
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == INSTALL_PACKAGES_REQUESTCODE) {
            // An empty grantResults array, as when the request is interrupted, is treated like a
            // denial and leads to the dialog.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                sListener?.let {
                    sListener?.permissionSuccess()
                    finish()
                }
            } else {
                showDialog()
            }
        }
    }

    fun showDialog() {
        val dialogWrapper = DialogHintWrapper(this)
        val string = getString(R.string.app_name)
        dialogWrapper.title = string

        dialogWrapper.content = "为了正常升级 $string APP，请点击设置按钮，允许安装未知来源应用，本功能只限用于 $string APP版本升级"
        dialogWrapper.okStr = "设置"

        // Opens the settings page; the user's choice there arrives later in onActivityResult,
        // which calls the listener and finishes.
        dialogWrapper.onSureClickListener = { dialog ->
            startInstallPermissionSettingActivity()
            dialog.dismiss()
        }

        dialogWrapper.onCancelClickListener = { dialog ->
            sListener?.permissionFail()
            dialog.dismiss()
            finish()
        }
        val dialog = dialogWrapper.dialog
        // With outside touches and back both disabled, the user must press one of the two buttons,
        // so the flow always ends in the settings page or permissionFail.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialogWrapper.show()
    }

    /**
     * 启动安装权限设置界面
     * 8.0以上安装包需要用户主动授予安装未知来源应用的权限
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun startInstallPermissionSettingActivity() {
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)

        //注意这个是8.0新API
        intent.data = Uri.parse("package:$packageName")
        // Uses request code 1, the value onActivityResult matches.
        startActivityForResult(intent, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        // Success is judged by whether installs are now allowed; otherwise permissionFail is
        // reported. The activity finishes in both cases.
        if (requestCode == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && packageManager.canRequestPackageInstalls()) {
            sListener?.let {
                if (sListener != null) sListener?.permissionSuccess()
            }
        } else {
            sListener?.let {
                if (sListener != null) sListener?.permissionFail()
            }
        }
        // Finishes whether or not the permission was granted.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        sListener = null
    }
}
