/*
 * Sends the broadcast that JPush issues when a notification is tapped, carrying the given JSON
 * extras, and runs the main looper so the app's receiver acts before the checks. A vip push while
 * signed in must open ProfileActivity on page "2" and reach the member fragment. Before sign-in
 * the same push must only show a toast and start nothing.
 */
package net.ralberen.pan.web

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.navigation.Navigation
import net.ralberen.pan.AppTest
import net.ralberen.pan.R
import net.ralberen.pan.manager.AccountManager
import net.ralberen.pan.ui.SplashActivity
import net.ralberen.pan.ui.user.login.LoginAct
import net.ralberen.pan.ui.user.profile.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A tapped JPush notification, as the JPush service broadcasts it to the app. */
class PushTest : AppTest() {

    private fun notificationOpened(extras: String) {
        // Category and package are the app's own, so only the app's receiver gets it.
        app.sendBroadcast(Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory(app.packageName)
            .setPackage(app.packageName).putExtra("cn.jpush.android.EXTRA", extras))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun vipPushOpensTheMemberPage() {
        signIn("13900004701")
        notificationOpened("""{"type":"vip"}""")
        val profile = next(ProfileActivity::class.java)
        assertEquals("2", profile.intent.getStringExtra("page"))
        // The navigation to the member fragment happens after the screen starts, so the test polls
        // for it.
        idleUntil { Navigation.findNavController(profile, R.id.nav_host_fragment).currentDestination?.id == R.id.memberFragment }
        assertTrue(texts(profile).toString(), texts(profile).contains("增值服务"))
    }

    @Test
    fun pushBeforeSigningInAsksToSignIn() {
        // The sign-in flag lives in memory: after a start of the app it is off.
        AccountManager.isLogin().set(false)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        next(LoginAct::class.java)
        notificationOpened("""{"type":"vip"}""")
        val toast = ShadowToast.getLatestToast()
        // Reads the text from the toast's tvToast view when it has one, and otherwise the toast's
        // plain text.
        assertEquals("请先登录", toast?.view?.findViewById<TextView>(R.id.tvToast)?.text?.toString() ?: ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
