/*
 * Wraps a nested ReqBean with a String taskId and two int fields, type and state, set and read
 * only through accessors.
 */
package com.belrolin.zipu.bean;

/**
 * Request body: req carries the query fields.
 */
public class Editgroup {

    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public static class ReqBean {

        private String taskId;
        /**
         * type and state are plain ints with no range check, and both read 0 unless set, so a
         * caller cannot tell an explicit 0 from a value that was never set.
         */
        private int type;
        private int state;

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
