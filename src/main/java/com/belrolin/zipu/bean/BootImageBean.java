/*
 * Response holder whose code is an int, so it reads 0 rather than null when never set, beside a
 * msg string and a nested res holding links and url strings.
 */
package com.belrolin.zipu.bean;

public class BootImageBean {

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

    /**
     * Static nested type; links and url are independent strings, each null until set.
     */
    public static class ResBean {

        private String links;
        private String url;

        public String getLinks() {
            return links;
        }

        public void setLinks(String links) {
            this.links = links;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
