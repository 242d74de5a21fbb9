/*
 * Plain serializable holder for one board: fid, name, threads, posts, icon, subscription flag,
 * favid and newCount, all as String. It has a no-arg constructor, an all-fields constructor, and a
 * getter and setter per field.
 */
package com.belrolin.zipu.ui.main.telnozo.bean.dao;

import java.io.Serializable;

/**
 * A forum board of the forum list; the subscribed boards are cached for offline use.
 */
public class ForumModelBean implements Serializable {
    /**
     * Fixed at 1 so previously serialized instances keep loading after fields are added; changing
     * a field's type still breaks reading old data.
     */
    private static final long serialVersionUID = 1L;

    private String fid;
    private String name;
    /**
     * threads and posts are Strings, so any sum or comparison needs parsing first.
     */
    private String threads;
    private String posts;
    private String icon;
    //"1"为已订阅
    private String isfavorite;
    private String favid;
    //新帖数
    private String newCount;

    public ForumModelBean() {
    }

    /**
     * All eight parameters are String in field order, so a swapped argument compiles silently;
     * keep call sites in this order.
     */
    public ForumModelBean(String fid, String name, String threads, String posts, String icon,
                          String isfavorite, String favid, String newCount) {
        this.fid = fid;
        this.name = name;
        this.threads = threads;
        this.posts = posts;
        this.icon = icon;
        this.isfavorite = isfavorite;
        this.favid = favid;
        this.newCount = newCount;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThreads() {
        return threads;
    }

    public void setThreads(String threads) {
        this.threads = threads;
    }

    public String getPosts() {
        return posts;
    }

    public void setPosts(String posts) {
        this.posts = posts;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIsfavorite() {
        return isfavorite;
    }

    public void setIsfavorite(String isfavorite) {
        this.isfavorite = isfavorite;
    }

    public String getFavid() {
        return favid;
    }

    public void setFavid(String favid) {
        this.favid = favid;
    }

    public String getNewCount() {
        return newCount;
    }

    public void setNewCount(String newCount) {
        this.newCount = newCount;
    }
}
