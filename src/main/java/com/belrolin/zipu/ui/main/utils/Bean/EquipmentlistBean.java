/*
 * Holds a response whose res part lists entries with id, title, description, latitude and
 * longitude, all as strings.
 */
package com.belrolin.zipu.ui.main.utils.Bean;

import java.io.Serializable;
import java.util.List;

public class EquipmentlistBean {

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

        /**
         * Serializable, so one entry can be written into a Bundle or Intent extra as a whole; the
         * outer classes are not Serializable.
         */
        public static class ListBean implements Serializable {

            private String describe;
            private String id;
            /**
             * Coordinates arrive as strings. Parse them before any numeric use, and expect null or
             * malformed text.
             */
            private String latitude;
            private String longitude;
            private String title;

            public String getDescribe() {
                return describe;
            }

            public String getId() {
                return id;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
