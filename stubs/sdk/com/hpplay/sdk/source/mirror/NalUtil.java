// Stand-in for the Lebo cast SDK's NalUtil, whose key-frame transform belongs to the receiver's
// protocol, which is not rebuilt here: the stand-in copies the bytes unchanged.
package com.hpplay.sdk.source.mirror;

public final class NalUtil {

    private NalUtil() {
    }

    public static void transform(byte[] src, int srcOffset, int count, byte[] dst, int dstOffset) {
        System.arraycopy(src, srcOffset, dst, dstOffset, count);
    }
}
