/*
 * Wraps a response with code, msg and a ResBean. The ResBean holds createDate, useTime, correctNum
 * and recordId, the same four fields CRACRecord carries.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACStartSubResultBean
{

    /**
     * code : 0
     * res : {"createDate":"2019-04-19 17:29","useTime":"00:05","correctNum":0,"correctRate":null,"recordId":"0268E9BE-5517-4A39-C2EF-F44092D65BEE"}
     * res_meta : {}
     * msg : 操作成功
     */

    private int code;
    private ResBean res;
    /**
     * Typed as CRACcityBean.ResMetaBean rather than this class's own ResMetaBean. The two are
     * distinct types, so these accessors accept and return only the CRACcityBean one.
     */
    private CRACcityBean.ResMetaBean res_meta;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ResBean getRes() {
        return res;
    }

    public void setRes(ResBean res) {
        this.res = res;
    }

    public CRACcityBean.ResMetaBean getRes_meta() {
        return res_meta;
    }

    public void setRes_meta(CRACcityBean.ResMetaBean res_meta) {
        this.res_meta = res_meta;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class ResBean {

        private String createDate;
        private String useTime;
        /**
         * An int, so a missing value also reads as 0 and cannot be told apart from a real 0.
         */
        private int correctNum;
        private String recordId;


        public String getCreateDate() {
            return this.createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getuseTime() {
            return this.useTime;
        }

        public void setuseTime(String useTime) {
            this.useTime = useTime;
        }



        public int getcorrectNum() {
            return this.correctNum;
        }

        public void setcorrectNum(int correctNum) {
            this.correctNum = correctNum;
        }

        public String getrecordId() {
            return this.recordId;
        }

        public void setrecordId(String recordId) {
            this.recordId = recordId;
        }

    }

    /**
     * Declares no members.
     */
    public static class ResMetaBean {
    }
}
