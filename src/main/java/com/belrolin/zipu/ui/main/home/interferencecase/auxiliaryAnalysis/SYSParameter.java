/*
 * Request body carrying a plzz value and an optional plxx value.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis;

public class SYSParameter {
    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public static class ReqBean {
        private String plzz;
        private String plxx;

        /**
         * Only plzz is set at construction; plxx stays null until setPlxx is called.
         */
        public ReqBean(String plzz) {
            this.plzz = plzz;
        }

        public String getPlxx() {
            return plxx;
        }

        public void setPlxx(String plxx) {
            this.plxx = plxx;
        }

        public String getPlzz() {
            return plzz;
        }

        public void setPlzz(String plzz) {
            this.plzz = plzz;
        }
    }
}
