/*
 * Plain holder of four text properties, each read and written through a matching getter and setter
 * with no checks, so any field may be null until it is set.
 */
package com.belrolin.zipu.ui.main.home.bean;

public class Beant {

    private String plsx;
    private String plxx;
    private String ywdm;
    private String zyyw;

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

    public String getYwdm() {
        return ywdm;
    }

    public void setYwdm(String ywdm) {
        this.ywdm = ywdm;
    }

    public String getZyyw() {
        return zyyw;
    }

    public void setZyyw(String zyyw) {
        this.zyyw = zyyw;
    }
}
