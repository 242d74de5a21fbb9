/*
 * Holds one stem entry: stemId, stem, type, stemNum, showNum, url and a list of CRACRecordExamItem
 * options, all stored as given with no conversion. The fields are declared after the accessors,
 * which Java permits without changing behaviour.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

import java.util.List;

public class CRACRecordExamInfo
{


    /**
     * Stores the option list reference as passed, so later changes to that list show through
     * getoptionList.
     */
    public CRACRecordExamInfo(String stemId, String stem, String type, String stemNum, List<CRACRecordExamItem> optionList, String showNum, String url)
    {
        this.stemId = stemId;
        this.stem = stem;
        this.type = type;
        // Unlike in the questionnaire beans, stemNum stays a String here and is never parsed.
        this.stemNum = stemNum;
        this.optionList = optionList;
        this.showNum = showNum;
        this.url = url;
    }

    /**
     * Every field starts null.
     */
    public CRACRecordExamInfo() {
    }

    public String getstemId() {
        return this.stemId;
    }
    public void setstemId(String stemId) {
        this.stemId = stemId;
    }


    public String getstem() {
        return this.stem;
    }
    public void setstem(String stem) {
        this.stem = stem;
    }


    public String gettype() {
        return this.type;
    }
    public void settype(String  type) {
        this.type  = type;
    }


    public String getstemNum() {
        return this.stemNum;
    }
    public void setstemNum(String stemNum) {
        this.stemNum = stemNum;
    }


    public List<CRACRecordExamItem> getoptionList() {
        return this.optionList;
    }
    public void setoptionList(List<CRACRecordExamItem> optionList) {
        this.optionList = optionList;
    }


    public String getshowNum() {
        return this.showNum;
    }
    public void setshowNum(String showNum) {
        this.showNum = showNum;
    }


    public String geturl() {
        return this.url;
    }
    public void seturl(String  url) {
        this.url  = url;
    }




    private String stemId;
    private String stem;
    private String type;
    /**
     * Null until set; the bean puts no limit on the number of items.
     */
    private List<CRACRecordExamItem> optionList ;
    private String stemNum;
    private String showNum;
    private String url;



}
