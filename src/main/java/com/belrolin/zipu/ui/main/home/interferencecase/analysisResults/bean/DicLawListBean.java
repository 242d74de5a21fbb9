/*
 * Reply with a status code, a message, and res, whose list holds ListBean rows of five strings:
 * gjzbh, mc, megaByte, wjlj and xh. Unlike the rows of LawsbymcBean, these have only getters and
 * no sssj1 field.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.bean;

import java.util.List;

public class DicLawListBean {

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
         * Values are kept as given; megaByte is a string, so it is shown as-is and never formatted
         * from a number.
         */
        public static class ListBean {

            private String gjzbh;
            private String mc;
            private String megaByte;
            private String wjlj;
            private String xh;

            public String getGjzbh() {
                return gjzbh;
            }

            public String getMc() {
                return mc;
            }

            public String getMegaByte() {
                return megaByte;
            }

            public String getWjlj() {
                return wjlj;
            }

            public String getXh() {
                return xh;
            }
        }
    }
}
