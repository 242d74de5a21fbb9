/*
 * Response holder with settable code and msg but a read-only res. res wraps a list of ListBean
 * rows, each with two strings, bbh and bbmc. res can only be filled by reflection or from inside
 * the class.
 */
package com.belrolin.zipu.ui.main.forum.Bean;

import java.util.List;

public class DivisionBean {

    private int code;
    private String msg;
    /**
     * No setter, so code outside the class cannot replace it, unlike code and msg.
     */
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

    public static class ResBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            // Returned as stored, so it is null when not filled rather than an empty list.
            return list;
        }

        public static class ListBean {

            private String bbh;
            private String bbmc;

            public String getBbh() {
                return bbh;
            }

            public String getBbmc() {
                return bbmc;
            }
        }
    }
}
