/*
 * Holds four range strings (lontFrom, lontTo, latFrom, latTo), two path strings, a date, the
 * imgBinaryStrB64 string and a grid of strings. Every field has a getter, and dataList is the one
 * field that also has a setter.
 */
package com.belrolin.zipu.ui.main.telnozo.electricwave.bean;

import java.util.List;

public class ShortWaveAbsorb {

    private String lontFrom;
    private String lontTo;
    private String latFrom;
    private String latTo;
    private String imgPath;
    private String tlPath;
    private String date;
    private String imgBinaryStrB64;

    /**
     * A list of rows of strings. getDataList and setDataList hand over the same list reference, so
     * a caller's changes to the list are seen here.
     */
    private List<List<String>> dataList;

    public List<List<String>> getDataList() {
        return dataList;
    }

    public void setDataList(List<List<String>> dataList) {
        this.dataList = dataList;
    }

    public String getLontFrom() {
        return lontFrom;
    }

    public String getLontTo() {
        return lontTo;
    }

    public String getLatFrom() {
        return latFrom;
    }

    public String getLatTo() {
        return latTo;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getTlPath() {
        return tlPath;
    }

    public String getDate() {
        return date;
    }

    public String getImgBinaryStrB64() {
        return imgBinaryStrB64;
    }
}
