// Stand-in for the Lebo cast SDK's LelinkServiceInfo: a cast receiver found by browsing.
package com.hpplay.sdk.source.browse.api;

public class LelinkServiceInfo {
    private final String uid;
    private final String name;
    private final String ip;

    public LelinkServiceInfo(String uid, String name, String ip) {
        this.uid = uid;
        this.name = name;
        this.ip = ip;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getIp() {
        return ip;
    }
}
