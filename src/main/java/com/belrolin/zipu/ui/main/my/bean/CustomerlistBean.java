package com.belrolin.zipu.ui.main.my.bean;

import java.util.List;

public class CustomerlistBean {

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
        private String parentCustomerId;

        public List<ListBean> getList() {
            return list;
        }

        public String getParentCustomerId() {
            return parentCustomerId;
        }

        public static class ListBean {

            private String easeId;
            private String id;
            private String name;
            private String photo;
            private String type;

            public String getEaseId() {
                return easeId;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPhoto() {
                return photo;
            }

            public String getType() {
                return type;
            }
        }
    }
}
