/*
 * It has setters but no getters, so the values it carries are read back only through Java
 * serialization of its fields on the receiving side.
 */
package me.telnozo.daolibrary.model;

import java.io.Serializable;

/**
 * One recent conversation handed to the search screen (in an Intent, as a list).
 */
public class SearchConversation implements Serializable {

    private String targetId;
    /**
     * A bare int whose codes are not defined here; the screen that builds the list and the search
     * screen must agree on them.
     */
    private int type;
    private String title;
    private String avatar;
    private String content;
    private String time;

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
