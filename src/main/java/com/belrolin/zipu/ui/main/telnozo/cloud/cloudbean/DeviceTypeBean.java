/*
 * The outer class is empty; its nested ResBean wraps one list of DeviceTypeInfoBean.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.cloudbean;

import java.util.List;

public class DeviceTypeBean {

    public static class ResBean {

        private List<DeviceTypeInfoBean> list;

        public List<DeviceTypeInfoBean> getList() {
            return list;
        }
    }
}
