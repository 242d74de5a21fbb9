/*
 * Wraps a home response as an int code, a message and a payload. The payload field is typed as
 * CertificateBean.ResBean, not as the nested ResBean declared in this class.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

import java.util.List;

public class CRACHomeBean {

    private int code;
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

    /**
     * Nested holder for a list of CRACHome entries. The list reference is stored and returned
     * exactly as given.
     */
    public static class ResBean {
        private List<CRACHome> list;

        public List<CRACHome> getList() {
            return list;
        }

        public void setList(List<CRACHome> list) {
            this.list = list;
        }
    }
}
