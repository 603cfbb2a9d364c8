// Stand-in for the Weibo SDK's WbSdk, a sign-in service that is not rebuilt here.
package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

public class WbSdk {

    /** Nothing to set up: sign-ins through SsoHandler end as cancelled. */
    public static void install(Context context, AuthInfo authInfo) {
    }
}
