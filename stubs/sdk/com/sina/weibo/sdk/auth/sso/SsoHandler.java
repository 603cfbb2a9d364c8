// Stand-in for the Weibo SDK's SsoHandler, a sign-in service that is not rebuilt here: there is no
// Weibo app or account behind it, so every sign-in ends as cancelled and nobody is signed in.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.WbAuthListener;

public class SsoHandler {

    public SsoHandler(Activity activity) {
    }

    /** The listener hears cancel() on the main thread. */
    public void authorize(WbAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::cancel);
    }

    /** authorize starts no activity, so no result belongs to it. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
