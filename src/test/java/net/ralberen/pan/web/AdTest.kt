/*
 * Drives the start ad through real launches: each test sets the server's startAd, builds
 * SplashActivity, catches the activity it starts and builds AdActivity from that intent. The
 * controller is kept in shown, so that noAd can clear the ad and destroy the screen after every
 * test that reached it. The tests cover the image and countdown, skipping, running out and tapping
 * the ad.
 */
package net.ralberen.pan.web

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import net.ralberen.pan.AppTest
import net.ralberen.pan.R
import net.ralberen.pan.bean.WebData
import net.ralberen.pan.ui.AdActivity
import net.ralberen.pan.ui.SplashActivity
import net.ralberen.pan.ui.common.WebActivity
import net.ralberen.pan.ui.main.MainActivity
import net.ralberen.pan.ui.user.login.LoginAct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import panserver.PanServer
import java.io.File

/** The start ad that the launcher shows from about/version's start_ad. */
class AdTest : AppTest() {

    /**
     * Set only by ad(); it stays null when a test never gets to the ad screen, and noAd then skips
     * the destroy.
     */
    private var shown: ActivityController<AdActivity>? = null

    @After
    fun noAd() {
        server.startAd = null
        // Destroyed as Android does after finish(), which stops the countdown.
        shown?.destroy()
    }

    /** Starts the app, from [data] if given, with a start ad linking to the affiliate page and returns the ad's screen. */
    private fun ad(data: Uri? = null): AdActivity {
        // The server answers the ad's image URL with the launcher icon's PNG bytes, so the image
        // view gets a real picture to show.
        server.image = File("src/main/res/mipmap-xhdpi/ic_launcher.png").readBytes()
        server.startAd = PanServer.Ad("${server.url}/img/start.png", "${server.url}/index/partner/index")
        Robolectric.buildActivity(SplashActivity::class.java, Intent(app, SplashActivity::class.java).setData(data)).setup()
        var intent: Intent? = null
        // The splash screen starts the next screen later, so the test polls until it has started
        // one. The assertion below requires that one to be the ad.
        idleUntil { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        assertEquals(AdActivity::class.java.name, intent!!.component!!.className)
        // Remembers the controller for noAd before handing back the screen.
        return Robolectric.buildActivity(AdActivity::class.java, intent).setup().also { shown = it }.get()
    }

    private fun skip(ad: AdActivity) = ad.findViewById<TextView>(R.id.btnJump)

    @Test
    fun adShowsItsImageCountsDownAndSkips() {
        // The link that started the app reaches the screen after the ad.
        val link = Uri.parse("magnet:?xt=urn:btih:abc")
        val ad = ad(link)
        idleUntil { ad.findViewById<ImageView>(R.id.ivAdShow).drawable != null }
        // The count starts at 5, and a later 4 shows it ticks.
        assertEquals("5 跳过", skip(ad).text)
        idleUntil { skip(ad).text == "4 跳过" }
        // No one signed in here, so skipping leads to LoginAct with the link.
        skip(ad).performClick()
        assertEquals(link, next(LoginAct::class.java).intent.data)
        assertTrue(ad.isFinishing)
    }

    @Test
    fun adMovesOnWhenTheCountRunsOut() {
        // Signing in first sends the ad on to MainActivity, not LoginAct.
        signIn("13900004601")
        val ad = ad()
        // The 15-second wait leaves room for the full count of five.
        idleUntil(15_000) { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(0, ad.count)
        next(MainActivity::class.java)
    }

    @Test
    fun tappingTheAdOpensItsPageOverTheMainScreen() {
        signIn("13900004602")
        ad().findViewById<ImageView>(R.id.ivAdShow).performClick()
        // The ad's page opens, with the main screen under it.
        val started = listOf(shadowOf(app).nextStartedActivity, shadowOf(app).nextStartedActivity)
        assertEquals(setOf(MainActivity::class.java.name, WebActivity::class.java.name), started.map { it.component!!.className }.toSet())
        val page = Robolectric.buildActivity(WebActivity::class.java, started.single { it.component!!.className == WebActivity::class.java.name }).setup().get()
        val link = (page.intent.getSerializableExtra("data") as WebData).link
        // The page's link is the ad's link with a tk query value added.
        assertTrue(link, link.startsWith("${server.url}/index/partner/index?tk="))
        assertEquals(link, shadowOf(views(page.window.decorView, WebView::class.java).single()).lastLoadedUrl)
    }
}
