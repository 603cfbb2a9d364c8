package net.ralberen.pan

import net.ralberen.pan.ui.SplashActivity
import net.ralberen.pan.ui.user.login.LoginAct
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The app's start, as the README's start command runs it: App, then the launcher, which leads a
 * new user to the login screen. Prints the texts of the screen it reaches and saves a PNG of it.
 */
class LaunchTest : AppTest() {

    @Test
    fun newUserReachesLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        screenshot(splash, "splash")
        val login = next(LoginAct::class.java)
        val texts = texts(login)
        println("Screen ${login.javaClass.simpleName}: $texts")
        println("PNG: " + screenshot(login, "login").absolutePath)
        assertTrue(texts.toString(), texts.any { it.contains("登录") })
    }
}
