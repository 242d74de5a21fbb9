/*
 * Pairs a stemId with an optionId, both public String fields that can be read or written directly
 * as well as through the accessors.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACTestSubBean {

    public String stemId;
    public String optionId;

    public String getstemId() {
        return stemId;
    }

    public void setstemId(String stemId) {
        this.stemId = stemId;
    }

    public String geoptionId() {
        return optionId;
    }

    public void setoptionId(String optionId) {
        this.optionId = optionId;
    }
}
