/*
 * Holds a reply that groups CRACcity entries into lists: an int code, a message, an empty res_meta
 * holder and a ResBean with seven named lists plus one general list. Each list is set and returned
 * by reference with no copying, so a caller that edits a returned list edits the one stored in the
 * bean. Any list not set stays null rather than empty.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

import java.util.List;

public class CRACcityBean {

    private int code;
    private ResBean res;
    /**
     * ResMetaBean declares no members, so this field can only be null or an empty instance; its
     * accessors use the underscore spelling getRes_meta and setRes_meta.
     */
    private ResMetaBean res_meta;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ResBean getRes() {
        return res;
    }

    public void setRes(ResBean res) {
        this.res = res;
    }

    public ResMetaBean getRes_meta() {
        return res_meta;
    }

    public void setRes_meta(ResMetaBean res_meta) {
        this.res_meta = res_meta;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class ResMetaBean {
    }

    /**
     * The eight lists are independent, and nothing here merges the named lists into list or checks
     * that an entry appears in only one of them.
     */
    public static class ResBean {
        private List<CRACcity> huaBeiList;
        private List<CRACcity> dongBeiList;
        private List<CRACcity> huaDongList;
        private List<CRACcity> zhongNanList;
        private List<CRACcity> xiNanList;
        private List<CRACcity> xiBeiList;
        private List<CRACcity> gangAoTaiList;
        private List<CRACcity> list;

        /**
         * Returns the stored list or null, so iterate only after a null check.
         */
        public List<CRACcity> getList() {
            return list;
        }

        public void setList(List<CRACcity> list) {
            this.list = list;
        }

        public List<CRACcity> gethuaBeiList() {
            return huaBeiList;
        }

        public void sethuaBeiList(List<CRACcity> huaBeiList) {
            this.huaBeiList = huaBeiList;
        }

        public List<CRACcity> getdongBeiList() {
            return dongBeiList;
        }

        public void setdongBeiList(List<CRACcity> dongBeiList) {
            this.dongBeiList = dongBeiList;
        }

        public List<CRACcity> gethuaDongList() {
            return huaDongList;
        }

        public void sethuaDongList(List<CRACcity> huaDongList) {
            this.huaDongList = huaDongList;
        }

        public List<CRACcity> getzhongNanList() {
            return zhongNanList;
        }

        public void setzhongNanList(List<CRACcity> zhongNanList) {
            this.zhongNanList = zhongNanList;
        }

        public List<CRACcity> getxiNanList() {
            return xiNanList;
        }

        public void setxiNanList(List<CRACcity> xiNanList) {
            this.xiNanList = xiNanList;
        }

        public List<CRACcity> getxiBeiList() {
            return xiBeiList;
        }

        public void setxiBeiList(List<CRACcity> xiBeiList) {
            this.xiBeiList = xiBeiList;
        }

        public List<CRACcity> getgangAoTaiList() {
            return gangAoTaiList;
        }

        public void setgangAoTaiList(List<CRACcity> gangAoTaiList) {
            this.gangAoTaiList = gangAoTaiList;
        }
    }
}
