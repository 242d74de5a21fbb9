/*
 * Mutable holder for one thread row of a cached thread list, with a no-arg constructor and a
 * getter and setter per field. All thread data is String; only the row id is a boxed Long. reply
 * is a list of ForumReplyBean that this class neither fills nor copies. Rows of different lists
 * are told apart by modelType, and nothing here stops the same tid from appearing under more than
 * one modelType.
 */
package com.belrolin.zipu.ui.main.telnozo.bean.dao;

import java.util.List;

/**
 * A thread of a forum thread list, with the replies shown under it. The replies are stored in
 * their own table (ForumReplyBean.threadId) and put back by ZhiPuGreenDaoManager.
 */
public class ForumThreadListBean {
    //缓存行id
    private Long id;
    //缓存所属列表，见ZhiPuGreenDaoManager.ThreadModelEnum
    private String modelType;
    /**
     * tid is distinct from the Long row id; code that finds a thread by tid must not compare it
     * with id.
     */
    private String tid;
    //所属版块的上级版块id
    private String fup;
    private String subject;
    private String author;
    private String authorid;
    private String nickname;
    private String avatar;
    private String credits;
    //用户等级星数
    private String stars;
    /**
     * dateline is kept as text, so any time arithmetic needs parsing first.
     */
    private String dateline;
    /**
     * replies holds a String, while reply below holds actual reply objects; this class does not
     * keep the two in step.
     */
    private String replies;
    private String favtimes;
    private String favid;
    //"1"为已收藏
    private String isfavorite;
    /**
     * digest and displayorder are Strings, so checks on them are string comparisons.
     */
    private String digest;
    private String displayorder;
    private String forumname;
    private String forumicon;

    //不入本表
    private List<ForumReplyBean> reply;

    /**
     * Leaves every field null, including id and reply, so callers must null-check before unboxing
     * id or iterating reply.
     */
    public ForumThreadListBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getModelType() {
        return modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getFup() {
        return fup;
    }

    public void setFup(String fup) {
        this.fup = fup;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthorid() {
        return authorid;
    }

    public void setAuthorid(String authorid) {
        this.authorid = authorid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCredits() {
        return credits;
    }

    public void setCredits(String credits) {
        this.credits = credits;
    }

    public String getStars() {
        return stars;
    }

    public void setStars(String stars) {
        this.stars = stars;
    }

    public String getDateline() {
        return dateline;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public String getReplies() {
        return replies;
    }

    public void setReplies(String replies) {
        this.replies = replies;
    }

    public String getFavtimes() {
        return favtimes;
    }

    public void setFavtimes(String favtimes) {
        this.favtimes = favtimes;
    }

    public String getFavid() {
        return favid;
    }

    public void setFavid(String favid) {
        this.favid = favid;
    }

    public String getIsfavorite() {
        return isfavorite;
    }

    public void setIsfavorite(String isfavorite) {
        this.isfavorite = isfavorite;
    }

    public String getDigest() {
        return digest;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public String getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(String displayorder) {
        this.displayorder = displayorder;
    }

    public String getForumname() {
        return forumname;
    }

    public void setForumname(String forumname) {
        this.forumname = forumname;
    }

    public String getForumicon() {
        return forumicon;
    }

    public void setForumicon(String forumicon) {
        this.forumicon = forumicon;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean.
     */
    public List<ForumReplyBean> getReply() {
        return reply;
    }

    /**
     * Stores the given reference without copying, so a later change to the caller's list shows
     * here.
     */
    public void setReply(List<ForumReplyBean> reply) {
        this.reply = reply;
    }
}
