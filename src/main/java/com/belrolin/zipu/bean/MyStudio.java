package com.belrolin.zipu.bean;

/**
 * Request body of a task's live rooms: req carries the task and page, req_meta the user_id.
 */
public class MyStudio {

    private ReqBean req;
    private ReqMetaBean req_meta;

    public static class ReqBean {

        private String taskid;
        private int page_no;
        private int page_size;
    }

    public static class ReqMetaBean {

        private String user_id;
    }
}
