// Stand-in for the Lebo cast SDK's IConnectListener: connections to receivers.
package com.hpplay.sdk.source.browse.api;

public interface IConnectListener {
    void onConnect(LelinkServiceInfo info);

    void onDisconnect(LelinkServiceInfo info);

    /** The receiver is not one that browsing found. */
    void onConnectFailed(LelinkServiceInfo info);
}
