// Stand-in for the Alipay SDK's H5PayResultModel: the outcome of a payment taken over from a web page.
package com.alipay.sdk.util;

public class H5PayResultModel {
    private final String resultCode;
    private final String returnUrl;

    public H5PayResultModel(String resultCode, String returnUrl) {
        this.resultCode = resultCode;
        this.returnUrl = returnUrl;
    }

    /** "9000" when paid. */
    public String getResultCode() {
        return resultCode;
    }

    /** The page to show after the payment; empty for none. */
    public String getReturnUrl() {
        return returnUrl;
    }
}
