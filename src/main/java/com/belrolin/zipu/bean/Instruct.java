package com.belrolin.zipu.bean;

/**
 * Request body of an instruction sent to a task group: req carries the instruction.
 */
public class Instruct {

    private ReqBean req;

    public static class ReqBean {

        private String content;
        private String sendCustomerids;
        private String isconfirm;
        private String groupIds;
        private String tid;
        private String state;
        private String type;
        private String specialEase;
        private String range;
        private String status;
    }
}
