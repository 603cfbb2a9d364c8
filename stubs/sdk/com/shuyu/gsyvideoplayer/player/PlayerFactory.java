// Stand-in for GSYVideoPlayer's PlayerFactory: which decoder backend to use. The stand-in has none and
// only keeps the choice.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<?> sPlayManager;

    public static void setPlayManager(Class<?> playManager) {
        sPlayManager = playManager;
    }
}
