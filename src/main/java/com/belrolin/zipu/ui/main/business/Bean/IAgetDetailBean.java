/*
 * Read-only reply shape: code and msg at the top, and a single ResBean res carrying twelve String
 * fields plus enclosureList. There are no setters or constructors, so values appear only through
 * direct writes to the private fields and otherwise stay 0 or null.
 */
package com.belrolin.zipu.ui.main.business.Bean;

import java.util.List;

public class IAgetDetailBean {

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

        /**
         * Compared with IABean.ReqBean, this shape has no email, bandwidth, other, otherselect or
         * customerId, so values set there cannot be read back through it.
         */
        private String address;
        private String city;
        private String contact;
        private String day;
        private String disturb;
        /**
         * Null rather than an empty list when absent, since nothing here initializes it.
         */
        private List<EnclosureListBean> enclosureList;
        private String frequency;
        private String month;
        private String number;
        private String phone;
        private String system;
        private String unit;
        private String years;

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getContact() {
            return contact;
        }

        public String getDay() {
            return day;
        }

        public String getDisturb() {
            return disturb;
        }

        public List<EnclosureListBean> getEnclosureList() {
            return enclosureList;
        }

        public String getFrequency() {
            return frequency;
        }

        public String getMonth() {
            return month;
        }

        public String getNumber() {
            return number;
        }

        public String getPhone() {
            return phone;
        }

        public String getSystem() {
            return system;
        }

        public String getUnit() {
            return unit;
        }

        public String getYears() {
            return years;
        }

        public static class EnclosureListBean {

            /**
             * All four entry fields are text; createDate is not parsed into a date type, so
             * comparing two of them compares strings, not times.
             */
            private String createDate;
            private String id;
            private String name;
            private String url;

            public String getCreateDate() {
                return createDate;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
