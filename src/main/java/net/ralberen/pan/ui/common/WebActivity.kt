/*
 * Shows either a web page or an HTML string in a WebView that is built in code and added to
 * webContainer. Each launch intent comes from a companion factory that packs a WebData under the
 * "data" extra. initData reads that WebData through the lazy webData, sets up the title bar, loads
 * the content and installs a client that lets PayTask intercept payment URLs first. The view is
 * kept in mWebView so the lifecycle and back-press methods can drive its state and history.
 * onDestroy clears and detaches it before destroying it.
 */
package net.ralberen.pan.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.alipay.sdk.app.H5PayCallback
import com.alipay.sdk.app.PayTask
import com.zenrofen.base.extension.isNetworkConnecting
import com.zenrofen.base.extension.setVisiable
import com.zenrofen.base.utils.extend.logI
import com.zenrofen.base.widget.NavNormalTitle
import androidx.databinding.ViewDataBinding
import net.ralberen.pan.R
import net.ralberen.pan.base.BaseViewModel
import net.ralberen.pan.base.GNAct
import net.ralberen.pan.bean.WebData
import net.ralberen.pan.data.net.onServer
import net.ralberen.pan.manager.AccountManager

class WebActivity : GNAct<ViewDataBinding, BaseViewModel>(R.layout.activity_web) {

    /**
     * Read on first access; the cast throws if "data" is missing or holds another type, so a
     * launch without a WebData fails here.
     */
    val webData by lazy {
        intent.getSerializableExtra("data") as WebData
    }
    /**
     * Time of the previous back press in milliseconds, used by onBackPressed to spot a second
     * press within 1500 ms.
     */
    var mOldTime = 0L
    private var mWebView: Html5WebView? = null

    /**
     * Runs the network check and returns null in place of a view model.
     */
    override fun onCreateViewModel(): BaseViewModel? {
        isNetworkConnecting()
        return null
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)


        val title = findViewById<NavNormalTitle>(R.id.navNormalTitle)
        // When showTitle is false the bar is hidden, but its right-side close action below is
        // still set up.
        title.setVisiable(webData.showTitle)
        if (webData.showTitle) {
            title.setTitle(webData.title)
            title.setBackListener { onBackPressed() }
        }
        // The right-hand text closes the activity outright, whereas back may first step through
        // the page history.
        title.setRightText("关闭")
        title.setRightListener {
            finish()
        }
        title.tvRightView.setVisiable(true)


        val webContainer = findViewById<FrameLayout>(R.id.webContainer)
        // Created with the application context; this local is copied into the mWebView field below
        // so the lifecycle methods can reach it.
        val mWebView = Html5WebView(applicationContext)
        mWebView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // contentMode 0 loads link as a URL, and 1 renders html as a UTF-8 page; any other value
        // loads nothing. For example, getAboutUsIntent(context, str) sets mode 1 to show str.
        when (webData.contentMode) {
            0 -> mWebView.loadUrl(webData.link)
            1 -> mWebView.loadData(webData.html, "text/html", "UTF-8")
        }

        this.mWebView = mWebView

        webContainer.addView(mWebView)

