/*
 * Holds one question: its id, text, type, the answer value, a list of CRACPlanOrderitem options
 * and a url string. The full constructor and setoptionList store the list reference itself, and
 * getoptionList returns that same reference, so a change made to the list by any holder is seen by
 * all of them. An instance built with the no-argument constructor reads null for the list until
 * one is set.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

import java.util.List;

public class CRACExam {
    private String stemId;//题号
    private String stem;//	题目内容
    private String type;//题目类型
    private String answer;	//正确答案ID
    private List<CRACPlanOrderitem> optionList;//选项列表
    /**
     * url has no check; it stays null when the question is built without one.
     */
    private String url;


    public CRACExam(String stemId, String stem, String type, String answer, List<CRACPlanOrderitem> optionList, String url) {
        this.stemId = stemId;
        this.stem = stem;
        this.type = type;
        this.answer = answer;
        this.optionList = optionList;
        this.url = url;
    }

    public CRACExam() {
    }

    public String getstemId() {
        return stemId;
    }

    public void setstemId(String stemId) {
        this.stemId = stemId;
    }

    public String getstem() {
        return stem;
    }

    public void setstem(String stem) {
        this.stem = stem;
    }

    public String gettype() {
        return type;
    }

    public void settype(String type) {
        this.type = type;
    }

    public String getanswer() {
        return answer;
    }

    public void setanswer(String answer) {
        this.answer = answer;
    }

    public List<CRACPlanOrderitem> getoptionList() {
        return optionList;
    }

    public void setoptionList(List<CRACPlanOrderitem> optionList) {
        this.optionList = optionList;
    }

    public String geturl() {
        return url;
    }

    public void seturl(String url) {
        this.url = url;
    }
}
