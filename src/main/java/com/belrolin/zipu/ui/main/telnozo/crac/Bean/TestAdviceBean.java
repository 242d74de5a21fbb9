/*
 * Holds an id and a name as Strings, read through getid and getname.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class TestAdviceBean {

    private String id;
    private String name;

    public String getid() {
        return id;
    }

    public String getname() {
        return name;
    }
}
