package com.belrolin.zipu.ui.main.telnozo.electricwave.bean;

/**
 * One observation site of the picker: the name shown and the site number sent as "siteNo".
 */
public class PositionBean {

    private String name;
    private String id;

    public PositionBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
