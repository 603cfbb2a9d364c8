// Stand-in for GSYVideoPlayer's ExoPlayerCacheManager: names the ExoPlayer cache for CacheFactory.
package tv.danmaku.ijk.media.exo2;

public class ExoPlayerCacheManager {
}
