/*
 * Result of the details lookup: code and msg sit beside a ResBean, whose list of ListBean entries
 * carries content, reply and updateDate strings, together with a total_page count. Each field is
 * plain storage with a matching getter and setter, so nothing is checked or computed here.
 */
package com.belrolin.zipu.bean;

import java.util.List;

public class GetdetailsBean {

    /**
     * Zero until set, since int fields default to 0; the class gives no meaning to any value.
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
         * Null until setList is called; the getter returns the stored reference, so changes made
         * through it show in this object.
         */
        private List<ListBean> list;
        /**
         * Also 0 when unset, so a missing count looks the same as a real zero.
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

        public static class ListBean {

            private String content;
            private String reply;
            /**
             * Held as a string, so no date parsing or format check happens here.
             */
            private String updateDate;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getReply() {
                return reply;
            }

            public void setReply(String reply) {
                this.reply = reply;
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
