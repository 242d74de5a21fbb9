/*
 * Holds three lists: one of integers, one of doubles, and one list of double lists. Each setter
 * stores the given reference and each getter returns it unchanged.
 */
package com.belrolin.zipu.ui.main.utils.Bean;

import java.util.List;

public class AnalyzeBean {
    private List<Integer> jsjsList;
    /**
     * Each inner list is separate, and nothing here requires the inner lists to have equal
     * lengths.
     */
    private List<List<Double>> gxplList;
    private List<Double> srplList;

    public List<Integer> getJsjsList() {
        return jsjsList;
    }

    public void setJsjsList(List<Integer> jsjsList) {
        this.jsjsList = jsjsList;
    }

    public List<List<Double>> getGxplList() {
        return gxplList;
    }

    public void setGxplList(List<List<Double>> gxplList) {
        this.gxplList = gxplList;
    }

    public List<Double> getSrplList() {
        return srplList;
    }

    public void setSrplList(List<Double> srplList) {
        this.srplList = srplList;
    }
}
