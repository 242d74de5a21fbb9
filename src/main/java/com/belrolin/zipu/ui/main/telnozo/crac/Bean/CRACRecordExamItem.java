/*
 * Holds one option: optionId, content and two flags, isTrue and isChoose, all Strings set by the
 * constructor or by setters.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACRecordExamItem
{
    private String optionId;
    private String content;
    /**
     * Both flags are text, not booleans, so callers compare string values instead of testing them
     * directly.
     */
    private String isTrue;
    private String isChoose;


    public CRACRecordExamItem(String optionId, String content, String isTrue, String isChoose) {
        this.optionId = optionId;
        this.content = content;
        this.isTrue = isTrue;
        this.isChoose = isChoose;
    }

    /**
     * Every field starts null.
     */
    public CRACRecordExamItem() {
    }

    public String getoptionId() {
        return this.optionId;
    }
    public void setoptionId(String optionId) {
        this.optionId = optionId;
    }



    public String getcontent() {
        return this.content;
    }
    public void setcontent(String content) {
        this.content = content;
    }



    public String getisTrue() {
        return this.isTrue;
    }
    public void setisTrue(String isTrue) {
        this.isTrue = isTrue;
    }




    public String getisChoose() {
        return this.isChoose;
    }
    public void setisChoose(String isChoose) {
        this.isChoose = isChoose;
    }



}
