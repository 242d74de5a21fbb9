/*
 * Holds six primitive doubles, four with an InDegree suffix and two with an InM suffix, all
 * reading 0.0 until set.
 */
package com.belrolin.zipu.bean;

public class Circlecount {

    /**
     * These are the same six fields that open Cbshtools, which adds fstxzy, freqInMHz and
     * powerInW. Keep the names aligned if values are copied between the two classes.
     */
    private double fsjdInDegree;
    private double fswdInDegree;
    private double jsjdInDegree;
    private double jswdInDegree;
    private double fstxgdInM;
    private double jstxgdInM;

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
}
