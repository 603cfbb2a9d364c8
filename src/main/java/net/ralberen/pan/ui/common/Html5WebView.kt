package net.ralberen.pan.ui.common

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * WebView for the app's web pages, with JavaScript and DOM storage on.
 */
@SuppressLint("SetJavaScriptEnabled")
class Html5WebView(context: Context) : WebView(context) {

    init {
        settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        webViewClient = BaseWebViewClient()
        webChromeClient = WebChromeClient()
    }

    /**
     * http(s) pages load in the WebView; other schemes (alipays://, weixin://, tel: ...) open in
     * the app that handles them.
     */
    open class BaseWebViewClient : WebViewClient() {
        @Suppress("OverridingDeprecatedMember")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (url.startsWith("http")) return false
            try {
                view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
            return true
        }
    }
}
