// Stand-in for JPush's JPushMessageReceiver, the receiver the JPush push service sends its messages
// to. The service is not rebuilt here and the app never starts it, so nothing arrives; the app's
// subclass overrides no callback, so a broadcast that does arrive is dropped.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
