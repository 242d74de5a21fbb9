/*
 * Reply with a status code, a message, and res, whose list holds ListBean rows of four strings:
 * dm, dmh, wd and xh. dm, dmh and wd have setters, so a row can be changed after it is read, while
 * xh has only a getter.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis;

import java.util.List;

public class AddressMores {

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
         * AuxiliaryAnalysisAdapter shows the dm of each row as the row's text.
         */
        public static class ListBean {

            private String dm;
            private String dmh;
            private String wd;
            private String xh;

            public String getDm() {
                return dm;
            }

            public void setDm(String dm) {
                this.dm = dm;
            }

            public String getDmh() {
                return dmh;
            }

            public void setDmh(String dmh) {
                this.dmh = dmh;
            }

            public String getWd() {
                return wd;
            }

            public void setWd(String wd) {
                this.wd = wd;
            }

            public String getXh() {
                return xh;
            }
        }
    }
}
