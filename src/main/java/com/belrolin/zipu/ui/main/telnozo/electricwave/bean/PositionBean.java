package com.belrolin.zipu.ui.main.telnozo.electricwave.bean;

public class PositionBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
