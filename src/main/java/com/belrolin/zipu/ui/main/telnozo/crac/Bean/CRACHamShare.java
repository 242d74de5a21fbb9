/*
 * Holds six read-only strings, content, createDate, title, author, imgUrl and shareUrl, the same
 * set as CRACHamMien, though the two classes declare no common supertype.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACHamShare {

    private String content;
    private String createDate;
    private String title;
    private String author;
    private String imgUrl;
    private String shareUrl;

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getTitle() {
        return title;
    }

    public String getauthor() {
        return author;
    }

    public String getimgUrl() {
        return imgUrl;
    }

    public String getshareUrl() {
        return shareUrl;
    }
}
