/*
 * Holds one record's createDate, useTime, correctNum and recordId, set by the constructor or by
 * setters; CRACRecordBean.ResBean keeps a list of these.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACRecord
{
    private String createDate;
    /**
     * Kept as text, so any arithmetic on the time used needs parsing first.
     */
    private String useTime;
    private int correctNum;
    private String recordId;

    public CRACRecord(String createDate, String useTime, int correctNum, String recordId) {
        this.createDate = createDate;
        this.useTime = useTime;
        this.correctNum = correctNum;
        this.recordId = recordId;
    }



    /**
     * correctNum starts at 0 and the Strings at null until set.
     */
    public CRACRecord() {
    }


    public String getCreateDate() {
        return this.createDate;
    }
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }


    public String getuseTime() {
        return this.useTime;
    }
    public void setuseTime(String useTime) {
        this.useTime = useTime;
    }


    public int getcorrectNum() {
        return this.correctNum;
    }
    public void setcorrectNum(int correctNum) {
        this.correctNum = correctNum;
    }



    public String getrecordId() {
        return this.recordId;
    }
    public void setrecordId(String recordId) {
        this.recordId = recordId;
    }


}
