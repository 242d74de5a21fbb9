/*
 * Reply model for a list of customer entries, each with id, nick name, phone, photo and real name,
 * all stored as strings. res and its list start null, so a reply without them leaves getRes() or
 * getList() null, and readers must check before iterating. code and msg are plain fields here
 * instead of coming through BaseResp's generic type.
 */
package com.belrolin.zipu.bean;

import java.util.List;

public class AllcustomerBean {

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

        /**
         * One customer entry; id is a string, so compare ids with equals rather than ==.
         */
        public static class ListBean {

            private String id;
            private String nickName;
            private String phone;
            private String photo;
            private String reallyName;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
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

            public String getReallyName() {
                return reallyName;
            }

            public void setReallyName(String reallyName) {
                this.reallyName = reallyName;
            }
        }
    }
}
