/*
 * Stores a flat set of int codes plus two strings, positionCode and timeCode, alongside two lists
 * of p/v int pairs, fiveHeader and values. The scalar fields are independent, and no method reads
 * one to derive another. The lists are held by reference: each getter returns the same list its
 * setter received, so changes made through either side are shared.
 */
package com.belrolin.zipu.bean;

import java.util.List;

public class DevicrBean {

    /**
     * Every int field here defaults to 0, so a missing code reads as 0 and cannot be told apart
     * from an explicit zero.
     */
    private int deviceCode;
    private int freqNumCode;
    private int frequenceCode;
    private int funcCode;
    private int jhCode;
    /**
     * positionCode is a String while the neighbouring codes are ints, so it defaults to null
     * rather than 0.
     */
    private String positionCode;
    private int sourceCode;
    private int startfreqCode;
    private int stepCode;
    private int targetCode;
    private int taskCode;
    /**
     * time is an int but timeCode below is a String; they are separate fields and nothing converts
     * between them.
     */
    private int time;
    private String timeCode;
    /**
     * Both lists stay null until setFiveHeader or setValues runs, so check for null before
     * iterating.
     */
    private List<FiveHeaderBean> fiveHeader;
    private List<ValuesBean> values;

    public int getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(int deviceCode) {
        this.deviceCode = deviceCode;
    }

    public int getFreqNumCode() {
        return freqNumCode;
    }

    public void setFreqNumCode(int freqNumCode) {
        this.freqNumCode = freqNumCode;
    }

    public int getFrequenceCode() {
        return frequenceCode;
    }

    public void setFrequenceCode(int frequenceCode) {
        this.frequenceCode = frequenceCode;
    }

    public int getFuncCode() {
        return funcCode;
    }

    public void setFuncCode(int funcCode) {
        this.funcCode = funcCode;
    }

    public int getJhCode() {
        return jhCode;
    }

    public void setJhCode(int jhCode) {
        this.jhCode = jhCode;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }

    public int getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(int sourceCode) {
        this.sourceCode = sourceCode;
    }

    public int getStartfreqCode() {
        return startfreqCode;
    }

    public void setStartfreqCode(int startfreqCode) {
        this.startfreqCode = startfreqCode;
    }

    public int getStepCode() {
        return stepCode;
    }

    public void setStepCode(int stepCode) {
        this.stepCode = stepCode;
    }

    public int getTargetCode() {
        return targetCode;
    }

    public void setTargetCode(int targetCode) {
        this.targetCode = targetCode;
    }

    public int getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(int taskCode) {
        this.taskCode = taskCode;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getTimeCode() {
        return timeCode;
    }

    public void setTimeCode(String timeCode) {
        this.timeCode = timeCode;
    }

    public List<FiveHeaderBean> getFiveHeader() {
        return fiveHeader;
    }

    public void setFiveHeader(List<FiveHeaderBean> fiveHeader) {
        this.fiveHeader = fiveHeader;
    }

    public List<ValuesBean> getValues() {
        return values;
    }

    public void setValues(List<ValuesBean> values) {
        this.values = values;
    }

    /**
     * FiveHeaderBean and ValuesBean declare identical int fields p and v yet are distinct types,
     * so a List<ValuesBean> cannot be assigned to fiveHeader.
     */
    public static class FiveHeaderBean {

        private int p;
        private int v;

        public int getP() {
            return p;
        }

        public void setP(int p) {
            this.p = p;
        }

        public int getV() {
            return v;
        }

        public void setV(int v) {
            this.v = v;
        }
    }

    public static class ValuesBean {

        private int p;
        private int v;

        public int getP() {
            return p;
        }

        public void setP(int p) {
            this.p = p;
        }

        public int getV() {
            return v;
        }

        public void setV(int v) {
            this.v = v;
        }
    }
}
