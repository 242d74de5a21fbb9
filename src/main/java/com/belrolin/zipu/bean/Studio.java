package com.belrolin.zipu.bean;

/**
 * Request body of a task's live room: req carries the room.
 */
public class Studio {

    private ReqBean req;

    public static class ReqBean {

        private String taskid;
        private String roomid;
        private String title;
        private String range;
        private String status;
        private String customerId;
    }
}
