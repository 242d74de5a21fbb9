/*
 * Gives out one shared PoolThread executor. The holder class creates the helper on the first
 * getInstance call, and getThreadPool builds the pool once and then reuses it.
 */
package me.telnozo.basiclib.helper;

import cn.ycbjie.ycthreadpoollib.PoolThread;

/**
 * Name: ThreadPoolHelper <br>
 * Description: 线程池工具
 */
public class ThreadPoolHelper {

    private ThreadPoolHelper() {
    }

    public static synchronized ThreadPoolHelper getInstance(){
        return ThreadPoolHelperHolder.instance;
    }

    private static class ThreadPoolHelperHolder{
        private static final ThreadPoolHelper instance = new ThreadPoolHelper();
    }

    private PoolThread executor = null;


    /**
     * Synchronized so that racing first calls cannot each build a pool. The pool is created with
     * createFixed(10) at maximum thread priority.
     */
    public synchronized PoolThread getThreadPool(){
        if (executor == null){
            executor = PoolThread.ThreadBuilder
                        .createFixed(10)
                        .setPriority(Thread.MAX_PRIORITY)
                        .build();
        }
        return executor;
    }
}
