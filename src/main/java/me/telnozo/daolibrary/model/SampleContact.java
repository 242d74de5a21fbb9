package me.telnozo.daolibrary.model;

/**
 * Another user's public card as the chat server returns it.
 */
public class SampleContact {

    private String username;
    private String avatar;
    private String mobile;

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }
}
