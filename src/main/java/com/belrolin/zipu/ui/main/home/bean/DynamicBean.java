/*
 * Holds one paged reply: a status code, a message, and res, whose list holds HomeDynamicBean items
 * and whose total_page gives the page count. There are no setters; unset fields read as null or
 * zero.
 */
package com.belrolin.zipu.ui.main.home.bean;

import com.belrolin.zipu.ui.main.telnozo.bean.dao.HomeDynamicBean;
import java.util.List;

public class DynamicBean {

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

        private List<HomeDynamicBean> list;
        private int total_page;

        public List<HomeDynamicBean> getList() {
            return list;
        }

        public int getTotal_page() {
            return total_page;
        }
    }
}
