/*
 * Holds a list result made of an int code, a msg string, an empty ResMetaBean, and a ResBean
 * carrying a record count, two further sums and a list of ListBean records. Each value is a plain
 * field behind a get/set pair, so the object holds only what a caller or a property-based mapper
 * puts in, and nothing is derived or validated. Ints start at 0 and object fields at null. Code
 * walking from getRes() to getList() to a record must therefore handle null at each step.
 */
package com.belrolin.zipu.bean;

import java.util.List;

public class SupervilistBean {

    /**
     * Defaults to 0 when never set, so an unset code cannot be told apart from a received 0.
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
     * count, policySum and technicalSum are independent ints. No code here computes them from the
     * list or checks that policySum plus technicalSum equals count, so for a list of 3 records all
     * three may hold unrelated values.
     */
    public static class ResBean {

        private int count;
        private int policySum;
        private int technicalSum;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getPolicySum() {
            return policySum;
        }

        public void setPolicySum(int policySum) {
            this.policySum = policySum;
        }

        public int getTechnicalSum() {
            return technicalSum;
        }

        public void setTechnicalSum(int technicalSum) {
            this.technicalSum = technicalSum;
        }

        /**
         * Returns the held list reference, not a copy, so adding or removing entries through it
         * changes this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the given reference as is, including null, so later changes to that list show
         * through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record of eighteen fields: a new-record flag and seventeen strings. Each string is
         * kept exactly as set, with no parsing, trimming or format check, so every value reaches
         * readers unchanged.
         */
        public static class ListBean {

            private boolean isNewRecord;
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
            private String bz;

            /**
             * Although bz has its accessor pair first, it behaves like every other string here: it
             * is stored and returned without change and is null until set.
             */
            public String getBz() {
                return bz;
            }

            public void setBz(String bz) {
                this.bz = bz;
            }

            /**
             * Under the JavaBeans rule for boolean getters, which strips the is prefix, this name
             * yields the property isNewRecord, matching the field and the setter; the flag is
             * false until set.
             */
            public boolean isIsNewRecord() {
                return isNewRecord;
            }

            public void setIsNewRecord(boolean isNewRecord) {
                this.isNewRecord = isNewRecord;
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

            public String getCcdate() {
                return ccdate;
            }

            public void setCcdate(String ccdate) {
                this.ccdate = ccdate;
            }

        }
    }

    /**
     * Declares no members, so any instance carries no data; it only gives res_meta a type.
     */
    public static class ResMetaBean {
    }
}
