package com.belrolin.zipu.bean;

/**
 * One line of the home page news ticker: text shown, icon resource, the PDF address (or "0" for a
 * forum post) and the post's index in the post list.
 */
public class Model01 {

    private String text;
    private int icon;
    private String pdfUrl;
    private int position;

    public Model01(String text, int icon, String pdfUrl, int position) {
        this.text = text;
        this.icon = icon;
        this.pdfUrl = pdfUrl;
        this.position = position;
    }

    public String getText() {
        return text;
    }

    public int getIcon() {
        return icon;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public int getPosition() {
        return position;
    }
}
