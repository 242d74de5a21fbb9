/*
 * Request parameter for an analysis, holding the two string values srxt and plxx inside a nested
 * req object. It is Serializable so it can travel as an Intent extra; DicLawListActivity reads it
 * back under the key "Analysis".
 */
package com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.bean;

import java.io.Serializable;

public class AnalysisParameterBean implements Serializable {

    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    /**
     * Must also be Serializable, because Java serialization of the outer bean needs every object
     * it reaches to be serializable.
     */
    public static class ReqBean implements Serializable{

        private String srxt;
        private String plxx;

        public ReqBean(String srxt, String plxx) {
            this.srxt = srxt;
            this.plxx = plxx;
        }

        public String getSrxt() {
            return srxt;
        }

        public void setSrxt(String srxt) {
            this.srxt = srxt;
        }

        public String getPlxx() {
            return plxx;
        }

        public void setPlxx(String plxx) {
            this.plxx = plxx;
        }
    }
}
