/*
 * Read-only holder of one notice item: content, id, thumbnail, title, unit, updateDate and
 * shareUrl, all Strings. No setters exist, so values arrive only by reflection. updateDate stays
 * text and needs parsing before any date logic.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CracInformBean {

    private String content;
    private String id;
    private String thumbnail;
    private String title;
    private String unit;
    private String updateDate;
    private String shareUrl;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getshareUrl() {
        return shareUrl;
    }
}
