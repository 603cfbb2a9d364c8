// Stand-in for the Lebo cast SDK's ILelinkPlayerListener: what the connected receiver plays.
package com.hpplay.sdk.source.api;

public interface ILelinkPlayerListener {
    void onStart();

    void onPause();

    void onStop();

    /** For example, nothing is connected. */
    void onError(String message);
}
