package com.belrolin.zipu.bean;

/**
 * Request body of a report on an instruction: req carries the instruction, text and comment,
 * req_meta the user_id.
 */
public class Receipt {

    private ReqBean req;
    private ReqMetaBean req_meta;

    public static class ReqBean {

        private String customerTaskDirectiveId;
        private String content;
        private String feedComment;
    }

    public static class ReqMetaBean {

        private String user_id;
    }
}
