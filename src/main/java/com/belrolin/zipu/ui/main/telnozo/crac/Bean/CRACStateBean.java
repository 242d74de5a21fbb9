/*
 * Wraps a status response of code, msg and res, where res is typed as CertificateBean.ResBean. The
 * nested ResBean declared below holds type and certStatus as Strings.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACStateBean
{

    /**
     * code : 0
     * res : {"type":1,"certStatus":4}
     * msg : 操作成功
     * res_meta : {}
     */

    private int code;
    /**
     * getRes and setRes also use CertificateBean.ResBean, so the nested ResBean here is a separate
     * type from what this field holds.
     */
    private CertificateBean.ResBean res;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public CertificateBean.ResBean getRes() {
        return res;
    }

    public void setRes(CertificateBean.ResBean res) {
        this.res = res;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class ResBean {
        /**
         * type : 1
         * certStatus : 4
         */

        private String type;
        /**
         * The sample shows numbers for type and certStatus, yet both are Strings, so any
         * comparison is on text.
         */
        private String certStatus;

        public String gettype() {
            return type;
        }

        public void settype(String type) {
            this.type = type;
        }

        public String getcertStatus() {
            return certStatus;
        }

        public void setcertStatus(String certStatus) {
            this.certStatus = certStatus;
        }
    }
}
