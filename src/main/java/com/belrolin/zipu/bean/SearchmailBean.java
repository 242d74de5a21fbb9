/*
 * Models a response of an int code, a msg string and a res whose list holds entries of id,
 * isfriends, name, phone and photo, all Strings. Unlike ScienceBean, it has no total_page field.
 */
package com.belrolin.zipu.bean;

import java.util.List;

public class SearchmailBean {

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

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String id;
            /**
             * A String rather than a boolean, so a caller must compare text; when unset it is
             * null, not false.
             */
            private String isfriends;
            private String name;
            /**
             * Same String type as Searchmail.ReqBean.phone, so a value can be compared with the
             * searched phone directly; neither class normalises it.
             */
            private String phone;
            private String photo;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIsfriends() {
                return isfriends;
            }

            public void setIsfriends(String isfriends) {
                this.isfriends = isfriends;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }
        }
    }
}
