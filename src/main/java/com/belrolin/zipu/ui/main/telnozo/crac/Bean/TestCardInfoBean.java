package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

/**
 * One ID-card type: its id, name and type code.
 */
public class TestCardInfoBean {

    private String id;
    private String name;
    private String type;

    public String getid() {
        return id;
    }

    public String getname() {
        return name;
    }

    public String gettype() {
        return type;
    }
}
