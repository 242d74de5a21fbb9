/*
 * Holds a response envelope: an int code, a message string, a ResBean payload and a ResMetaBean.
 * Every accessor reads or writes its field directly with no checks, so a payload that is never set
 * stays null and callers must test getRes() before reading it. The payload keeps three parallel
 * groups of values keyed by the letters a, b and c, and each group has the same five members, so
 * code that handles one letter can be repeated for the others by changing only the prefix.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACBusinessPlanBean {

    /**
     * Plain int, so an envelope built without a value reads 0 here rather than null.
     */
    private int code;
    private ResBean res;
    /**
     * The underscore in res_meta carries into its accessors getRes_meta and setRes_meta.
     */
    private ResMetaBean res_meta;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ResBean getRes() {
        return res;
    }

    public void setRes(ResBean res) {
        this.res = res;
    }

    public ResMetaBean getRes_meta() {
        return res_meta;
    }

    public void setRes_meta(ResMetaBean res_meta) {
        this.res_meta = res_meta;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Fifteen fields, five per letter: the StemNum and OrderNum members are Strings while Order,
     * Skilled and Rusty are ints. Because of this mix, a missing text value stays null but a
     * missing number reads 0, so only the String members can tell an absent value from a zero.
     */
    public static class ResBean {

        private String aStemNum;
        private String bStemNum;
        private String cStemNum;
        private String aOrderNum;
        private String bOrderNum;
        private String cOrderNum;
        private int aOrder;
        private int bOrder;
        private int cOrder;
        private int aSkilled;
        private int bSkilled;
        private int cSkilled;
        private int aRusty;
        private int bRusty;
        private int cRusty;

        public String getaStemNum() {
            return aStemNum;
        }

        public void setaStemNum(String aStemNum) {
            this.aStemNum = aStemNum;
        }

        public String getbStemNum() {
            return bStemNum;
        }

        public void setbStemNum(String bStemNum) {
            this.bStemNum = bStemNum;
        }

        public String getcStemNum() {
            return cStemNum;
        }

        public void setcStemNum(String cStemNum) {
            this.cStemNum = cStemNum;
        }

        public String getaOrderNum() {
            return aOrderNum;
        }

        public void setaOrderNum(String aOrderNum) {
            this.aOrderNum = aOrderNum;
        }

        public String getbOrderNum() {
            return bOrderNum;
        }

        public void setbOrderNum(String bOrderNum) {
            this.bOrderNum = bOrderNum;
        }

        public String getcOrderNum() {
            return cOrderNum;
        }

        public void setcOrderNum(String cOrderNum) {
            this.cOrderNum = cOrderNum;
        }

        public int getaOrder() {
            return aOrder;
        }

        public void setaOrder(int aOrder) {
            this.aOrder = aOrder;
        }

        public int getbOrder() {
            return bOrder;
        }

        public void setbOrder(int bOrder) {
            this.bOrder = bOrder;
        }

        public int getcOrder() {
            return cOrder;
        }

        public void setcOrder(int cOrder) {
            this.cOrder = cOrder;
        }

        public int getaSkilled() {
            return aSkilled;
        }

        public void setaSkilled(int aSkilled) {
            this.aSkilled = aSkilled;
        }

        public int getbSkilled() {
            return bSkilled;
        }

        public void setbSkilled(int bSkilled) {
            this.bSkilled = bSkilled;
        }

        public int getcSkilled() {
            return cSkilled;
        }

        public void setcSkilled(int cSkilled) {
            this.cSkilled = cSkilled;
        }

        public int getaRusty() {
            return aRusty;
        }

        public void setaRusty(int aRusty) {
            this.aRusty = aRusty;
        }

        public int getbRusty() {
            return bRusty;
        }

        public void setbRusty(int bRusty) {
            this.bRusty = bRusty;
        }

        public int getcRusty() {
            return cRusty;
        }

        public void setcRusty(int cRusty) {
            this.cRusty = cRusty;
        }
    }

    /**
     * Declares no fields, so an instance carries no data; getRes_meta can only report whether one
     * was set.
     */
    public static class ResMetaBean {
    }
}
