/*
 * Wraps a single url string, reachable directly or through geturl and seturl.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACpiclistBean {

    public String url;

    public String geturl() {
        return url;
    }

    public void seturl(String url) {
        this.url = url;
    }
}
