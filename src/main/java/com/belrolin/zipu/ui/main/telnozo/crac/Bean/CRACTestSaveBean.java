/*
 * Holds a save reply as an int code, a message and a res payload typed as CertificateBean.ResBean,
 * a type declared elsewhere. The nested ResBean here keeps signUpId, num and createDate strings
 * with plain accessors.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACTestSaveBean {

    /**
     * As an int, code reads 0 until set.
     */
    private int code;
    private CertificateBean.ResBean res;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored reference as is, or null if setRes was never called.
     */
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

        private String signUpId;
        private String num;
        private String createDate;

        public String getnum() {
            return num;
        }

        public void setnum(String num) {
            this.num = num;
        }

        public String getcreateDate() {
            return createDate;
        }

        public void setcreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getsignUpId() {
            return signUpId;
        }

        public void setsignUpId(String signUpId) {
            this.signUpId = signUpId;
        }
    }
}