        mWebView.setWebViewClient(object : Html5WebView.BaseWebViewClient() {


            // Each navigation is first offered to payInterceptorWithUrl; when the interceptor
            // takes it, the callback handles the outcome and true is returned, so the WebView does
            // not load the URL itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val payTask = PayTask(this@WebActivity)
                // The callback posts WebView calls through runOnUiThread, because WebView methods
                // must run on the UI thread.
                if (!payTask.payInterceptorWithUrl(url, true, H5PayCallback {
                        val returnUrl = it.returnUrl
                        // A non-empty returnUrl is loaded into the same page.
                        if (!TextUtils.isEmpty(returnUrl)) {
                            this@WebActivity.runOnUiThread {
                                view.loadUrl(returnUrl)
                            }
                        }
                        // For these three result codes the code is logged and the page also steps
                        // back one history entry.
                        if (it.resultCode == "5000" || it.resultCode == "6001" || it.resultCode == "6002") {
                            it.resultCode.logI()
                            this@WebActivity.runOnUiThread {
                                view.goBack()
                            }

                        }
                    })
                ) {

                    // Any URL that starts with http is loaded in the same view, and true is
                    // returned.
                    if (url.startsWith("http") || url.startsWith("https") && url.length != 0) {
                        view.loadUrl(url)
                    } else {
                        // Other schemes go to the base client, whose result is returned. If the
                        // URL matches either prefix below, the activity also closes.
                        val shouldOverrideUrlLoading = super.shouldOverrideUrlLoading(view, url)

                        if (url.startsWith("alipays://platformapi/startApp")
                            || url.startsWith("https://mclient.alipay.com/h5Continue.htm?")
                        ) {
                            finish()
                        }
                        return shouldOverrideUrlLoading
                    }
                }
                return true
            }

        })
    }

    /**
     * Keeps the WebView's own pause state in step with the activity.
     */
    override fun onResume() {
        super.onResume()
        mWebView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mWebView?.onPause()
    }

    /**
     * A second press within 1500 ms of the previous one clears the history and leaves. Otherwise a
     * press steps back in the page history when possible. Example: presses at 10000 and 11200 ms
     * differ by 1200, so the second press exits even if the page could go back.
     */
    override fun onBackPressed() {
        if (System.currentTimeMillis() - mOldTime < 1500) {
            mWebView?.clearHistory()
            super.onBackPressed()
        } else {
            if (mWebView?.canGoBack() == true) {
                mWebView?.goBack()
            } else {
                super.onBackPressed()
            }
        }
        // Updated on every press, including the one that exits.
        mOldTime = System.currentTimeMillis()
    }

    override fun onDestroy() {
        // Blanks the page and history, removes the view from webContainer if it is still a child,
        // then destroys it. The field is nulled afterwards so later calls skip the view.
        mWebView?.run {
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearHistory()
            if (this@WebActivity.findViewById<FrameLayout>(R.id.webContainer).indexOfChild(this) != -1) {
                this@WebActivity.findViewById<FrameLayout>(R.id.webContainer).removeView(this)
            }
            destroy()
        }
        mWebView = null
        super.onDestroy()
    }

    companion object {
        /**
         * Wraps an arbitrary URL with AccountManager.getAuthUrl; type is -1 and the title is
         * empty.
         */
        fun getPurUrlIntent(context: Context, url: String): Intent {
            val intent = Intent(context, WebActivity::class.java)
            val webData = WebData().apply {
                type = -1
                title = ""
                link = AccountManager.getAuthUrl(url)
            }
            intent.putExtra("data", webData)
            return intent
        }

        /**
         * This factory and the next two differ only in type, title and the page path that is
         * resolved with onServer and then passed through getAuthUrl.
         */
        fun getCustomerServiceIntent(context: Context): Intent {
            val intent = Intent(context, WebActivity::class.java)
            val webData = WebData()
            webData.type = 1
            webData.title = "用户反馈"
            webData.link = AccountManager.getAuthUrl("https://files.example/faq.html".onServer())
            intent.putExtra("data", webData)
            return intent
        }

        fun getServerProtocolIntent(context: Context): Intent {
            val intent = Intent(context, WebActivity::class.java)
            val webData = WebData()
            webData.type = 1
            webData.title = "服务协议"
            webData.link = AccountManager.getAuthUrl("https://files.example/agreement.html".onServer())
            intent.putExtra("data", webData)
            return intent
        }

        fun getPrivacyProtocolIntent(context: Context): Intent {
            val intent = Intent(context, WebActivity::class.java)
            val webData = WebData()
            webData.type = 1
            webData.title = "隐私协议"
            webData.link = AccountManager.getAuthUrl("https://files.example/privacy.html".onServer())
            intent.putExtra("data", webData)
            return intent
        }

        /**
         * Shows the given HTML string directly through contentMode 1, so no link or auth URL is
         * built.
         */
        fun getAboutUsIntent(context: Context, str: String): Intent {
            val intent = Intent(context, WebActivity::class.java)
            val webData = WebData()
            webData.type = 2
            webData.title = "关于我们"
            webData.contentMode = 1
            webData.html = str

            intent.putExtra("data", webData)



            return intent
        }

        /**
         * 关于我们
         */
        fun getAboutUsIntent(context: Context): Intent {
           val   intent=Intent(context,WebActivity::class.java)
            val webData = WebData()
            webData.type=2
            webData.title = "关于我们"
            // Without a string, the about page is instead loaded from the server as an auth link,
            // with the same type 2 and title.
            webData.link = AccountManager.getAuthUrl("https://files.example/index/about/about?format=api".onServer())

            intent.putExtra("data", webData)

            return intent
        }

        /**
         * 帮助
         */
        fun getHelpIntent(context: Context): Intent {
            val intent = Intent(context, WebActivity::class.java)
            val webData = WebData()
            webData.type = 3
            webData.title = "帮助"
            // Points at the same server page as getCustomerServiceIntent, but with type 3.
            webData.link = AccountManager.getAuthUrl("https://files.example/faq.html".onServer())

            intent.putExtra("data", webData)
            return intent
        }

        /**
         * 账号注销
         */
        fun getCancellAccountIntent(context: Context): Intent {
            val intent = Intent(context, WebActivity::class.java)
            val webData = WebData()
            webData.type = 4
            webData.title = "账号注销"
            // Also resolves to that same page, with type 4.
            webData.link = AccountManager.getAuthUrl("https://files.example/faq.html".onServer())

            intent.putExtra("data", webData)
            return intent
        }

        /**
         * 离线文件
         */
        fun getOfflineIntent(context: Context, url: String? = null): Intent {
            val intent = Intent(context, WebActivity::class.java)
            val webData = WebData()
            webData.type = 5
            webData.title = "离线文件"
            val newUrl = "https://files.example/?cid=offline&inframe=1".onServer()
            // When url is given it is added to the base offline page as the "url" parameter; null
            // keeps the base page unchanged.
            val url2 = if (url != null) {

                AccountManager.addParamsToUrl(newUrl, "url", url)
            } else newUrl
            // Unlike the other factories, this link passes through getTokenUrl before getAuthUrl.
            webData.link = AccountManager.getAuthUrl(AccountManager.getTokenUrl(url2))

            intent.putExtra("data", webData)
            return intent
        }
    }
}
