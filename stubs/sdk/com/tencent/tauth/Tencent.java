// Stand-in for the QQ open SDK's Tencent (the SDK is not served), a sign-in service that is not
// rebuilt here: there is no QQ app or account behind it, so every sign-in ends as cancelled and
// nobody is signed in.
package com.tencent.tauth;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

public class Tencent {

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /** The listener hears onCancel on the main thread. */
    public int login(Fragment fragment, String scope, IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onCancel);
        return 0;
    }

    /** login starts no activity, so no result belongs to it: false. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
