// Stands in for ProgressManager (me.jessyan.progressmanager): the progress of one response
// (id grows with each new request).
package me.jessyan.progressmanager.body;

public class ProgressInfo {
    private final long id;
    private long currentBytes;
    private long contentLength;
    private boolean finish;

    public ProgressInfo(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    /** 0..100; 0 while the length is unknown, 100 once finished. */
    public int getPercent() {
        if (finish) {
            return 100;
        }
        if (contentLength <= 0) {
            return 0;
        }
        return (int) (currentBytes * 100 / contentLength);
    }

    public boolean isFinish() {
        return finish;
    }

    ProgressInfo copy(long current, long length, boolean done) {
        ProgressInfo info = new ProgressInfo(id);
        info.currentBytes = current;
        info.contentLength = length;
        info.finish = done;
        return info;
    }
}
