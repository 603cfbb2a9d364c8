// Stand-in for GSYVideoPlayer's ExoSourceManager: source settings of the ExoPlayer backend, which the
// stand-in only keeps.
package tv.danmaku.ijk.media.exo2;

public class ExoSourceManager {
    private static boolean sSkipSSLChain;

    public static void setSkipSSLChain(boolean skipSSLChain) {
        sSkipSSLChain = skipSSLChain;
    }
}
