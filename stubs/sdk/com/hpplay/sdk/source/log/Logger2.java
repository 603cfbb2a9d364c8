// Stand-in for the Lebo cast SDK's Logger2: hands on to Android's log.
package com.hpplay.sdk.source.log;

import android.util.Log;

public final class Logger2 {

    private Logger2() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logException(String tag, Exception e) {
        Log.w(tag, e);
    }
}
