// Stand-in for the Weibo SDK's SsoHandler, a sign-in service that is not rebuilt here: there is no
// Weibo app or account behind it, so a sign-in ends as cancelled, unless a test has given the
// account of the next sign-in with signInNextForTest.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;

public class SsoHandler {
    private static volatile Oauth2AccessToken sNextForTest;

    /** Only tests call this: the next authorize succeeds with this token. */
    public static void signInNextForTest(Oauth2AccessToken token) {
        sNextForTest = token;
    }

    public SsoHandler(Activity activity) {
    }

    /** The listener hears cancel(), or onSuccess with the test's token, on the main thread. */
    public void authorize(WbAuthListener listener) {
        Oauth2AccessToken next = sNextForTest;
        sNextForTest = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (next == null) listener.cancel(); else listener.onSuccess(next);
        });
    }

    /** authorize starts no activity, so no result belongs to it. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
