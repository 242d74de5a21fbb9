/*
 * Keeps one searched contact per row, tagged with the currentUserId of the user who searched. It
 * reports item type 1, so it can share a mixed result list with SearchGroup (type 2) and Contact
 * (type 0).
 */
package me.telnozo.daolibrary.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A contact the current user found by searching, kept to show as a recent search.
 */
public class SearchContact implements MultiItemEntity {
    private Long id;
    private String currentUserId;
    private String userId;
    private String username;
    private String avatar;
    private String mobile;

    public SearchContact() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public int getItemType() {
        // Fixed at 1, distinct from SearchGroup's 2, so a multi-type adapter can choose a layout
        // per row without inspecting any fields.
        return 1;
    }
}
