/*
 * Read-only response holder: an int code, a msg string and a nested ResBean with four strings
 * (createDate, id, name, url). No setters exist, so the fields can only be filled by reflection or
 * from inside the class, and code reads 0 and the others null until then.
 */
package com.belrolin.zipu.ui.main.business.Bean;

public class UpLoadFileBean {

    private int code;
    private String msg;
    private ResBean res;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResBean getRes() {
        return res;
    }

    /**
     * Static nested, so a ResBean can exist without an enclosing UpLoadFileBean.
     */
    public static class ResBean {

        private String createDate;
        private String id;
        private String name;
        private String url;

        public String getCreateDate() {
            return createDate;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
