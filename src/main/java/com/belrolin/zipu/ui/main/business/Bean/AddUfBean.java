/*
 * Mutable holder for two strings, plsx and plxx, each null until its setter is called.
 */
package com.belrolin.zipu.ui.main.business.Bean;

public class AddUfBean {

    private String plsx;
    private String plxx;

    public String getPlsx() {
        return plsx;
    }

    public void setPlsx(String plsx) {
        this.plsx = plsx;
    }

    public String getPlxx() {
        return plxx;
    }

    public void setPlxx(String plxx) {
        this.plxx = plxx;
    }
}
