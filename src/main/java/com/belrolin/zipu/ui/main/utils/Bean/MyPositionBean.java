/*
 * Holds a status and a list: code and msg report the outcome, and each entry under res pairs a
 * customerName with a dimension and a longitude.
 */
package com.belrolin.zipu.ui.main.utils.Bean;

import java.util.List;

public class MyPositionBean {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String customerName;
            /**
             * dimension and longitude are strings, so a caller needing numbers must parse them and
             * handle null or malformed text.
             */
            private String dimension;
            private String longitude;

            public String getCustomerName() {
                return customerName;
            }

            public String getDimension() {
                return dimension;
            }

            public String getLongitude() {
                return longitude;
            }
        }
    }
}
