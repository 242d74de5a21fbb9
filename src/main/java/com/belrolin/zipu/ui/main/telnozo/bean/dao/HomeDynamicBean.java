/*
 * Holds one home news item as plain string fields: id, title, body, thumbnail, publishing unit and
 * update date. Each field has a getter and setter, and the public no-argument constructor lets the
 * object be built empty and filled afterwards.
 */
package com.belrolin.zipu.ui.main.telnozo.bean.dao;

/**
 * A news item of the home page.
 */
public class HomeDynamicBean {
    private String id;
    private String title;
    private String content;
    private String thumbnail;
    //发布单位
    private String unit;
    /**
     * Kept as the text it was given; nothing here parses or checks a date format.
     */
    private String updateDate;

    public HomeDynamicBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
