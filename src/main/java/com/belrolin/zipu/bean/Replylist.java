package com.belrolin.zipu.bean;

/**
 * Request body of the reports on an instruction: req carries the instruction and page, req_meta
 * the user_id.
 */
public class Replylist {

    private ReqBean req;
    private ReqMetaBean req_meta;

    public static class ReqBean {

        private String directiveid;
        private int page_no;
        private int page_size;
    }

    public static class ReqMetaBean {

        private String user_id;
    }
}
