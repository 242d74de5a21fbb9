/*
 * Pairs an xData list with a tec_val list, each with a getter and setter, and exposes date, sitNo
 * and siteNo through getters only. The two lists are independent fields, so nothing here keeps
 * their lengths equal.
 */
package com.belrolin.zipu.ui.main.telnozo.electricwave.bean;

import java.util.List;

public class Wave24Histoty {

    private String date;
    private String sitNo;
    private String siteNo;
    private List<String> xData;
    private List<String> tec_val;

    public List<String> getxData() {
        return xData;
    }

    public void setxData(List<String> xData) {
        this.xData = xData;
    }

    public List<String> getTec_val() {
        return tec_val;
    }

    public void setTec_val(List<String> tec_val) {
        this.tec_val = tec_val;
    }

    public String getDate() {
        return date;
    }

    public String getSitNo() {
        return sitNo;
    }

    public String getSiteNo() {
        return siteNo;
    }
}
