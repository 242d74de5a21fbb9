/*
 * Holds eight double values for one record, each behind its own get/set pair and 0.0 until set.
 * Six names carry a unit suffix (degrees, watts, megahertz or metres), while jslmd and fstxzy
 * carry none. The suffixes exist only in the names: nothing here converts units, checks ranges
 * such as a zero or negative power, or relates one field to another. A caller must therefore
 * supply each value already in the unit its name gives.
 */
package com.belrolin.zipu.bean;

public class TaiZhan {
    private double jdInDegree;
    private double wdInDegree;
    private double powerInW;
    private double freqInMHz;
    private double fstxjgInM;
    private double jstxjgInM;
    private double jslmd;
    private double fstxzy;

    /**
     * fstxzy has no unit in its name, so its scale rests entirely with whoever sets it.
     */
    public double getFstxzy() {
        return fstxzy;
    }

    public void setFstxzy(double fstxzy) {
        this.fstxzy = fstxzy;
    }

    public double getJdInDegree() {
        return jdInDegree;
    }

    public void setJdInDegree(double jdInDegree) {
        this.jdInDegree = jdInDegree;
    }

    public double getWdInDegree() {
        return wdInDegree;
    }

    public void setWdInDegree(double wdInDegree) {
        this.wdInDegree = wdInDegree;
    }

    public double getPowerInW() {
        return powerInW;
    }

    public void setPowerInW(double powerInW) {
        this.powerInW = powerInW;
    }

    public double getFreqInMHz() {
        return freqInMHz;
    }

    public void setFreqInMHz(double freqInMHz) {
        this.freqInMHz = freqInMHz;
    }

    public double getFstxjgInM() {
        return fstxjgInM;
    }

    public void setFstxjgInM(double fstxjgInM) {
        this.fstxjgInM = fstxjgInM;
    }

    public double getJstxjgInM() {
        return jstxjgInM;
    }

    public void setJstxjgInM(double jstxjgInM) {
        this.jstxjgInM = jstxjgInM;
    }

    public double getJslmd() {
        return jslmd;
    }

    public void setJslmd(double jslmd) {
        this.jslmd = jslmd;
    }
}
