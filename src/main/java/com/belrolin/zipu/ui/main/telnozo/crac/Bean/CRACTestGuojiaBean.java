/*
 * Wraps a list response of code, msg and res, where res is typed as TestCardBean.ResBean. The
 * nested ResBean holds a list of CRACTestGuojiaInfo entries, each with id, code, englishName and
 * chinese.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

import java.util.List;

public class CRACTestGuojiaBean
{

    /**
     * code : 0
     * res : {"list":[{"id":16,"code":"AFG","englishName":"Afghanistan","chinese":"阿富汗"},{"id":19,"code":"GRL","englishName":"Greenland","chinese":"格陵兰"},{"id":20,"code":"ARP","englishName":"Argentine Republic","chinese":"阿根廷 "}]}
     * msg : 操作成功
     */

    private int code;
    /**
     * getRes and setRes also use TestCardBean.ResBean, so the nested ResBean here is a separate
     * type.
     */
    private TestCardBean.ResBean res;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public TestCardBean.ResBean getRes() {
        return res;
    }

    public void setRes(TestCardBean.ResBean res) {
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
         * list : [{"id":16,"code":"AFG","englishName":"Afghanistan","chinese":"阿富汗"},{"id":19,"code":"GRL","englishName":"Greenland","chinese":"格陵兰"},{"id":20,"code":"ARP","englishName":"Argentine Republic","chinese":"阿根廷 "}]
         */

        private List<CRACTestGuojiaInfo> list;

        /**
         * Returns the stored list itself, which is null until setList runs.
         */
        public List<CRACTestGuojiaInfo> getList() {
            return list;
        }

        public void setList(List<CRACTestGuojiaInfo> list) {
            this.list = list;
        }


    }
}
