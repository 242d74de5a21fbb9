/*
 * Paged query by the name string mc. The caller fills a ReqBean with mc, page_no and page_size and
 * attaches it with setReq. The values pass through unchecked, and unset ints read as zero.
 */
package com.belrolin.zipu.ui.main.home.bean;

/**
 * Request body: req carries the query fields.
 */
public class Lawsbymc {

    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public static class ReqBean {

        private String mc;
        private int page_no;
        private int page_size;

        public String getMc() {
            return mc;
        }

        public void setMc(String mc) {
            this.mc = mc;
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
