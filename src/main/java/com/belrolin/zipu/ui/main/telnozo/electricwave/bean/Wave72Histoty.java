/*
 * Holds one xData list with two value lists, real_time_val and milddle_val, each with a getter and
 * setter. The date, sitNo and siteNo strings have getters only. No check ties the three lists to
 * the same length.
 */
package com.belrolin.zipu.ui.main.telnozo.electricwave.bean;

import java.util.List;

public class Wave72Histoty {

    private String date;
    private String sitNo;
    private String siteNo;
    private List<String> xData;
    private List<String> real_time_val;
    private List<String> milddle_val;

    /**
     * The accessor here is getXData with a capital X, while Wave24Histoty and WaveTwinkle24 use
     * getxData.
     */
    public List<String> getXData() {
        return xData;
    }

    public void setXData(List<String> xData) {
        this.xData = xData;
    }

    public List<String> getMilddle_val() {
        return milddle_val;
    }

    public void setMilddle_val(List<String> milddle_val) {
        this.milddle_val = milddle_val;
    }

    public List<String> getReal_time_val() {
        return real_time_val;
    }

    public void setReal_time_val(List<String> real_time_val) {
        this.real_time_val = real_time_val;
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
