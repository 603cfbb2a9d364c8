// Stand-in for the Lebo cast SDK's sender side: browsing finds the LocalCastReceiver on this
// machine, connects to it and sends it what to play. Listeners hear the results on the main thread.
package com.hpplay.sdk.source.api;

import android.os.Handler;
import android.os.Looper;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.IConnectListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every call changes the shared LocalCastReceiver at once, unlike the real cast SDK, which reaches
 * receivers over the network. Only the listener callbacks wait: they are posted to the main thread
 * and skipped if no listener is set when they run. Connecting records the receiver, and
 * disconnecting the last one stops play. Resume also needs a url that was played before.
 */
public final class LelinkSourceSDK {
    private static final LelinkSourceSDK sInstance = new LelinkSourceSDK();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final LocalCastReceiver mReceiver = LocalCastReceiver.getInstance();
    private final List<LelinkServiceInfo> mConnectInfos = new ArrayList<>();
    private IBrowseListener mBrowseListener;
    private IConnectListener mConnectListener;
    private ILelinkPlayerListener mPlayerListener;
    private final Runnable mBrowseResult = () -> {
        if (mBrowseListener != null) {
            mBrowseListener.onBrowse(Collections.singletonList(mReceiver.getServiceInfo()));
        }
    };

    private LelinkSourceSDK() {
    }

    public static LelinkSourceSDK getInstance() {
        return sInstance;
    }

    public void setBrowseListener(IBrowseListener listener) {
        mBrowseListener = listener;
    }

    public void setConnectListener(IConnectListener listener) {
        mConnectListener = listener;
    }

    public void setPlayerListener(ILelinkPlayerListener listener) {
        mPlayerListener = listener;
    }

    public void startBrowse() {
        mHandler.removeCallbacks(mBrowseResult);
        mHandler.post(mBrowseResult);
    }

    public void stopBrowse() {
        mHandler.removeCallbacks(mBrowseResult);
    }

    public void connect(final LelinkServiceInfo info) {
        final boolean known = info == mReceiver.getServiceInfo();
        if (known && !mConnectInfos.contains(info)) mConnectInfos.add(info);
        mHandler.post(() -> {
            if (mConnectListener == null) return;
            if (known) mConnectListener.onConnect(info);
            else mConnectListener.onConnectFailed(info);
        });
    }

    public void disConnect(final LelinkServiceInfo info) {
        if (!mConnectInfos.remove(info)) return;
        if (mConnectInfos.isEmpty()) mReceiver.setPlaying(false);
        mHandler.post(() -> {
            if (mConnectListener != null) mConnectListener.onDisconnect(info);
        });
    }

    public List<LelinkServiceInfo> getConnectInfos() {
        return new ArrayList<>(mConnectInfos);
    }

    /** Sends the url to the connected receiver; an error when none is connected. */
    public void startPlayMedia(String url, int mediaType) {
        if (mConnectInfos.isEmpty()) {
            postPlayer(() -> mPlayerListener.onError("no receiver connected"));
            return;
        }
        mReceiver.play(url, mediaType);
        postPlayer(() -> mPlayerListener.onStart());
    }

    public void pause() {
        if (!mReceiver.isPlaying()) return;
        mReceiver.setPlaying(false);
        postPlayer(() -> mPlayerListener.onPause());
    }

    public void resume() {
        if (mConnectInfos.isEmpty() || mReceiver.isPlaying() || mReceiver.getPlayedUrls().isEmpty()) return;
        mReceiver.setPlaying(true);
        postPlayer(() -> mPlayerListener.onStart());
    }

    public void stopPlay() {
        if (!mReceiver.isPlaying()) return;
        mReceiver.setPlaying(false);
        postPlayer(() -> mPlayerListener.onStop());
    }

    private void postPlayer(Runnable call) {
        mHandler.post(() -> {
            if (mPlayerListener != null) call.run();
        });
    }
}
