// Stand-in for a cast receiver (a TV) on this machine, the one device that LelinkSourceSDK's
// browsing finds. It shows nothing; it records each url it is asked to play and its play state.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocalCastReceiver {
    private static final LocalCastReceiver sInstance = new LocalCastReceiver();

    private final LelinkServiceInfo mServiceInfo = new LelinkServiceInfo("local-receiver", "本机接收端", "127.0.0.1");
    private final List<String> mPlayedUrls = new ArrayList<>();
    private int mMediaType;
    private boolean mPlaying;

    private LocalCastReceiver() {
    }

    public static LocalCastReceiver getInstance() {
        return sInstance;
    }

    public LelinkServiceInfo getServiceInfo() {
        return mServiceInfo;
    }

    /** Every url asked to play, oldest first. */
    public List<String> getPlayedUrls() {
        return Collections.unmodifiableList(mPlayedUrls);
    }

    /** Media type of the last url. */
    public int getMediaType() {
        return mMediaType;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    void play(String url, int mediaType) {
        mPlayedUrls.add(url);
        mMediaType = mediaType;
        mPlaying = true;
    }

    void setPlaying(boolean playing) {
        mPlaying = playing;
    }
}
