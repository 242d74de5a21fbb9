/*
 * Holds content, status and title as Strings, read through getContent, getstatus and gettitle,
 * with no setters.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACSuggest {

    private String content;
    private String status;
    private String title;

    public String getContent() {
        return content;
    }

    public String getstatus() {
        return status;
    }

    public String gettitle() {
        return title;
    }
}
