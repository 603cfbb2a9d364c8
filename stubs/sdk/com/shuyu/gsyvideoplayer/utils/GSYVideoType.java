// Stand-in for GSYVideoPlayer's GSYVideoType: decoder settings. The stand-in decodes nothing and only
// keeps them.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static boolean sMediaCodec;
    private static boolean sMediaCodecTexture;

    public static void enableMediaCodec() {
        sMediaCodec = true;
    }

    public static void enableMediaCodecTexture() {
        sMediaCodecTexture = true;
    }
}
