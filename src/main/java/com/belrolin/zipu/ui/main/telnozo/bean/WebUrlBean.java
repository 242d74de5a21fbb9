/*
 * Holds one String, webIp, which only reflection can set since there is no setter.
 */
package com.belrolin.zipu.ui.main.telnozo.bean;

public class WebUrlBean {

    private String webIp;

    public String getWebIp() {
        return webIp;
    }
}
