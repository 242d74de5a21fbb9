package com.belrolin.zipu.bean;

import java.io.Serializable;

/**
 * One tool entry of the home and tools pages: code selects the tool, value is its title, icon a
 * drawable resource id, bool whether it is among the user's favourites.
 */
public class UtilsBean implements Serializable {

    private int code;
    private String value;
    private int icon;
    private boolean bool;

    public UtilsBean() {
    }

    public UtilsBean(int code, String value, int icon, boolean bool) {
        this.code = code;
        this.value = value;
        this.icon = icon;
        this.bool = bool;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setBool(boolean bool) {
        this.bool = bool;
    }
}
