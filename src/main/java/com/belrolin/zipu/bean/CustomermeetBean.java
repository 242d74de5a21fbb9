/*
 * Response holder with an int code, a msg and a res containing a list of entries, each holding
 * describ, icon, id, isAuth and name as strings. The list is returned by reference, so edits made
 * through getList change this bean.
 */
package com.belrolin.zipu.bean;

import java.io.Serializable;
import java.util.List;

public class CustomermeetBean {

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

    /**
     * ResBean itself is not Serializable; only the entries inside its list are.
     */
    public static class ResBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Implements Serializable and holds only String fields, so an entry can be serialized on
         * its own, apart from the response around it.
         */
        public static class ListBean implements Serializable {

            private String describ;
            private String icon;
            private String id;
            /**
             * isAuth is a String rather than a boolean, so it keeps the exact text that was set,
             * and it is null if never set.
             */
            private String isAuth;
            private String name;

            public String getDescrib() {
                return describ;
            }

            public void setDescrib(String describ) {
                this.describ = describ;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIsAuth() {
                return isAuth;
            }

            public void setIsAuth(String isAuth) {
                this.isAuth = isAuth;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
