// Stand-in for the QQ open SDK's Tencent (the SDK is not served), a sign-in service that is not
// rebuilt here: there is no QQ app or account behind it, so a sign-in ends as cancelled, unless a
// test has given the account of the next sign-in with signInNextForTest.
package com.tencent.tauth;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    private static volatile JSONObject sNextForTest;

    /** Only tests call this: the next login completes with this openid and access_token. */
    public static void signInNextForTest(String openid, String accessToken) {
        try {
            sNextForTest = new JSONObject().put("openid", openid).put("access_token", accessToken);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /** The listener hears onCancel, or onComplete with the test's account, on the main thread. */
    public int login(Fragment fragment, String scope, IUiListener listener) {
        JSONObject next = sNextForTest;
        sNextForTest = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (next == null) listener.onCancel(); else listener.onComplete(next);
        });
        return 0;
    }

    /** login starts no activity, so no result belongs to it: false. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
