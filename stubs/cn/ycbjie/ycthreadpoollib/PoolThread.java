// Stands in for YCThreadPool (cn.ycbjie.ycthreadpoollib): a fixed pool of threads of the given
// priority; async runs a Callable on it and reports start, result or failure on the main thread.
package cn.ycbjie.ycthreadpoollib;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import cn.ycbjie.ycthreadpoollib.callback.AsyncCallback;

public final class PoolThread {

    private final ExecutorService pool;
    private final Handler main = new Handler(Looper.getMainLooper());

    private PoolThread(int size, final int priority) {
        final AtomicInteger count = new AtomicInteger();
        pool = Executors.newFixedThreadPool(size, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "PoolThread-" + count.incrementAndGet());
                thread.setPriority(priority);
                return thread;
            }
        });
    }

    public <T> void async(final Callable<T> callable, final AsyncCallback<T> callback) {
        pool.execute(new Runnable() {
            @Override
            public void run() {
                final String name = Thread.currentThread().getName();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onStart(name);
                    }
                });
                try {
                    final T result = callable.call();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(result);
                        }
                    });
                } catch (final Throwable t) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailed(t);
                        }
                    });
                }
            }
        });
    }

    public static final class ThreadBuilder {
        private final int size;
        private int priority = Thread.NORM_PRIORITY;

        private ThreadBuilder(int size) {
            this.size = size;
        }

        public static ThreadBuilder createFixed(int size) {
            return new ThreadBuilder(size);
        }

        public ThreadBuilder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public PoolThread build() {
            return new PoolThread(size, priority);
        }
    }
}
