/*
 * Holds one questionnaire entry like CRACQuestionnaireListBean, plus an isPastDate value kept as
 * text. Fields are set either by the nine-argument constructor or by setters after the empty
 * constructor. No value is checked, and only stemNum is converted from its text form.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACQuestionnaireNoListBean
{
    private String questionnaireId;
    private String createDate;
    private long   endDate;
    private String finishNum;
    private String title;
    private int    stemNum;
    private String creatBy;
    private String unit;
    /**
     * Stored as the String passed in; nothing in this class compares endDate with the current time
     * to derive it.
     */
    private String isPastDate;


    public CRACQuestionnaireNoListBean(String questionnaireId, String createDate, long endDate, String finishNum, String title, String stemNum, String creatBy, String unit, String isPastDate)
    {
        this.questionnaireId = questionnaireId;
        this.createDate = createDate;
        this.endDate = endDate;
        this.finishNum = finishNum;
        this.title = title;
        // Parsing is guarded here: "7" stores 7, while null, "" or "7a" raise
        // NumberFormatException. The exception is caught, stemNum becomes 0, and construction
        // still completes.
        try {
            this.stemNum = Integer.parseInt(stemNum);
        } catch (NumberFormatException e) {
            this.stemNum = 0;
        }
        this.creatBy = creatBy;
        this.unit = unit;
        this.isPastDate = isPastDate;
    }

    /**
     * Leaves every String null and endDate and stemNum at 0.
     */
    public CRACQuestionnaireNoListBean() {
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
    /**
     * Takes an int directly, so the text parse done in the constructor is skipped on this path.
     */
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

    public String getisPastDate() {
        return this.isPastDate;
    }
    public void setisPastDate(String isPastDate) {
        this.isPastDate = isPastDate;
    }





}
