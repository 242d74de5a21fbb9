/*
 * Holds one questionnaire entry as plain fields with getters and setters. The fields are filled
 * either all at once by the eight-argument constructor, or one by one after the empty constructor.
 * Every value is stored as given except stemNum, which arrives as text and is kept as an int.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACQuestionnaireListBean
{
    private String questionnaireId;
    private String createDate;
    /**
     * Unlike createDate, which stays a String, endDate is a long, and the bean never converts
     * between the two.
     */
    private long   endDate;
    private String finishNum;
    private String title;
    private int    stemNum;
    private String creatBy;
    private String unit;


    /**
     * Only the stemNum argument is transformed; every other argument is stored by reference as
     * passed.
     */
    public CRACQuestionnaireListBean(String questionnaireId, String createDate, long endDate, String finishNum, String title, String stemNum, String creatBy, String unit)
    {
        this.questionnaireId = questionnaireId;
        this.createDate = createDate;
        this.endDate = endDate;
        this.finishNum = finishNum;
        this.title = title;
        // Integer.parseInt throws NumberFormatException for null, empty or non-numeric text. So
        // "12" gives 12, but "abc" aborts construction; CRACQuestionnaireNoListBean catches this
        // case and falls back to 0.
        this.stemNum = Integer.parseInt(stemNum);
        this.creatBy = creatBy;
        this.unit = unit;
    }

    /**
     * Leaves every String null and endDate and stemNum at 0 until setters run.
     */
    public CRACQuestionnaireListBean() {
    }




    public String getquestionnaireId() {
        return this.questionnaireId;
    }
    public void setquestionnaireId(String questionnaireId) {
        this.questionnaireId = questionnaireId;
    }


    public String getCreateDate() {
        return this.createDate;
    }
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }


    public long getendDate() {
        return this.endDate;
    }
    public void setendDate(long endDate) {
        this.endDate = endDate;
    }


    public String gefinishNum() {
        return this.finishNum;
    }
    public void setfinishNum(String finishNum) {
        this.finishNum = finishNum;
    }


    public String getTitle() {
        return this.title;
    }
    public void setTitle(String title) {
        this.title = title;
    }


    public int getstemNum() {
        return this.stemNum;
    }
    public void setstemNum(int stemNum) {
        this.stemNum = stemNum;
    }



    public String getcreatBy() {
        return this.creatBy;
    }
    public void setcreatBy(String creatBy) {
        this.creatBy = creatBy;
    }


    public String getUnit() {
        return this.unit;
    }
    public void setUnit(String unit) {
        this.unit = unit;
    }





}
