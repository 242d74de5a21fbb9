/*
 * Paged request: ReqBean holds a keywords string with pageNum and pageSize ints. These names are
 * camel-cased, unlike the page_no and page_size used by the other request classes in this package.
 */
package com.belrolin.zipu.bean;

/**
 * Request body: req carries the query fields.
 */
public class Keywords {

    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public static class ReqBean {

        private String keywords;
        /**
         * Primitive ints, so unset values read as 0 and no range is enforced.
         */
        private int pageNum;
        private int pageSize;

        public String getKeywords() {
            return keywords;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }
}
