// Stands in for ijkplayer (tv.danmaku.ijk.media.player): a media player.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
    String getDataSource();

    void start();

    void pause();

    boolean isPlaying();

    void release();
}
