/*
 * Mutable paging query that wraps a ReqBean holding customerid, page_no and page_size.
 */
package com.belrolin.zipu.ui.main.business.Bean;

/**
 * Request body: req carries the query fields.
 */
public class ApplyListBean {

    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public static class ReqBean {

        private String customerid;
        /**
         * page_no and page_size are ints, so they hold 0 until set and can never be null, unlike
         * customerid.
         */
        private int page_no;
        private int page_size;

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        public int getPage_no() {
            return page_no;
        }

        public void setPage_no(int page_no) {
            this.page_no = page_no;
        }

        public int getPage_size() {
            return page_size;
        }

        public void setPage_size(int page_size) {
            this.page_size = page_size;
        }
    }
}
