/*
 * Groups seven double values, whose names carry degree, kW, kHz and dB units, and two strings,
 * hjlx and jglx. Its getters and setters only copy values in and out.
 */
package com.belrolin.zipu.ui.main.utils.Bean;

public class Prediction {
    /**
     * The four ...InDegree fields are primitive doubles, so an unset value reads as 0.0 rather
     * than null, and a caller cannot tell an unset field from a real zero.
     */
    private double fsjdInDegree;
    private double jsjdInDegree;
    private double fswdInDegree;
    private double jswdInDegree;
    /**
     * Units appear only in the field names. The setters do no conversion or range check, so a
     * value given in W instead of kW is stored as it is.
     */
    private double powerInKW;
    private double bwInKHz;
    private double snrInDB;
    /**
     * Both string fields stay null until their setters run.
     */
    private String hjlx;
    private String jglx;



    public double getFsjdInDegree() {
        return fsjdInDegree;
    }

    public void setFsjdInDegree(double fsjdInDegree) {
        this.fsjdInDegree = fsjdInDegree;
    }

    public double getJsjdInDegree() {
        return jsjdInDegree;
    }

    public void setJsjdInDegree(double jsjdInDegree) {
        this.jsjdInDegree = jsjdInDegree;
    }

    public double getFswdInDegree() {
        return fswdInDegree;
    }

    public void setFswdInDegree(double fswdInDegree) {
        this.fswdInDegree = fswdInDegree;
    }

    public double getJswdInDegree() {
        return jswdInDegree;
    }

    public void setJswdInDegree(double jswdInDegree) {
        this.jswdInDegree = jswdInDegree;
    }

    public double getPowerInKW() {
        return powerInKW;
    }

    public void setPowerInKW(double powerInKW) {
        this.powerInKW = powerInKW;
    }

    public double getBwInKHz() {
        return bwInKHz;
    }

    public void setBwInKHz(double bwInKHz) {
        this.bwInKHz = bwInKHz;
    }

    public double getSnrInDB() {
        return snrInDB;
    }

    public void setSnrInDB(double snrInDB) {
        this.snrInDB = snrInDB;
    }

    public String getHjlx() {
        return hjlx;
    }

    public void setHjlx(String hjlx) {
        this.hjlx = hjlx;
    }

    public String getJglx() {
        return jglx;
    }

    public void setJglx(String jglx) {
        this.jglx = jglx;
    }

}
