/*
 * Holds a response with an integer code, a message, and a res part listing members. Each member
 * has ids, name, phone, photo and type, all as strings.
 */
package com.belrolin.zipu.ui.main.utils.Bean;

import java.util.List;

public class GetmembersBean {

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

        /**
         * Each entry carries two ids, id and easeId, both strings. They are separate fields, and
         * nothing here links them.
         */
        public static class ListBean {

            private String easeId;
            private String id;
            private String name;
            private String phone;
            /**
             * photo is kept as a string only; nothing here loads or checks it.
             */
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

            public String getPhone() {
                return phone;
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
