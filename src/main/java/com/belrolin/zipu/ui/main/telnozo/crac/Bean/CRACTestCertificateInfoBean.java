/*
 * Wraps a response of code, msg, an empty res_meta and a ResBean with three Strings: required,
 * addr and receiveDate.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACTestCertificateInfoBean
{

    /**
     * code : 0
     * res : {"required":"0","addr":"...","receiveDate":"2018年11月9日"}
     * res_meta : {}
     * msg : 操作成功
     */

    private int code;
    private ResBean res;
    private ResMetaBean res_meta;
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

    public ResMetaBean getRes_meta() {
        return res_meta;
    }

    public void setRes_meta(ResMetaBean res_meta) {
        this.res_meta = res_meta;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The sample shows required as "0", and it is kept as text rather than as a boolean or number.
     */
    public static class ResBean {
        /**
         * required : 0
         * addr : ...
         * receiveDate : 2018年11月9日
         */

        private String required;
        /**
         * addr is free text, and receiveDate is a formatted date string that is never parsed into
         * a date.
         */
        private String addr;
        private String receiveDate;

        public String getreceiveDate() {
            return receiveDate;
        }

        public void setreceiveDate(String receiveDate) {
            this.receiveDate = receiveDate;
        }


        public String getaddr() {
            return addr;
        }

        public void setaddr(String addr) {
            this.addr = addr;
        }

        public String getrequired() {
            return required;
        }

        public void setrequired(String required) {
            this.required = required;
        }

    }

    /**
     * Declares no members.
     */
    public static class ResMetaBean {
    }
}
