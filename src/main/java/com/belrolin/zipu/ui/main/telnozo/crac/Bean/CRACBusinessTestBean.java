/*
 * Holds a response envelope with the same shape as the plan bean: an int code, a message, a
 * ResBean payload and an empty ResMetaBean. The payload holds five values for each of the letters
 * a, b and c, and all fifteen are Strings, including the time and pass members. Nothing here
 * parses or checks them, so any count or time comparison needs a parse where the value is used,
 * and that code must handle a null or non-numeric string.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACBusinessTestBean {

    /**
     * Defaults to 0 when never set, unlike msg and res, which default to null.
     */
    private int code;
    private ResBean res;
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
     * Members follow a fixed pattern per letter (Num, BestNum, BestTime, Time and Pass), so adding
     * a fourth letter means adding five fields and ten accessors in the same pattern. Since all
     * are Strings, an unset member reads null rather than 0.
     */
    public static class ResBean {

        private String aNum;
        private String bNum;
        private String cNum;
        private String aBestNum;
        private String bBestNum;
        private String cBestNum;
        /**
         * Times are kept as text in whatever format they arrive in; comparing two of them as
         * strings matches comparing their values only when both use the same fixed-width format,
         * for example "10" sorts before "9".
         */
        private String aBestTime;
        private String bBestTime;
        private String cBestTime;
        private String aTime;
        private String bTime;
        private String cTime;
        private String aPass;
        private String bPass;
        private String cPass;

        public String getaNum() {
            return aNum;
        }

        public void setaNum(String aNum) {
            this.aNum = aNum;
        }

        public String getbNum() {
            return bNum;
        }

        public void setbNum(String bNum) {
            this.bNum = bNum;
        }

        public String getcNum() {
            return cNum;
        }

        public void setcNum(String cNum) {
            this.cNum = cNum;
        }

        public String getaBestNum() {
            return aBestNum;
        }

        public void setaBestNum(String aBestNum) {
            this.aBestNum = aBestNum;
        }

        public String getbBestNum() {
            return bBestNum;
        }

        public void setbBestNum(String bBestNum) {
            this.bBestNum = bBestNum;
        }

        public String getcBestNum() {
            return cBestNum;
        }

        public void setcBestNum(String cBestNum) {
            this.cBestNum = cBestNum;
        }

        public String getaBestTime() {
            return aBestTime;
        }

        public void setaBestTime(String aBestTime) {
            this.aBestTime = aBestTime;
        }

        public String getbBestTime() {
            return bBestTime;
        }

        public void setbBestTime(String bBestTime) {
            this.bBestTime = bBestTime;
        }

        public String getcBestTime() {
            return cBestTime;
        }

        public void setcBestTime(String cBestTime) {
            this.cBestTime = cBestTime;
        }

        public String getaTime() {
            return aTime;
        }

        public void setaTime(String aTime) {
            this.aTime = aTime;
        }

        public String getbTime() {
            return bTime;
        }

        public void setbTime(String bTime) {
            this.bTime = bTime;
        }

        public String getcTime() {
            return cTime;
        }

        public void setcTime(String cTime) {
            this.cTime = cTime;
        }

        public String getaPass() {
            return aPass;
        }

        public void setaPass(String aPass) {
            this.aPass = aPass;
        }

        public String getbPass() {
            return bPass;
        }

        public void setbPass(String bPass) {
            this.bPass = bPass;
        }

        public String getcPass() {
            return cPass;
        }

        public void setcPass(String cPass) {
            this.cPass = cPass;
        }
    }

    /**
     * No fields, so an instance carries no data.
     */
    public static class ResMetaBean {
    }
}
