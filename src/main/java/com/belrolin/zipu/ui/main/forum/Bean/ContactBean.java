/*
 * Read-only holder of nine strings for one contact entry: company, id, industry, isFriend, lable,
 * name, photo, position and reallyname. isFriend is a String rather than a boolean, so a check on
 * it must compare text.
 */
package com.belrolin.zipu.ui.main.forum.Bean;

public class ContactBean {

    private String company;
    private String id;
    private String industry;
    private String isFriend;
    private String lable;
    private String name;
    private String photo;
    private String position;
    private String reallyname;

    public String getCompany() {
        return company;
    }

    public String getId() {
        return id;
    }

    public String getIndustry() {
        return industry;
    }

    public String getIsFriend() {
        return isFriend;
    }

    public String getLable() {
        return lable;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPosition() {
        return position;
    }

    public String getReallyname() {
        return reallyname;
    }
}
