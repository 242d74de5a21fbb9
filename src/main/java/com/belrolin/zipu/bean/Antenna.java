/*
 * Holds two strings, txlxbh and jhfs, and two boxed Double values, freqInMhz and txjgInM, each
 * stored exactly as given.
 */
package com.belrolin.zipu.bean;

public class Antenna {

    private String txlxbh;
    private String jhfs;
    /**
     * These are boxed Doubles, so they stay null until set, and unboxing a null into a double
     * throws NullPointerException.
     */
    private Double freqInMhz;
    private Double txjgInM;

    public String getTxlxbh() {
        return txlxbh;
    }

    public void setTxlxbh(String txlxbh) {
        this.txlxbh = txlxbh;
    }

    public String getJhfs() {
        return jhfs;
    }

    public void setJhfs(String jhfs) {
        this.jhfs = jhfs;
    }

    public Double getFreqInMhz() {
        return freqInMhz;
    }

    public void setFreqInMhz(Double freqInMhz) {
        this.freqInMhz = freqInMhz;
    }

    public Double getTxjgInM() {
        return txjgInM;
    }

    public void setTxjgInM(Double txjgInM) {
        this.txjgInM = txjgInM;
    }
}
