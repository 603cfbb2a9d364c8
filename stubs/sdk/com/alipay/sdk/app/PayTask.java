// Stand-in for the Alipay SDK's PayTask, a billing service that is not rebuilt here. Every payment
// answers unpaid (resultStatus "6001", cancelled) unless a test has called setPaidForTest(true);
// then it answers paid ("9000"). payInterceptorWithUrl takes over web pages on an alipay.com host
// and answers the same way through the callback; other urls are left to the caller.
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import com.alipay.sdk.util.H5PayResultModel;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static final String PAID = "9000";
    private static final String UNPAID = "6001";
    private static volatile boolean sPaidForTest;

    public PayTask(Activity activity) {
    }

    /** Only tests call this. */
    public static void setPaidForTest(boolean paid) {
        sPaidForTest = paid;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", sPaidForTest ? PAID : UNPAID);
        result.put("result", "");
        result.put("memo", sPaidForTest ? "" : "未支付");
        return result;
    }

    /**
     * True when the url is a payment page, which the callback then answers; false for other urls.
     * A paid answer returns to the page named by the url's return_url parameter, if any.
     */
    public boolean payInterceptorWithUrl(String url, boolean showPayLoading, H5PayCallback callback) {
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        boolean http = "http".equals(uri.getScheme()) || "https".equals(uri.getScheme());
        if (!http || host == null || !(host.equals("alipay.com") || host.endsWith(".alipay.com"))) return false;
        String returnUrl = sPaidForTest ? uri.getQueryParameter("return_url") : null;
        callback.onPayResult(new H5PayResultModel(sPaidForTest ? PAID : UNPAID, returnUrl == null ? "" : returnUrl));
        return true;
    }
}
