/*
 * Wraps a response made of an integer code, a msg string and a res object. The res object's list
 * holds entries of seven string fields: bbmc, jzh, plsx, plxx, sytj, ywmc and zyyw. Callers read
 * it top down: getRes(), then getList(), then each entry's getters.
 */
package com.belrolin.zipu.ui.main.forum.Bean;

import java.util.List;

public class FredivideBean {

    private int code;
    private String msg;
    /**
     * res and its list have no initializer and no setter, so they stay null unless filled from
     * outside; callers must check each level before iterating.
     */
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

        public static class ListBean {

            private String bbmc;
            private String jzh;
            private String plsx;
            private String plxx;
            private String sytj;
            private String ywmc;
            private String zyyw;

            public String getBbmc() {
                return bbmc;
            }

            public String getJzh() {
                return jzh;
            }

            public String getPlsx() {
                return plsx;
            }

            public String getPlxx() {
                return plxx;
            }

            public String getSytj() {
                return sytj;
            }

            public String getYwmc() {
                return ywmc;
            }

            public String getZyyw() {
                return zyyw;
            }
        }
    }
}
