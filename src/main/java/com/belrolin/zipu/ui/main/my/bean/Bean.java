/*
 * Plain holder of five string fields, each with a getter and a setter and no checks.
 */
package com.belrolin.zipu.ui.main.my.bean;

public class Bean {

    private String id;
    /**
     * pjoto and photo are separate fields with separate accessors, so setting one leaves the other
     * unchanged.
     */
    private String pjoto;
    private String name;
    private String photo;
    /**
     * Kept as a String, so any value, including null, is stored exactly as given.
     */
    private String isfriends;

    public String getIsfriends() {
        return isfriends;
    }

    public void setIsfriends(String isfriends) {
        this.isfriends = isfriends;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPjoto() {
        return pjoto;
    }

    public void setPjoto(String pjoto) {
        this.pjoto = pjoto;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
