/*
 * Builds a request body in two parts: req_meta carries a user_id string and req carries seventeen
 * string values. A caller creates ReqBean through its all-argument constructor, attaches it and a
 * ReqMetaBean to an AddParameter through the setters, and passes the result on; nothing here
 * validates or converts any value. The req fields share names and order with the rows of
 * DicCaseDetailsListBean, so such a row maps onto this request field by field, with its
 * isNewRecord flag left out.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.myCase.parameter;

public class AddParameter {

    /**
     * Null until setReq_meta is called; no default user is filled in.
     */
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
     * Has only the implicit no-argument constructor, so user_id is set after creation and stays
     * null otherwise.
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

    /**
     * Declaring the seventeen-argument constructor removes Java's implicit no-argument one, so
     * this class can only be created with every value supplied, though any of them may be null.
     */
    public static class ReqBean {

        private String bz;
        private String xh;
        private String zbdw;
        private String zuozhe;
        private String srdd;
        private String srxt;
        private String srxx;
        private String gry;
        private String gryssdw;
        private String grysl;
        private String grywz;
        private String gryy;
        private String grtd;
        private String jjfs;
        private String ssgjdm;
        private String dmdm;
        private String ccdate;

        /**
         * Every parameter is a String, so two values passed in swapped positions still compile and
         * are silently stored under the wrong fields; the argument order must follow the field
         * list above, from bz through ccdate.
         */
        public ReqBean(String bz,String xh,String zbdw,String zuozhe,String srdd,String srxt,String srxx,String gry,
                       String gryssdw,String grysl,String grywz,String gryy,String grtd,String jjfs,String ssgjdm,
                       String dmdm,String ccdate){
            // Each argument is assigned directly with no trimming or null check, so the stored
            // values are exactly what the caller passed.
            this.bz=bz;
            this.xh=xh;
            this.zbdw=zbdw;
            this.zuozhe=zuozhe;
            this.srdd=srdd;
            this.srxt=srxt;
            this.srxx=srxx;
            this.gry=gry;
            this.gryssdw=gryssdw;
            this.grysl=grysl;
            this.grywz=grywz;
            this.gryy=gryy;
            this.grtd=grtd;
            this.jjfs=jjfs;
            this.ssgjdm=ssgjdm;
            this.dmdm=dmdm;
            this.ccdate=ccdate;
        }

        public String getBz() {
            return bz;
        }

        public void setBz(String bz) {
            this.bz = bz;
        }

        public String getXh() {
            return xh;
        }

        public void setXh(String xh) {
            this.xh = xh;
        }

        public String getZbdw() {
            return zbdw;
        }

        public void setZbdw(String zbdw) {
            this.zbdw = zbdw;
        }

        public String getZuozhe() {
            return zuozhe;
        }

        public void setZuozhe(String zuozhe) {
            this.zuozhe = zuozhe;
        }

        public String getSrdd() {
            return srdd;
        }

        public void setSrdd(String srdd) {
            this.srdd = srdd;
        }

        public String getSrxt() {
            return srxt;
        }

        public void setSrxt(String srxt) {
            this.srxt = srxt;
        }

        public String getSrxx() {
            return srxx;
        }

        public void setSrxx(String srxx) {
            this.srxx = srxx;
        }

        public String getGry() {
            return gry;
        }

        public void setGry(String gry) {
            this.gry = gry;
        }

        public String getGryssdw() {
            return gryssdw;
        }

        public void setGryssdw(String gryssdw) {
            this.gryssdw = gryssdw;
        }

        public String getGrysl() {
            return grysl;
        }

        public void setGrysl(String grysl) {
            this.grysl = grysl;
        }

        public String getGrywz() {
            return grywz;
        }

        public void setGrywz(String grywz) {
            this.grywz = grywz;
        }

        public String getGryy() {
            return gryy;
        }

        public void setGryy(String gryy) {
            this.gryy = gryy;
        }

        public String getGrtd() {
            return grtd;
        }

        public void setGrtd(String grtd) {
            this.grtd = grtd;
        }

        public String getJjfs() {
            return jjfs;
        }

        public void setJjfs(String jjfs) {
            this.jjfs = jjfs;
        }

        public String getSsgjdm() {
            return ssgjdm;
        }

        public void setSsgjdm(String ssgjdm) {
            this.ssgjdm = ssgjdm;
        }

        public String getDmdm() {
            return dmdm;
        }

        public void setDmdm(String dmdm) {
            this.dmdm = dmdm;
        }

        /**
         * Stored as given; no date format is enforced here.
         */
        public String getCcdate() {
            return ccdate;
        }

        public void setCcdate(String ccdate) {
            this.ccdate = ccdate;
        }
    }
}
