/*
 * Handles the result of an H5 payment that PayWebViewClient handed to the payment SDK. It loads
 * any return URL, and for three listed result codes it logs the code and goes back. Both steps run
 * on the fragment activity's UI thread.
 */
package net.ralberen.pan.ui.common

import android.text.TextUtils
import android.webkit.WebView
import com.alipay.sdk.app.H5PayCallback
import com.alipay.sdk.util.H5PayResultModel
import com.zenrofen.base.utils.extend.logI

internal class PayResultCallback(private val client: PayWebViewClient, private val view: WebView) : H5PayCallback {
    /**
     * 在H5支付回调结果中会通过该方法回传过来原生代码中完成支付后的url
     */
    override fun onPayResult(model: H5PayResultModel) {
        val url = model.returnUrl
        if (!TextUtils.isEmpty(url)) {
            // If the fragment has no activity, nothing is loaded.
            client.fragment.activity?.runOnUiThread {
                view.loadUrl(url)
            }
        }

        // If a return URL was also given, this goBack is queued after its loadUrl.
        if (model.resultCode == "5000" || model.resultCode == "6001" || model.resultCode == "6002") {
            val resultCode = model.resultCode
            resultCode.logI()
            client.fragment.activity?.runOnUiThread {
                view.goBack()
            }
        }
    }
}
