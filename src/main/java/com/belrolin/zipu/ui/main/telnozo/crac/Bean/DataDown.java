/*
 * Holds name, type and url as Strings with getters only; unset fields read as null.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class DataDown {

    private String name;
    private String type;
    private String url;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
