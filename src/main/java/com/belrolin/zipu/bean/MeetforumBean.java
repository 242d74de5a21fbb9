/*
 * Holds a response with code and msg plus a res_meta part carrying a single fid string. Unlike the
 * list responses, it has no res field.
 */
package com.belrolin.zipu.bean;

public class MeetforumBean {

    private int code;
    private String msg;
    private ResMetaBean res_meta;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ResMetaBean getRes_meta() {
        return res_meta;
    }

    public void setRes_meta(ResMetaBean res_meta) {
        this.res_meta = res_meta;
    }

    public static class ResMetaBean {

        /**
         * fid is the only value beyond the envelope, and it stays null when never set.
         */
        private String fid;

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }
    }
}
