/*
 * Serializable value that holds a name, an integer type and a position string, set by the
 * constructor and changeable through setters.
 */
package com.belrolin.zipu.ui.main.my.bean;

import java.io.Serializable;

/**
 * All three fields are a String or an int, so each is serialized with the object.
 */
public class Contact implements Serializable{
    private String mName;
    /**
     * Stored as given; nothing here limits its range.
     */
    private int mType;
    private String position;

    public void setmName(String mName) {
        this.mName = mName;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public Contact(String mName, int mType, String position) {
        this.mName = mName;
        this.mType = mType;
        this.position = position;
    }

    public String getmName() {
        return mName;
    }

    public int getmType() {
        return mType;
    }


}
