/*
 * Holds the result of the paged case-list request. It has a res block with counts, paging numbers
 * and the row list, and a res_meta block that declares no fields.
 * InterferenceCasePresenter.loadInterferenceCase receives one instance in onNext and checks its
 * code against the string "10000". On a match it hands the whole object to the view; otherwise it
 * passes msg to onFailed. Everything here is plain fields with get/set pairs, and nothing is
 * computed or validated, so a value that is never set stays null, 0 or false.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.mvp;

import com.belrolin.zipu.bean.Ben;

import java.io.Serializable;
import java.util.List;

/**
 * The getCode and getMsg that the presenter calls are not declared in this class, so they are
 * inherited through Ben; this class itself adds only the res and res_meta wrappers.
 */
public class DicCaseList extends Ben{

    /**
     * Null until setRes is called, so a caller chaining getRes().getList() has to allow for a
     * response without a res block.
     */
    private ResBean res;
    private ResMetaBean res_meta;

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

    /**
     * The counts, the two sums and the page numbers are all ints, so an absent value reads as 0
     * rather than null. Nothing here checks that page_no stays within total_page.
     */
    public static class ResBean {

        private int count;
        private int policySum;
        private int technicalSum;
        private int page_size;
        private int page_no;
        private int total_page;
        /**
         * May be null rather than empty when never set. setList stores the given list reference
         * itself, so later changes to that list show through getList.
         */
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

        public int getPage_size() {
            return page_size;
        }

        public void setPage_size(int page_size) {
            this.page_size = page_size;
        }

        public int getPage_no() {
            return page_no;
        }

        public void setPage_no(int page_no) {
            this.page_no = page_no;
        }

        public int getTotal_page() {
            return total_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Every field except isNewRecord is a String, so numeric-looking values arrive as text and
         * are not parsed here. It is the only nested type that implements Serializable, so a
         * single row can be serialized without its enclosing ResBean.
         */
        public static class ListBean implements Serializable {

            private String bz;
            /**
             * A primitive boolean, so it reads false when never set.
             */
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

            public String getBz() {
                return bz;
            }

            public void setBz(String bz) {
                this.bz = bz;
            }

            /**
             * Named isIsNewRecord because the field itself starts with "is". JavaBeans
             * introspection therefore reports the property as isNewRecord, matching
             * setIsNewRecord.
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
     * Has no members, so whatever comes with res_meta is not kept; only whether the object was set
     * can be observed.
     */
    public static class ResMetaBean {
    }
}
