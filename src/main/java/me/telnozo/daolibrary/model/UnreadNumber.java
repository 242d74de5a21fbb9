/*
 * Holds one unread-counter row per conversation and user, with no logic beyond field access; count
 * and type are Strings stored exactly as given.
 */
package me.telnozo.daolibrary.model;

/**
 * The unread count of one conversation (targetId) of the current user.
 */
public class UnreadNumber {
    private Long id;
    private String targetId;
    /**
     * A String, so callers must parse it before doing arithmetic. For example, adding one to "3"
     * needs Integer.parseInt first, and a null or non-numeric value makes parseInt throw.
     */
    private String count;
    private String type;
    private String currentUserId;

    public UnreadNumber() {
    }

    public UnreadNumber(String targetId, String count, String type, String currentUserId) {
        this.targetId = targetId;
        this.count = count;
        this.type = type;
        this.currentUserId = currentUserId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }
}
