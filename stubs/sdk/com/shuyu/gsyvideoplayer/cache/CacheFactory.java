// Stand-in for GSYVideoPlayer's CacheFactory: which cache backend to use. The stand-in caches nothing
// and only keeps the choice.
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {
    private static Class<?> sCacheManager;

    public static void setCacheManager(Class<?> cacheManager) {
        sCacheManager = cacheManager;
    }
}
