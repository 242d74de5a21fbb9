/*
 * Groups nine primitive double values: four with an InDegree suffix, two with an InM suffix,
 * fstxzy, a frequency in MHz and a power in watts. Each is read and written only through its own
 * accessor.
 */
package com.belrolin.zipu.bean;

public class Cbshtools {

    /**
     * The first six fields match those of Circlecount by name and type, but the two classes share
     * no type, so values must be copied field by field between them.
     */
    private double fsjdInDegree;
    private double fswdInDegree;
    private double jsjdInDegree;
    private double jswdInDegree;
    private double fstxgdInM;
    private double jstxgdInM;
    private double fstxzy;
    /**
     * Primitive doubles default to 0.0, so an unset frequency or power reads as zero rather than
     * null, unlike the boxed fields in Antenna. Callers cannot tell an unset value from a real
     * 0.0.
     */
    private double freqInMHz;
    private double powerInW;

    public double getFsjdInDegree() {
        return fsjdInDegree;
    }

    public void setFsjdInDegree(double fsjdInDegree) {
        this.fsjdInDegree = fsjdInDegree;
    }

    public double getFswdInDegree() {
        return fswdInDegree;
    }

    public void setFswdInDegree(double fswdInDegree) {
        this.fswdInDegree = fswdInDegree;
    }

    public double getJsjdInDegree() {
        return jsjdInDegree;
    }

    public void setJsjdInDegree(double jsjdInDegree) {
        this.jsjdInDegree = jsjdInDegree;
    }

    public double getJswdInDegree() {
        return jswdInDegree;
    }

    public void setJswdInDegree(double jswdInDegree) {
        this.jswdInDegree = jswdInDegree;
    }

    public double getFstxgdInM() {
        return fstxgdInM;
    }

    public void setFstxgdInM(double fstxgdInM) {
        this.fstxgdInM = fstxgdInM;
    }

    public double getJstxgdInM() {
        return jstxgdInM;
    }

    public void setJstxgdInM(double jstxgdInM) {
        this.jstxgdInM = jstxgdInM;
    }

    public double getFstxzy() {
        return fstxzy;
    }

    public void setFstxzy(double fstxzy) {
        this.fstxzy = fstxzy;
    }

    public double getFreqInMHz() {
        return freqInMHz;
    }

    public void setFreqInMHz(double freqInMHz) {
        this.freqInMHz = freqInMHz;
    }

    public double getPowerInW() {
        return powerInW;
    }

    public void setPowerInW(double powerInW) {
        this.powerInW = powerInW;
    }
}
