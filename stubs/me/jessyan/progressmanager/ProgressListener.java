// Stands in for ProgressManager (me.jessyan.progressmanager): receives, on the main thread, the
// progress of a response registered by URL, or its error.
package me.jessyan.progressmanager;

import me.jessyan.progressmanager.body.ProgressInfo;

public interface ProgressListener {
    void onProgress(ProgressInfo progressInfo);

    void onError(long id, Exception e);
}
