// Stands in for ijkplayer (tv.danmaku.ijk.media.player): the native player. There is no native library to load
// and nothing is decoded; it keeps its source and whether it is playing.
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer implements IMediaPlayer {
    private final String dataSource;
    private boolean playing;
    private boolean released;

    public IjkMediaPlayer(String dataSource) {
        this.dataSource = dataSource;
    }

    public static void loadLibrariesOnce(Object libLoader) {
    }

    public static boolean native_profileBegin(String libName) {
        return true;
    }

    @Override
    public String getDataSource() {
        return dataSource;
    }

    @Override
    public void start() {
        if (!released) {
            playing = true;
        }
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void release() {
        playing = false;
        released = true;
    }
}
