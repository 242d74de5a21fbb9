/*
 * Holds a paged device-list result: a status code, a message, a ResBean carrying paging figures
 * and a list of DeviceInfoBean, and an empty ResMetaBean. Every member is a plain field with a
 * getter and setter, so values are stored exactly as set. Nothing in the file checks or derives
 * one value from another.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.cloudbean;

import java.util.List;

public class DeviceBean {

    /**
     * An int, so an unset code reads as 0.
     */
    private int code;
    private ResBean res;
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

    /**
     * One page of devices. count, pageSize, pageNo, maxResults and firstResult are kept
     * independently, so nothing here ensures, for example, that firstResult equals (pageNo - 1) *
     * pageSize or that the list size matches pageSize.
     */
    public static class ResBean {

        private int count;
        private int pageSize;
        private int pageNo;
        private int maxResults;
        private int firstResult;
        /**
         * Stays null until setList is called. getList returns this same list, so changes made
         * through it alter the bean.
         */
        private List<DeviceInfoBean> list;

        public int getpageSize() {
            return pageSize;
        }

        public void setpageSize(int pageSize) {
            this.pageSize = pageSize;
        }
        public int getpageNo() {
            return pageNo;
        }

        public void setpageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public List<DeviceInfoBean> getList() {
            return list;
        }

        public void setList(List<DeviceInfoBean> list) {
            this.list = list;
        }

        public int getcount() {
            return count;
        }

        public void setcount(int count) {
            this.count = count;
        }

        public int getfirstResult() {
            return firstResult;
        }

        public void setfirstResult(int firstResult) {
            this.firstResult = firstResult;
        }

        public int getmaxResults() {
            return maxResults;
        }

        public void setmaxResults(int maxResults) {
            this.maxResults = maxResults;
        }

    }

    /**
     * Has no fields, so whatever metadata it stands for carries no values here.
     */
    public static class ResMetaBean {
    }
}
