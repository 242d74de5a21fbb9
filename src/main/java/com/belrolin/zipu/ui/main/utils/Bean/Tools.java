/*
 * Holds a string ywlbIndex and four boxed Double values whose names carry MHz and W units. Its
 * getters and setters only store and return them.
 */
package com.belrolin.zipu.ui.main.utils.Bean;

public class Tools {
    private String ywlbIndex;
    /**
     * All four numeric fields are boxed Doubles, so each starts as null rather than 0.0, and
     * unboxing an unset one throws a NullPointerException.
     */
    private Double jbplMHz;
    private Double zsfsplMHz;
    private Double pjglPW;
    private Double fbglPEPW;

    public String getYwlbIndex() {
        return ywlbIndex;
    }

    public void setYwlbIndex(String ywlbIndex) {
        this.ywlbIndex = ywlbIndex;
    }

    public Double getJbplMHz() {
        return jbplMHz;
    }

    public void setJbplMHz(Double jbplMHz) {
        this.jbplMHz = jbplMHz;
    }

    public Double getZsfsplMHz() {
        return zsfsplMHz;
    }

    public void setZsfsplMHz(Double zsfsplMHz) {
        this.zsfsplMHz = zsfsplMHz;
    }

    public Double getPjglPW() {
        return pjglPW;
    }

    public void setPjglPW(Double pjglPW) {
        this.pjglPW = pjglPW;
    }

    public Double getFbglPEPW() {
        return fbglPEPW;
    }

    public void setFbglPEPW(Double fbglPEPW) {
        this.fbglPEPW = fbglPEPW;
    }
}
