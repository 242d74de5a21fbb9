/*
 * Reply envelope for the analysis request: a numeric code, a msg, a res payload and res_meta. The
 * presenter treats code 10000 as success and otherwise shows msg. The payload carries a total
 * count, the policySum and technicalSum totals, and a list of count entries, each keyed by its gry
 * string.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.bean;

import java.util.List;

public class AnalysisResultsBean {

    /**
     * 10000 means success to AnalysisResultsPresenter, and any other value sends msg to onFailed.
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
     * Payload read only after a success code; it holds the total counts and a list of per-gry
     * counts.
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

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row of the breakdown, pairing a gry string with its count.
         */
        public static class ListBean {

            private int count;
            private String gry;

            public String getGry() {
                return gry;
            }

            public void setGry(String gry) {
                this.gry = gry;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }
    }

    /**
     * Has no fields, so any content sent in res_meta has nowhere to be stored.
     */
    public static class ResMetaBean {
    }
}
