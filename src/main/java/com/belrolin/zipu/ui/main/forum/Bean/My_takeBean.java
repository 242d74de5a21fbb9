/*
 * Holds a response with code, msg and a res list of entries, each with icon, id, name, sum and
 * newRecord strings. It carries no total_page field, unlike the paged responses such as HotBean
 * and My_postsBean.
 */
package com.belrolin.zipu.ui.main.forum.Bean;

import java.util.List;

public class My_takeBean {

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

        /**
         * list stays null unless filled from outside, so callers check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * icon, id and name have both getters and setters, so a caller can build or edit
             * entries directly, while sum can only be read.
             */
            private String icon;
            private String id;
            private String name;
            private String sum;
            private String newRecord;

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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSum() {
                return sum;
            }

            public void setNewRecord(String newRecord) {
                this.newRecord = newRecord;
            }
        }
    }
}
