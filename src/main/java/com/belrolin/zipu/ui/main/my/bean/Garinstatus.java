package com.belrolin.zipu.ui.main.my.bean;

import java.util.List;

public class Garinstatus {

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

    public static class ResBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String customerEaseId;
            private String customerId;
            private String customerName;
            private String customerPhoto;
            private String phone;
            private String reallyName;
            private String status;

            public ListBean() {
            }

            public ListBean(String customerId, String customerName, String customerEaseId, String customerPhoto,
                    String reallyName, String status, String phone) {
                this.customerId = customerId;
                this.customerName = customerName;
                this.customerEaseId = customerEaseId;
                this.customerPhoto = customerPhoto;
                this.reallyName = reallyName;
                this.status = status;
                this.phone = phone;
            }

            public String getCustomerEaseId() {
                return customerEaseId;
            }

            public void setCustomerEaseId(String customerEaseId) {
                this.customerEaseId = customerEaseId;
            }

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

            public String getCustomerPhoto() {
                return customerPhoto;
            }

            public void setCustomerPhoto(String customerPhoto) {
                this.customerPhoto = customerPhoto;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getReallyName() {
                return reallyName;
            }

            public void setReallyName(String reallyName) {
                this.reallyName = reallyName;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
