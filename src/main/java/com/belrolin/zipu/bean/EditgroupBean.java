/*
 * Models a response of an int code, a String msg and a nested ResBean whose list holds ListBean
 * rows of eight Strings each, among them id, name, taskId, easeId and two pairs of customer id and
 * photo. The holders only store and return values through setters and getters; nothing validates
 * or derives anything. Reading a row means calling getRes(), then getList(), then the row getters,
 * and res or list may each be null if never set.
 */
package com.belrolin.zipu.bean;

import java.util.List;

public class EditgroupBean {

    /**
     * code reads 0 when unset, so a missing code and an explicit 0 look the same.
     */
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
         * setList keeps the caller's list object itself rather than a copy, so later edits to that
         * list appear through getList.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Same field set as the rows in DowngroupBean, yet a separate nested type, so code that
         * handles both needs two paths or a conversion between them.
         */
        public static class ListBean {

            private String beCustomerId;
            private String beCustomerPhoto;
            private String customerId;
            private String customerPhoto;
            private String easeId;
            private String id;
            private String name;
            private String taskId;

            public String getBeCustomerId() {
                return beCustomerId;
            }

            public void setBeCustomerId(String beCustomerId) {
                this.beCustomerId = beCustomerId;
            }

            public String getBeCustomerPhoto() {
                return beCustomerPhoto;
            }

            public void setBeCustomerPhoto(String beCustomerPhoto) {
                this.beCustomerPhoto = beCustomerPhoto;
            }

            public String getCustomerId() {
                return customerId;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public String getCustomerPhoto() {
                return customerPhoto;
            }

            public void setCustomerPhoto(String customerPhoto) {
                this.customerPhoto = customerPhoto;
            }

            public String getEaseId() {
                return easeId;
            }

            public void setEaseId(String easeId) {
                this.easeId = easeId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTaskId() {
                return taskId;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }
        }
    }
}
