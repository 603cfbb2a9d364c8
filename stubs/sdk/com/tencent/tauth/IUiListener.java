// Stand-in for the QQ open SDK's IUiListener: the outcome of Tencent.login.
package com.tencent.tauth;

public interface IUiListener {
    /** response: a JSONObject with openid and access_token. */
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
