/*
 * Holds five double values for one record: three named in degrees, one in kilometres and the rest
 * in degrees, each behind its own accessor pair. The unit suffixes exist only in the names.
 * Nothing converts, range-checks or relates the values, and each is 0.0 until set, so callers must
 * supply values already in the named unit.
 */
package com.belrolin.zipu.bean;

public class Star {
    private double wxjdInDegree;
    private double wxwdInDegree;
    private double wxgdInKm;
    private double dqzjdInDegree;
    private double dqzwdInDegree;

    public double getDqzjdInDegree() {
        return dqzjdInDegree;
    }

    public void setDqzjdInDegree(double dqzjdInDegree) {
        this.dqzjdInDegree = dqzjdInDegree;
    }

    public double getDqzwdInDegree() {
        return dqzwdInDegree;
    }

    public void setDqzwdInDegree(double dqzwdInDegree) {
        this.dqzwdInDegree = dqzwdInDegree;
    }

    public double getWxgdInKm() {
        return wxgdInKm;
    }

    public void setWxgdInKm(double wxgdInKm) {
        this.wxgdInKm = wxgdInKm;
    }

    public double getWxjdInDegree() {
        return wxjdInDegree;
    }

    public void setWxjdInDegree(double wxjdInDegree) {
        this.wxjdInDegree = wxjdInDegree;
    }

    public double getWxwdInDegree() {
        return wxwdInDegree;
    }

    public void setWxwdInDegree(double wxwdInDegree) {
        this.wxwdInDegree = wxwdInDegree;
    }
}
