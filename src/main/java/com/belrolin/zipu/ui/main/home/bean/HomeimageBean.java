/*
 * Reply shape with a status code, a message, and res, whose list holds HomeBannerBean items. There
 * are no setters; unset fields read as null or zero.
 */
package com.belrolin.zipu.ui.main.home.bean;

import com.belrolin.zipu.ui.main.telnozo.bean.dao.HomeBannerBean;
import java.util.List;

public class HomeimageBean {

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

        private List<HomeBannerBean> list;

        public List<HomeBannerBean> getList() {
            return list;
        }
    }
}
