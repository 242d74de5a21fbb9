/*
 * Holds code, msg and res, where res wraps a single ListBean object, not a list, holding two
 * strings, jd and wd.
 */
package com.belrolin.zipu.ui.main.forum.Bean;

public class SuperviseBean {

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
         * Despite its name, list holds one ListBean, so getList() returns a single object or null
         * rather than a collection.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public static class ListBean {

            private String jd;
            private String wd;

            public String getJd() {
                return jd;
            }

            public String getWd() {
                return wd;
            }
        }
    }
}
