/*
 * Holds five values in one flat object, with no req wrapper: freqInMHz and powerInW as Double, and
 * three strings tzlb, tzzlb and fslb.
 */
package com.belrolin.zipu.bean;

public class Plrxxtool {

    /**
     * freqInMHz : 0
     * tzlb : string
     * tzzlb : string
     * fslb : string
     * powerInW : 0
     */

    private Double freqInMHz;
    private String tzlb;
    private String tzzlb;
    private String fslb;
    private Double powerInW;

    /**
     * Both numbers are boxed Doubles, so they stay null until set, and unboxing a null one into a
     * double throws NullPointerException.
     */
    public Double getFreqInMHz() {
        return freqInMHz;
    }

    public void setFreqInMHz(Double freqInMHz) {
        this.freqInMHz = freqInMHz;
    }

    public String getTzlb() {
        return tzlb;
    }

    public void setTzlb(String tzlb) {
        this.tzlb = tzlb;
    }

    public String getTzzlb() {
        return tzzlb;
    }

    public void setTzzlb(String tzzlb) {
        this.tzzlb = tzzlb;
    }

    public String getFslb() {
        return fslb;
    }

    public void setFslb(String fslb) {
        this.fslb = fslb;
    }

    public Double getPowerInW() {
        return powerInW;
    }

    public void setPowerInW(Double powerInW) {
        this.powerInW = powerInW;
    }
}
