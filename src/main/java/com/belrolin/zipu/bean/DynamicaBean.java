/*
 * Models a response of an int code, a String msg and a nested ResBean holding one title and one
 * content string, with no list. getRes() returns null when res was never set, so reading
 * getTitle() or getContent() needs that check first.
 */
package com.belrolin.zipu.bean;

public class DynamicaBean {

    private int code;
    private String msg;
    private ResBean res;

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

    public ResBean getRes() {
        return res;
    }

    public void setRes(ResBean res) {
        this.res = res;
    }

    public static class ResBean {

        /**
         * title and content are set independently, so either may be null while the other holds
         * text.
         */
        private String content;
        private String title;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
