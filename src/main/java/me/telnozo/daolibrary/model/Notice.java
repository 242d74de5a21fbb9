package me.telnozo.daolibrary.model;

/**
 * A notice of the current user. id is the notice id from the server; noticeId is the local row key,
 * so the same notice is stored once per user.
 */
public class Notice {
    private Long noticeId;
    private String id;
    private String currentUserId;
    private String title;
    private String summary;
    //通知总数
    private String noticeNum;

    public Notice() {
    }

    public Long getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(Long noticeId) {
        this.noticeId = noticeId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getNoticeNum() {
        return noticeNum;
    }

    public void setNoticeNum(String noticeNum) {
        this.noticeNum = noticeNum;
    }
}
