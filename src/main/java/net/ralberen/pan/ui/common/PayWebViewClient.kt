/*
 * Decides where each navigation in the payment WebView goes. The payment SDK's interceptor gets
 * the URL first and reports back through PayResultCallback. Otherwise http(s) URLs reload in the
 * same view, and other schemes fall to the base client.
 */
package net.ralberen.pan.ui.common

import android.webkit.WebView
import com.alipay.sdk.app.PayTask

class PayWebViewClient(internal val fragment: WebDialogFragment) : Html5WebView.BaseWebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

        // 拦截URL成功
        var result = false

        val alipay = PayTask(fragment.activity)

        // 拦截URL
        result = alipay.payInterceptorWithUrl(url, true, PayResultCallback(this, view))
        if (result) {
            return true
        }

        if (!url.startsWith("http") && !url.startsWith("https") || url.isEmpty()) {
            result = super.shouldOverrideUrlLoading(view, url)
            // These two payment prefixes also close the screen through the activity's back press.
            if (url.startsWith("alipays://platformapi/startApp") || url.startsWith("https://mclient.alipay.com/h5Continue.htm?")) {
                fragment.activity?.onBackPressed()
            }
        } else {
            view.loadUrl(url)
            result = true
        }

        return result
    }
}
