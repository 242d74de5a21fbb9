/*
 * Holds a result made of an int code, a msg string, an empty ResMetaBean, and a ResBean with a
 * count and a list of ZpDicEquipBean entries of three strings each. Each value is a plain field
 * behind a get/set pair with no checks. code is 0 and res, msg and the list are null until set, so
 * readers must guard each step of a chain such as getRes().getZpDicEquip().
 */
package com.belrolin.zipu.bean;

import java.util.List;

public class YearnumBean {

    private int code;
    private ResBean res;
    private ResMetaBean res_meta;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ResBean getRes() {
        return res;
    }

    public void setRes(ResBean res) {
        this.res = res;
    }

    public ResMetaBean getRes_meta() {
        return res_meta;
    }

    public void setRes_meta(ResMetaBean res_meta) {
        this.res_meta = res_meta;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class ResBean {

        /**
         * Stored apart from the list, so nothing ties it to zpDicEquip.size().
         */
        private int count;
        private List<ZpDicEquipBean> zpDicEquip;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ZpDicEquipBean> getZpDicEquip() {
            return zpDicEquip;
        }

        public void setZpDicEquip(List<ZpDicEquipBean> zpDicEquip) {
            this.zpDicEquip = zpDicEquip;
        }

        /**
         * Despite sharing its simple name with the record type nested in SeachBean, this is a
         * separate type with only three fields, so the two cannot be used in place of each other.
         */
        public static class ZpDicEquipBean {

            private String hzrq;
            /**
             * sbNum and cjNum are Strings, so a caller must parse them before doing arithmetic,
             * and text that is not a number is not rejected here.
             */
            private String sbNum;
            private String cjNum;

            public String getHzrq() {
                return hzrq;
            }

            public void setHzrq(String hzrq) {
                this.hzrq = hzrq;
            }

            public String getSbNum() {
                return sbNum;
            }

            public void setSbNum(String sbNum) {
                this.sbNum = sbNum;
            }

            public String getCjNum() {
                return cjNum;
            }

            public void setCjNum(String cjNum) {
                this.cjNum = cjNum;
            }
        }
    }

    public static class ResMetaBean {
    }
}
