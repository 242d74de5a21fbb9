/*
 * Builds a request in two parts. req_meta carries a user_id string, and req carries a customerId
 * plus eleven string flags, each behind its own accessor pair. Both parts start null, so a caller
 * fills req_meta and req separately before the object is used. Nothing checks that either part is
 * present or that any flag holds a particular value.
 */
package com.belrolin.zipu.bean;

public class Setmoderator {

    private ReqMetaBean req_meta;
    private ReqBean req;

    public ReqMetaBean getReq_meta() {
        return req_meta;
    }

    public void setReq_meta(ReqMetaBean req_meta) {
        this.req_meta = req_meta;
    }

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    /**
     * The flags are Strings rather than booleans, so they stay null until set and accept any text.
     * The accessors use get/set prefixes, so the property names keep the leading is; for example,
     * getIsItu gives the property isItu.
     */
    public static class ReqBean {

        /**
         * Held beside the flags with no link to the user_id in ReqMetaBean, so the two ids are set
         * independently and nothing checks that they agree.
         */
        private String customerId;
        private String isJccr;
        private String isItu;
        private String isPpjc;
        private String isPpgh;
        private String isDmyw;
        private String isKjyw;
        private String isZdbz;
        private String isWgwj;
        private String isZh;
        private String isMeetAuth;
        private String isCommandAuth;

        public String getIsItu() {
            return isItu;
        }

        public void setIsItu(String isItu) {
            this.isItu = isItu;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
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
    }

    /**
     * Carries only the user id, which is stored and returned as given and is null if never set.
     */
    public static class ReqMetaBean {

        private String user_id;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
