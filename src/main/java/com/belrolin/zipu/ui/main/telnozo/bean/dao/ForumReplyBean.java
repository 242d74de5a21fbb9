package com.belrolin.zipu.ui.main.telnozo.bean.dao;

/**
 * A reply shown under a thread of a thread list. threadId is the cache row of that thread.
 */
public class ForumReplyBean {
    private Long threadId;
    private String avatar;
    private String nickname;
    private String message;

    public ForumReplyBean() {
    }

    public Long getThreadId() {
        return threadId;
    }

    public void setThreadId(Long threadId) {
        this.threadId = threadId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
