package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class TestCardInfoBean {

    private String name;

    public String getname() {
        return name;
    }
}
