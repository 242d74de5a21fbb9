/*
 * Response whose ResBean holds a list of ListBean entries, each carrying only a modularId string,
 * beside the usual code and msg.
 */
package com.belrolin.zipu.bean;

import java.util.List;

public class GetloveBean {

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
         * Null until setList runs and returned as the same reference, so callers iterating it must
         * guard against null first.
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
             * The only field per entry; duplicates in the list are not filtered.
             */
            private String modularId;

            public String getModularId() {
                return modularId;
            }

            public void setModularId(String modularId) {
                this.modularId = modularId;
            }
        }
    }
}
