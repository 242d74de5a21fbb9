/*
 * Holds one prediction result: a list of data strings, plus the date and link strings it belongs
 * to.
 */
package com.belrolin.zipu.ui.main.telnozo.electricwave.bean;

import java.util.List;

public class ShortWavePrediction {

    private List<String> dataList;
    private String date;
    private String link;

    public List<String> getDataList() {
        return dataList;
    }

    public String getDate() {
        return date;
    }

    public String getLink() {
        return link;
    }
}
