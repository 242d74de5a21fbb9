/*
 * Models a reply with an int code, a msg string, an empty res_meta and a res object of account
 * flags. res holds the nine is* flags named in the sample, a matching *Sum string for each of
 * those nine, the customerId, and five more flags: isGeneralUser, isMeetAuth, isCommandAuth,
 * isManager and isVip. Every value in res is a String, so callers compare text rather than
 * numbers, and each value is null when absent.
 */
package com.belrolin.zipu.bean;

public class ModeratorBean {

    /**
     * code : 1
     * res : {"isJccr":"1","isPpjc":"1","isPpgh":"1","isDmyw":"1","isKjyw":"1","isZdbz":"1","isWgwj":"1","isZh":"1","isItu":"1","customerId":"string"}
     * res_meta : {}
     * msg : 获取成功
     */

    private int code;
    /**
     * res is the only part with content. It stays null if the reply has no res, so check it before
     * reading any flag.
     */
    private ResBean res;
    private ResMetaBean res_meta;
    private String msg;

    /**
     * code is a primitive int, so an absent code reads as 0, while the sample shows 1.
     */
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
     * Flags are strings, with "1" in the sample, so test them as text, e.g.
     * "1".equals(getIsJccr()). That form returns false for a null flag, whereas calling equals on
     * the flag itself throws NullPointerException when the key was absent.
     */
    public static class ResBean {
        /**
         * isJccr : 1
         * isPpjc : 1
         * isPpgh : 1
         * isDmyw : 1
         * isKjyw : 1
         * isZdbz : 1
         * isWgwj : 1
         * isZh : 1
         * isItu : 1
         * customerId : string
         */

        private String isJccr;
        private String isPpjc;
        private String isPpgh;
        private String isDmyw;
        private String isKjyw;
        private String isZdbz;
        private String isWgwj;
        private String isZh;
        private String isItu;
        private String customerId;
        /**
         * The nine *Sum fields pair one-to-one with the nine is* flags above but do not appear in
         * the sample. They are strings too, so a count must be parsed, and Integer.parseInt on
         * null or non-numeric text throws NumberFormatException.
         */
        private String ituSum;
        private String zhSum;
        private String wgwjSum;
        private String zdbzSum;
        private String kjywSum;
        private String dmywSum;
        private String ppjcSum;
        private String ppghSum;
        private String jccrSum;
        /**
         * isGeneralUser and the four flags after it are also absent from the sample and stay null
         * unless set.
         */
        private String isGeneralUser;

        /**
         * isMeetAuth, isCommandAuth and isManager are plain strings like the rest. Nothing here
         * ties them to isGeneralUser or to each other.
         */
        private String isMeetAuth;
        private String isCommandAuth;
        private String isManager;

        private String isVip;

        public String getIsVip() {
            return isVip;
        }

        public void setIsVip(String isVip) {
            this.isVip = isVip;
        }

        public String getJccrSum() {
            return jccrSum;
        }

        public void setJccrSum(String jccrSum) {
            this.jccrSum = jccrSum;
        }

        public String getPpjcSum() {
            return ppjcSum;
        }

        public void setPpjcSum(String ppjcSum) {
            this.ppjcSum = ppjcSum;
        }

        public String getPpghSum() {
            return ppghSum;
        }

        public void setPpghSum(String ppghSum) {
            this.ppghSum = ppghSum;
        }

        public String getDmywSum() {
            return dmywSum;
        }

        public void setDmywSum(String dmywSum) {
            this.dmywSum = dmywSum;
        }

        public String getKjywSum() {
            return kjywSum;
        }

        public void setKjywSum(String kjywSum) {
            this.kjywSum = kjywSum;
        }

        public String getZdbzSum() {
            return zdbzSum;
        }

        public void setZdbzSum(String zdbzSum) {
            this.zdbzSum = zdbzSum;
        }

        public String getWgwjSum() {
            return wgwjSum;
        }

        public void setWgwjSum(String wgwjSum) {
            this.wgwjSum = wgwjSum;
        }

        public String getZhSum() {
            return zhSum;
        }

        public void setZhSum(String zhSum) {
            this.zhSum = zhSum;
        }

        public String getItuSum() {
            return ituSum;
        }

        public void setItuSum(String ituSum) {
            this.ituSum = ituSum;
        }

        public String getIsJccr() {
            return isJccr;
        }

        public void setIsJccr(String isJccr) {
            this.isJccr = isJccr;
        }

        public String getIsPpjc() {
            return isPpjc;
        }

        public void setIsPpjc(String isPpjc) {
            this.isPpjc = isPpjc;
        }

        public String getIsPpgh() {
            return isPpgh;
        }

        public void setIsPpgh(String isPpgh) {
            this.isPpgh = isPpgh;
        }

        public String getIsDmyw() {
            return isDmyw;
        }

        public void setIsDmyw(String isDmyw) {
            this.isDmyw = isDmyw;
        }

        public String getIsKjyw() {
            return isKjyw;
        }

        public void setIsKjyw(String isKjyw) {
            this.isKjyw = isKjyw;
        }

        public String getIsZdbz() {
            return isZdbz;
        }

        public void setIsZdbz(String isZdbz) {
            this.isZdbz = isZdbz;
        }

        public String getIsWgwj() {
            return isWgwj;
        }

        public void setIsWgwj(String isWgwj) {
            this.isWgwj = isWgwj;
        }

        public String getIsZh() {
            return isZh;
        }

        public void setIsZh(String isZh) {
            this.isZh = isZh;
        }

        public String getIsItu() {
            return isItu;
        }

        public void setIsItu(String isItu) {
            this.isItu = isItu;
        }

        public String getIsMeetAuth() {
            return isMeetAuth;
        }

        public void setIsMeetAuth(String isMeetAuth) {
            this.isMeetAuth = isMeetAuth;
        }

        public String getIsCommandAuth() {
            return isCommandAuth;
        }

        public void setIsCommandAuth(String isCommandAuth) {
            this.isCommandAuth = isCommandAuth;
        }

        public String getIsManager() {
            return isManager;
        }

        public void setIsManager(String isManager) {
            this.isManager = isManager;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getIsGeneralUser() {
            return isGeneralUser;
        }

        public void setIsGeneralUser(String isGeneralUser) {
            this.isGeneralUser = isGeneralUser;
        }
    }

    public static class ResMetaBean {
    }
}
