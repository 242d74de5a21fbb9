/*
 * Stores one searched group per row, keyed to the searching user by currentUserId. It reports item
 * type 2 so it can sit beside SearchContact rows (type 1) in one list.
 */
package me.telnozo.daolibrary.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A group the current user found by searching, kept to show as a recent search.
 */
public class SearchGroup implements MultiItemEntity {
    private Long id;
    private String currentUserId;
    private String groupId;
    private String groupName;

    public SearchGroup() {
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

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public int getItemType() {
        // Fixed at 2. Changing it would collide with SearchContact's 1 or Contact's 0 in a shared
        // multi-type adapter.
        return 2;
    }
}
