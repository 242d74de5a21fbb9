/*
 * Plain holder for four text values, stemId, type, optionId and content, each reachable both as a
 * public field and through a getter and setter; the accessors only read or write the field, so
 * both routes always see the same value.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACAnswerSubBean {
    public String stemId;
    public String type;
    public String optionId;
    public String content;

    public String getstemId() {
        return stemId;
    }

    public void setstemId(String stemId) {
        this.stemId = stemId;
    }

    public String gettype() {
        return type;
    }

    public void settype(String type) {
        this.type = type;
    }

    public String geoptionId() {
        return optionId;
    }

    public void setoptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getcontent() {
        return content;
    }

    public void setcontent(String content) {
        this.content = content;
    }
}
