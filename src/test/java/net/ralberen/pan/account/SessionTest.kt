/*
 * Checks how a session ends: by the user signing out from the profile screen, or by the server
 * after the password is reset through its HTTP API from outside the app. resetElsewhere posts the
 * code request and the reset straight to the test server. The app's next server call, either a tab
 * load or AppServices started by the splash, must then clear the stored user and open LoginDialog
 * with code 3.
 */
package net.ralberen.pan.account

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.zenrofen.base.utils.SPUtils
import net.ralberen.pan.R
import net.ralberen.pan.common.dialog.act.LoginDialog
import net.ralberen.pan.service.AppServices
import net.ralberen.pan.ui.SplashActivity
import net.ralberen.pan.ui.main.view.NavMenuView
import net.ralberen.pan.ui.main.MainActivity
import net.ralberen.pan.ui.main.MeFragment
import net.ralberen.pan.ui.user.login.LoginAct
import net.ralberen.pan.ui.user.profile.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** Signing out, and a session the server has ended. */
class SessionTest : LoginPages() {

    /**
     * Posts a form to the test server's /index routes as another client would, without the app;
     * check throws, with the server's answer as its message, unless the answer holds "code":1.
     */
    private fun post(route: String, form: String) {
        val call = URL("${server.url}/index/$route").openConnection() as HttpURLConnection
        call.requestMethod = "POST"
        call.doOutput = true
        call.outputStream.use { it.write(form.toByteArray()) }
        val answer = call.inputStream.use { String(it.readBytes()) }
        check(answer.contains("\"code\":1")) { answer }
    }

    /** Another phone resets the password, which ends the app's session on the server. */
    private fun resetElsewhere(mobile: String) {
        post("login/get_code", "mobile=$mobile&type=2")
        // The reset uses the code that the first post asked for, looked up by the same number as
        // that post's type field.
        post("login/runpasswd", "mobile=$mobile&password=new12345&code=${server.lastCode(mobile, 2)}")
    }

    /**
     * Taps the bottom menu entry at index; the tests below use 4 to reach MeFragment and 1 for a
     * tab whose load calls the server.
     */
    private fun tab(main: MainActivity, index: Int) =
        main.findViewById<NavMenuView>(R.id.navMenuView).mRootView.getChildAt(index).performClick()

    @Test
    fun signOutFromSettings() {
        val main = signIn("13800000111")
        tab(main, 4)
        var me: View? = null
        // The fragment is only created after the tap, so the wait both finds MeFragment and checks
        // that its settings text is shown, keeping its view in me for the tap.
        idleUntil {
            me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().firstOrNull()?.view
            me?.let { views(it, TextView::class.java).any { t -> t.isShown && t.text == "设置" } } == true
        }
        tap(me!!, "设置")
        val profile = next(ProfileActivity::class.java)
        idleUntil { texts(profile).contains("退出登录") }
        tap(profile.window.decorView, "退出登录")
        next(LoginAct::class.java)
        // Sign-out finishes both screens under the new LoginAct and clears the stored user id and
        // the _token value.
        assertTrue(main.isFinishing && profile.isFinishing)
        assertEquals("", userId())
        assertEquals("", SPUtils["_token", ""])
    }

    @Test
    fun anEndedSessionOpensLoginDialog() {
        val mobile = "13800000112"
        val main = signIn(mobile)
        resetElsewhere(mobile)
        // Loading this tab calls the server with the ended session, and the answer opens
        // LoginDialog with code 3 in its text.
        tab(main, 1)
        val dialog = next(LoginDialog::class.java)
        assertTrue(texts(dialog).toString(), texts(dialog).contains("登录已失效（3），请重新登录"))
        tap(dialog.window.decorView, "重新登录")
        next(LoginAct::class.java)
        assertEquals("", userId())
    }

    @Test
    fun appServicesSignsOutAnEndedStoredSession() {
        val mobile = "13800000113"
        signIn(mobile)
        resetElsewhere(mobile)
        // A fresh launch starts AppServices, which Robolectric only records; the service is then
        // run by hand below with the recorded intent.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val service = shadowOf(app).nextStartedService
        assertEquals(AppServices::class.java.name, service.component?.className)
        next(MainActivity::class.java)
        Robolectric.buildIntentService(AppServices::class.java, service).create().handleIntent()
        idleUntil { userId().isEmpty() }
        var dialog: Intent? = null
        // Started activities are queued, so this takes them until one is LoginDialog and keeps its
        // intent to read the code extra.
        idleUntil { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == LoginDialog::class.java.name }?.also { dialog = it } != null }
        assertEquals(3, dialog!!.getIntExtra("code", 0))
    }
}
