/*
 * Robolectric tests that set the version and force flag the server reports, start SplashActivity
 * and wait for the upgrade dialog, then tap its confirm button and read the enqueued request from
 * the shadow DownloadManager. The end of the download is simulated by handing the completion
 * broadcast to the receiver held by the screen's VersionHelper. The tests then look for the
 * permission screen or the installer. The last test calls VersionUtils.isBigVersion directly,
 * without any screen.
 */
package net.ralberen.pan.web

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import net.ralberen.pan.AppTest
import net.ralberen.pan.R
import net.ralberen.pan.common.helper.VersionUtils
import net.ralberen.pan.helper.VersionHelper
import net.ralberen.pan.ui.SplashActivity
import net.ralberen.pan.ui.main.MainActivity
import net.ralberen.pan.ui.user.login.LoginAct
import net.ralberen.pan.utils.AndroidOPermissionActivity
import net.ralberen.pan.utils.DownloadApkUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The version check at the app's start, the upgrade dialog and the APK's download and install. */
class VersionTest : AppTest() {

    /**
     * Runs after each test, so a newer or forced version set by one test cannot bring up the
     * dialog in the next; isBigVersion does not count 3.1.0 as newer.
     */
    @After
    fun currentVersion() {
        server.version = "3.1.0"
        server.isforce = 0
    }

    private fun shownDialog(): Dialog {
        var dialog: Dialog? = null
        // Only a dialog that is still showing ends the wait, so one dismissed earlier is not
        // returned; also() stores it in the same check.
        idleUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.also { dialog = it } != null }
        return dialog!!
    }

    private fun downloads() = shadowOf(app.getSystemService(DownloadManager::class.java))

    /**
     * Hands what DownloadManager sends when the APK's download is over to the receiver that the
     * version check registered, with its screen as the context, as Android does.
     */
    private fun downloadComplete(helper: VersionHelper) {
        val intent = Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, DownloadApkUtils.getDownloadApkId()!!)
        // Fails when the version check did not register this receiver for the broadcast, which
        // calling onReceive directly would otherwise hide.
        assertTrue(shadowOf(app).getReceiversForIntent(intent).contains(helper.mDownloadReceiver))
        helper.mDownloadReceiver.onReceive(helper.bat, intent)
        // Runs what the receiver posted to the main thread, such as starting the permission screen
        // or the installer, before the caller looks for it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun newerVersionDownloadsTheApkAndAsksToInstall() {
        server.version = "3.2.0"
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // No user is signed in, so the splash screen leads to the sign-in screen.
        val login = next(LoginAct::class.java)
        val dialog = shownDialog()
        val root = dialog.window!!.decorView
        assertEquals("版本升级", root.findViewById<TextView>(R.id.title).text)
        assertEquals("版本 3.2.0", root.findViewById<TextView>(R.id.content).text)
        // Even with isforce 0, the dialog offers no cancel button and cannot be dismissed with
        // back.
        assertFalse(root.findViewById<View>(R.id.cancel).isShown)
        assertFalse(shadowOf(dialog).isCancelable)

        root.findViewById<View>(R.id.sure).performClick()
        assertFalse(dialog.isShowing)
        val request = downloads().getRequest(DownloadApkUtils.getDownloadApkId()!!)
        assertEquals("${server.url}/apk/pan-3.2.0.apk", shadowOf(request).uri.toString())
        assertEquals("application/vnd.android.package-archive", shadowOf(request).mimeType)

        // The app may not install packages yet: the completed download asks for that first. Refused,
        // the dialog leads to the system's setting, and allowing it there installs the APK.
        downloadComplete(login.versionHelper)
        val ask = next(AndroidOPermissionActivity::class.java)
        ask.onRequestPermissionsResult(1, arrayOf(Manifest.permission.REQUEST_INSTALL_PACKAGES), intArrayOf(PackageManager.PERMISSION_DENIED))
        shownDialog().window!!.decorView.findViewById<View>(R.id.sure).performClick()
        val settings = shadowOf(ask).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.intent.action)
        // The download is marked successful before the settings result arrives, the point at which
        // the APK is installed.
        shadowOf(request).status = DownloadManager.STATUS_SUCCESSFUL
        // That setting screen returns no result; the allowance itself counts.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        shadowOf(ask).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)
        assertTrue(ask.isFinishing)
    }

    @Test
    fun forcedUpdateKeepsTheDialogOpenAndAnAllowedInstallOpensTheInstaller() {
        // A signed-in user makes the splash screen lead to MainActivity instead of the sign-in
        // screen.
        signIn("13900004401")
        server.version = "3.1.1"
        server.isforce = 1
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val main = next(MainActivity::class.java)
        val dialog = shownDialog()
        dialog.window!!.decorView.findViewById<View>(R.id.sure).performClick()
        // With isforce 1, the dialog stays open after confirming, while the download is still
        // enqueued, once.
        assertTrue(dialog.isShowing)
        assertEquals(1, downloads().requestCount)

        // Installs are allowed before completion, so the receiver opens the installer directly,
        // with no permission screen in between.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        shadowOf(downloads().getRequest(DownloadApkUtils.getDownloadApkId()!!)).status = DownloadManager.STATUS_SUCCESSFUL
        downloadComplete(main.versionHelper)
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
    }

    @Test
    fun onlyVersionsAboveTheAppsOwnAskToUpdate() {
        // 3.10.0 counts as newer than 3.1.0, so 10 is compared as a number, not as text; shorter
        // versions such as 3.2 and 4 also count.
        for (v in listOf("3.1.1", "3.2", "3.10.0", "4")) assertTrue(v, VersionUtils.isBigVersion(v))
        // Equal versions, in full or shortened (3.1), older ones, an empty string and a
        // non-numeric part all give false.
        for (v in listOf("3.1.0", "3.1", "3.0.9", "2.9.9", "", "3.x")) assertFalse(v, VersionUtils.isBigVersion(v))
    }
}
