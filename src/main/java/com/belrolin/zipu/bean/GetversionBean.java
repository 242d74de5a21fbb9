/*
 * Response with code and msg around a ResBean holding content, isforce, url and version, all
 * strings stored unchanged.
 */
package com.belrolin.zipu.bean;

public class GetversionBean {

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

        private String content;
        /**
         * A string rather than a boolean, so callers must compare its text themselves, and null
         * means it was never set.
         */
        private String isforce;
        private String url;
        /**
         * Text, so comparing two versions as strings orders by characters: "10" sorts before "9".
         */
        private String version;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getIsforce() {
            return isforce;
        }

        public void setIsforce(String isforce) {
            this.isforce = isforce;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
