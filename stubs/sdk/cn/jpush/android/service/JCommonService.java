// Stand-in for JPush's JCommonService, the app-side entry of the JPush push service, which is not
// rebuilt here: nothing binds to it.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
