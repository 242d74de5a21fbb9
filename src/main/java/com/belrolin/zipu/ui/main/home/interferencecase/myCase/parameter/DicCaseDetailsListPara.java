/*
 * Wraps a request ReqBean of three strings (xh, dmdm and date), with no metadata part, unlike
 * AddParameter.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.myCase.parameter;

public class DicCaseDetailsListPara {

    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public  static class ReqBean {

        private String xh;
        private String dmdm;
        private String date;

        /**
         * The only constructor, so all three values are given at creation; since all are Strings,
         * the compiler does not catch arguments passed in the wrong order.
         */
        public ReqBean(String xh,String dmdm,String date){
            this.xh=xh;
            this.dmdm=dmdm;
            this.date=date;
        }

        public String getXh() {
            return xh;
        }

        public void setXh(String xh) {
            this.xh = xh;
        }

        public String getDmdm() {
            return dmdm;
        }

        public void setDmdm(String dmdm) {
            this.dmdm = dmdm;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
