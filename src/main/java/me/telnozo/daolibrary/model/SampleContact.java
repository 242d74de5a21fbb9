package me.telnozo.daolibrary.model;

public class SampleContact {

    private String avatar;
    private String mobile;
    private String username;

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUsername() {
        return username;
    }
}
