/*
 * Robolectric tests that reach each web page through the app's own screens and read, from the
 * Html5WebView's shadow, the url the view was asked to load. They check that url with assertPage,
 * which also fetches it over HTTP from the server to confirm which page it serves. The payment
 * test calls the app's WebViewClient directly. It switches PayTask between unpaid and paid answers
 * with setPaidForTest, and restores unpaid afterwards.
 */
package net.ralberen.pan.web

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.alipay.sdk.app.PayTask
import net.ralberen.pan.AppTest
import net.ralberen.pan.R
import net.ralberen.pan.ui.SplashActivity
import net.ralberen.pan.ui.common.Html5WebView
import net.ralberen.pan.ui.common.WebActivity
import net.ralberen.pan.ui.main.MainActivity
import net.ralberen.pan.ui.main.MeFragment
import net.ralberen.pan.ui.main.view.NavMenuView
import net.ralberen.pan.ui.user.login.LoginAct
import net.ralberen.pan.ui.user.profile.AboutFragment
import net.ralberen.pan.ui.user.profile.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** The web pages the app opens and the payments inside them, against the server stand-in. */
class WebPagesTest : AppTest() {

    /**
     * single() fails the test when the view holds no web view or more than one.
     */
    private fun web(root: View): Html5WebView = views(root, Html5WebView::class.java).single()

    /**
     * The shadow only records the url given to loadUrl; nothing is fetched, which is why
     * assertPage reads the url itself.
     */
    private fun loaded(root: View): String = shadowOf(web(root)).lastLoadedUrl

    /** Asserts that the page loads [path] from the stand-in, with tk/sk when signed in, and that the stand-in answers it with [title]. */
    private fun assertPage(url: String, path: String, title: String, signedIn: Boolean = true) {
        assertTrue(url, url.startsWith(server.url + path))
        // The keys must be the last two parameters and sk must be 32 hex digits:
        // "/faq.html?tk=ab&sk=" followed by 32 hex digits matches, while a url that ends at tk
        // does not.
        assertEquals(url, signedIn, Regex("[?&]tk=[^&]+&sk=[0-9a-fA-F]{32}$").containsMatchIn(url))
        assertTrue(url, URL(url).readText().contains("<title>$title</title>"))
    }

    /** Opens the Me tab of [main] and taps [item] on it. */
    private fun meItem(main: MainActivity, item: String) {
        // Child 4 of the nav menu is taken to be the Me tab.
        main.findViewById<NavMenuView>(R.id.navMenuView).mRootView.getChildAt(4).performClick()
        var page: View? = null
        // The fragment and its items appear only after pending transactions run, so the wait ends
        // when MeFragment's view holds a TextView with the item's text.
        idleUntil {
            page = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().firstOrNull()?.view
            page?.let { views(it, TextView::class.java).any { t -> t.text == item } } == true
        }
        tap(page!!, item)
    }

    /** Starts the app for a new user and opens the password sign-in page. */
    private fun signInPage(): LoginAct {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val login = next(LoginAct::class.java)
        login.findViewById<View>(R.id.gotoLoginBtn).performClick()
        // btnLogin showing marks the password sign-in page as open.
        idleUntil { login.findViewById<View>(R.id.btnLogin)?.isShown == true }
        return login
    }

