package me.telnozo.daolibrary.model;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.io.Serializable;

/**
 * One member of a group chat as the server lists it. selected and top are screen state only.
 * Passed in an Intent as a list, hence Serializable. The @-member list groups members by the
 * initial of their name; the top item ("所有成员") has no group title.
 */
public class GroupUser extends BaseIndexPinyinBean implements Serializable {

    private String userId;
    private String username;
    private String avatar;
    private int status;
    private boolean selected;
    private boolean top;

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    @Override
    public String getTarget() {
        return username;
    }

    @Override
    public boolean isShowSuspension() {
        return !top;
    }
}
