package com.belrolin.zipu.bean;

/**
 * One line of the home page news ticker: text shown, icon resource, the PDF address (or "0" for a
 * forum post) and the post's index in the post list.
 */
public class Model01 {

    private String text;
    private int icon;
    private String string;
    private int position;

    public Model01(String text, int icon, String string, int position) {
        this.text = text;
        this.icon = icon;
        this.string = string;
        this.position = position;
    }

    public String getText() {
        return text;
    }

    public int getIcon() {
        return icon;
    }

    public String getString() {
        return string;
    }

    public int getPosition() {
        return position;
    }
}
