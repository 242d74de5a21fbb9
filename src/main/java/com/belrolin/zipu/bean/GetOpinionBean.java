/*
 * Models a paged response of an int code, a String msg and a nested ResBean with one page of
 * ListBean rows plus a total_page count. Each row holds content, contact, id and updateDate as
 * Strings.
 */
package com.belrolin.zipu.bean;

import java.io.Serializable;
import java.util.List;

public class GetOpinionBean {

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

        private List<ListBean> list;
        /**
         * total_page is a separate int with no link to the size of list, and it reads 0 when
         * unset.
         */
        private int total_page;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getTotal_page() {
            return total_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        /**
         * ListBean implements Serializable while ResBean does not, so rows can be serialized one
         * by one; with no serialVersionUID, the runtime computes one from the class shape, so
         * editing the fields breaks reading rows written before the change.
         */
        public static class ListBean implements Serializable {

            private String content;
            private String contact;
            private String id;
            /**
             * updateDate is kept as a String with no parsing, so any ordering on it is text
             * ordering unless it is parsed first.
             */
            private String updateDate;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getContact() {
                return contact;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }
        }
    }
}
