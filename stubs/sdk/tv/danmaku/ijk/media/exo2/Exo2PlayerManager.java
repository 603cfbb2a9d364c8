// Stand-in for GSYVideoPlayer's Exo2PlayerManager: names the ExoPlayer backend for PlayerFactory.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
