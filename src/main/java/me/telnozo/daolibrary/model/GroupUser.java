package me.telnozo.daolibrary.model;

public class GroupUser {

    private String avatar;
    private int status;
    private String userId;
    private String username;
    private boolean selected;
    private boolean top;

    public String getAvatar() {
        return avatar;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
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
}
