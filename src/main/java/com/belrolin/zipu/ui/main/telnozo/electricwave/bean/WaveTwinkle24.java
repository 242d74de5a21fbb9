/*
 * Holds an xData list with thirty value lists, val_1 through val_30, plus date, sitNo and siteNo
 * strings. Every field has a getter and none has a setter. Each getter returns the stored
 * reference itself, so callers share the list rather than get a copy. A caller that wants series k
 * must call the matching getVal_k, because no method picks a list by index.
 */
package com.belrolin.zipu.ui.main.telnozo.electricwave.bean;

import java.util.List;

public class WaveTwinkle24 {

    private String date;
    private String sitNo;
    private String siteNo;
    private List<String> xData;
    /**
     * There are thirty separately named lists. Adding or removing one means changing both the
     * field and its getter, since nothing iterates over them.
     */
    private List<String> val_1;
    private List<String> val_2;
    private List<String> val_3;
    private List<String> val_4;
    private List<String> val_5;
    private List<String> val_6;
    private List<String> val_7;
    private List<String> val_8;
    private List<String> val_9;
    private List<String> val_10;
    private List<String> val_11;
    private List<String> val_12;
    private List<String> val_13;
    private List<String> val_14;
    private List<String> val_15;
    private List<String> val_16;
    private List<String> val_17;
    private List<String> val_18;
    private List<String> val_19;
    private List<String> val_20;
    private List<String> val_21;
    private List<String> val_22;
    private List<String> val_23;
    private List<String> val_24;
    private List<String> val_25;
    private List<String> val_26;
    private List<String> val_27;
    private List<String> val_28;
    private List<String> val_29;
    private List<String> val_30;

    /**
     * The getters follow field order from val_1 to val_30. Each is a plain return with no null
     * check, so an unset list comes back as null.
     */
    public List<String> getVal_1() {
        return val_1;
    }

    public List<String> getVal_2() {
        return val_2;
    }

    public List<String> getVal_3() {
        return val_3;
    }

    public List<String> getVal_4() {
        return val_4;
    }

    public List<String> getVal_5() {
        return val_5;
    }

    public List<String> getVal_6() {
        return val_6;
    }

    public List<String> getVal_7() {
        return val_7;
    }

    public List<String> getVal_8() {
        return val_8;
    }

    public List<String> getVal_9() {
        return val_9;
    }

    public List<String> getVal_10() {
        return val_10;
    }

    public List<String> getVal_11() {
        return val_11;
    }

    public List<String> getVal_12() {
        return val_12;
    }

    public List<String> getVal_13() {
        return val_13;
    }

    public List<String> getVal_14() {
        return val_14;
    }

    public List<String> getVal_15() {
        return val_15;
    }

    public List<String> getVal_16() {
        return val_16;
    }

    public List<String> getVal_17() {
        return val_17;
    }

    public List<String> getVal_18() {
        return val_18;
    }

    public List<String> getVal_19() {
        return val_19;
    }

    public List<String> getVal_20() {
        return val_20;
    }

    public List<String> getVal_21() {
        return val_21;
    }

    public List<String> getVal_22() {
        return val_22;
    }

    public List<String> getVal_23() {
        return val_23;
    }

    public List<String> getVal_24() {
        return val_24;
    }

    public List<String> getVal_25() {
        return val_25;
    }

    public List<String> getVal_26() {
        return val_26;
    }

    public List<String> getVal_27() {
        return val_27;
    }

    public List<String> getVal_28() {
        return val_28;
    }

    public List<String> getVal_29() {
        return val_29;
    }

    public List<String> getVal_30() {
        return val_30;
    }

    /**
     * The lowercase x in getxData matches Wave24Histoty but not getXData in Wave72Histoty.
     */
    public List<String> getxData() {
        return xData;
    }

    /**
     * date, sitNo and siteNo are separate strings. sitNo and siteNo are both returned unchanged,
     * and neither is preferred over the other.
     */
    public String getDate() {
        return date;
    }

    public String getSitNo() {
        return sitNo;
    }

    public String getSiteNo() {
        return siteNo;
    }
}
