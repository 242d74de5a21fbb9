/*
 * Holds a reply with the same outer shape as DicCaseDetailsListBean (code, message, empty
 * metadata, and a result body with a count, two sums and a list), but each row keeps only the
 * isNewRecord flag and the gry string. Values pass through plain getters and setters without
 * checks; unset objects are null and unset ints are 0.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean;

import java.util.List;

public class InterferenceSource {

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
         * Hands back the stored list itself, so changes by the caller are shared with this bean;
         * null until set.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Row with two fields; gry has the same name as a column in DicCaseDetailsListBean rows
         * and in AddParameter.ReqBean.
         */
        public static class ListBean {

            private boolean isNewRecord;
            private String gry;

            public boolean isIsNewRecord() {
                return isNewRecord;
            }

            public void setIsNewRecord(boolean isNewRecord) {
                this.isNewRecord = isNewRecord;
            }

            public String getGry() {
                return gry;
            }

            public void setGry(String gry) {
                this.gry = gry;
            }
        }
    }

    /**
     * Declares no fields, so it stores nothing.
     */
    public static class ResMetaBean {
    }
}
