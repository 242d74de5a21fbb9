package com.belrolin.zipu.ui.main.telnozo.bean.dao;

/**
 * A banner of the home page; the last loaded banners are cached for offline use.
 */
public class HomeBannerBean {
    private String dynamicId;
    private String title;
    //图片地址
    private String url;

    public HomeBannerBean() {
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
