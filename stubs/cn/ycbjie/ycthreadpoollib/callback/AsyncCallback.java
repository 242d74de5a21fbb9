// Stands in for YCThreadPool (cn.ycbjie.ycthreadpoollib): the main-thread callbacks of a task
// run by PoolThread.async.
package cn.ycbjie.ycthreadpoollib.callback;

public interface AsyncCallback<T> {
    void onSuccess(T t);

    void onFailed(Throwable t);

    void onStart(String threadName);
}