    @Test
    fun feedbackOpensTheHelpPageWithTheUsersKeys() {
        meItem(signIn("13900004201"), "用户反馈")
        val page = next(WebActivity::class.java)
        assertTrue(texts(page).toString(), texts(page).containsAll(listOf("用户反馈", "关闭")))
        assertPage(loaded(page.window.decorView), "/faq.html", "常见问题")
        page.findViewById<View>(R.id.tvRight).performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun aboutPageOpensTheLegalPagesAndTheIcpRecord() {
        meItem(signIn("13900004501"), "设置")
        val profile = next(ProfileActivity::class.java)
        idleUntil { profile.findViewById<View>(R.id.itemAbout)?.isShown == true }
        profile.findViewById<View>(R.id.itemAbout).performClick()
        var about: View? = null
        idleUntil {
            // AboutFragment lives in the child fragment manager of the fragment in
            // nav_host_fragment, not in the activity's own manager.
            about = profile.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
                .fragments.filterIsInstance<AboutFragment>().firstOrNull()?.view
            about?.isShown == true
        }
        val shown = views(about!!, TextView::class.java).map { it.text.toString() }
        assertTrue(shown.toString(), shown.containsAll(listOf("3.1.0", "APP备案编号  渝ICP备18014912号-2A")))

        fun open(item: String): WebActivity {
            tap(about!!, item)
            return next(WebActivity::class.java)
        }
        // The toolbar title (服务协议) differs from both the item's text and the HTML title (用户协议).
        open("用户协议").let {
            assertTrue(texts(it).contains("服务协议"))
            assertPage(loaded(it.window.decorView), "/agreement.html", "用户协议")
        }
        open("隐私政策").let {
            assertTrue(texts(it).contains("隐私协议"))
            assertPage(loaded(it.window.decorView), "/privacy.html", "隐私政策")
        }
        open("关于我们").let {
            assertTrue(texts(it).contains("关于我们"))
            assertPage(loaded(it.window.decorView), "/index/about/about?format=api", "关于我们")
        }
        val record = loaded(open("APP备案编号  渝ICP备18014912号-2A").window.decorView)
        // The record link leads to an outside host rather than server.url, so assertPage does not
        // apply; its tk key is still appended, right after the host.
        assertTrue(record, record.startsWith("https://beian.miit.gov.cn?tk="))
    }

    @Test
    fun loginScreensOpenHelpAndLegalPages() {
        val login = signInPage()
        val container = login.findViewById<View>(R.id.dialogContainer)
        // Each entry is the link text, the toolbar title, the path on the server and the HTML
        // title.
        for ((link, title, path, pageTitle) in listOf(
            listOf("帮助", "帮助", "/faq.html", "常见问题"),
            listOf("《隐私政策》", "隐私协议", "/privacy.html", "隐私政策"),
            listOf("《用户协议》", "服务协议", "/agreement.html", "用户协议"))) {
            tap(container, link)
            // On the sign-in screen the page opens inside dialogContainer, not as a new activity.
            idleUntil { views(container, Html5WebView::class.java).isNotEmpty() }
            assertEquals(title, container.findViewById<TextView>(R.id.titleTv).text)
            // No user is signed in, so the url carries no tk/sk.
            assertPage(loaded(container), path, pageTitle, signedIn = false)
            // Back leaves the page for the sign-in page, as the page has no history of its own.
            container.findViewById<View>(R.id.ivBack).performClick()
            idleUntil { login.findViewById<View>(R.id.btnLogin)?.isShown == true }
        }
    }

    @Test
    fun paymentLinksInAPageGoToAlipay() {
        // The help link on the sign-in screen gives a web view inside dialogContainer without
        // signing in.
        val container = signInPage().findViewById<View>(R.id.dialogContainer)
        tap(container, "帮助")
        idleUntil { views(container, Html5WebView::class.java).isNotEmpty() }
        val web: WebView = web(container)
        val client = shadowOf(web).webViewClient
        val page = shadowOf(web).lastLoadedUrl
        // mclient.alipay.com ends in .alipay.com, so PayTask takes the link over; its return_url
        // decodes to faq.html?paid=1.
        val alipay = "https://mclient.alipay.com/cashier/mobilepay.htm?return_url=${server.url}/faq.html%3Fpaid%3D1"

        // A link to another page loads in the same WebView, which keeps both in its history.
        assertTrue(client.shouldOverrideUrlLoading(web, "${server.url}/privacy.html"))
        assertEquals("${server.url}/privacy.html", shadowOf(web).lastLoadedUrl)
        shadowOf(web).pushEntryToHistory(page)
        shadowOf(web).pushEntryToHistory("${server.url}/privacy.html")

        // Unpaid: Alipay takes the payment link over and the page steps back.
        assertTrue(client.shouldOverrideUrlLoading(web, alipay))
        // Idling runs what the payment answer posted, before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertEquals(page, web.url)

        // Paid: the page the payment returns to loads.
        PayTask.setPaidForTest(true)
        try {
            assertTrue(client.shouldOverrideUrlLoading(web, alipay))
        } finally {
            // Reset in finally because the flag is static and would otherwise make payments in
            // later tests answer paid.
            PayTask.setPaidForTest(false)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("${server.url}/faq.html?paid=1", shadowOf(web).lastLoadedUrl)
        // Still one: a paid answer loads the return page instead of stepping back.
        assertEquals(1, shadowOf(web).goBackInvocations)
    }
}
