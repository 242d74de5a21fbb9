/*
 * Holds a response whose res wraps a list of ListBean records. Each record carries a customer id
 * and name, plus a name and a type string. res and its list are null unless set, since nothing
 * here creates them.
 */
package com.belrolin.zipu.bean;

import java.util.List;

public class ListPermBean {

    /**
     * code is a primitive int, so a missing value reads as 0 rather than null.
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
         * getList returns the stored list itself, so changes a caller makes to it are seen through
         * this ResBean.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * All four fields are strings, including customerId, so ids are kept as text and never
             * parsed.
             */
            private String customerId;
            private String customerName;
            private String name;
            private String type;

            public String getCustomerId() {
                return customerId;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
