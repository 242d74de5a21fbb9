/*
 * Holds a paged search result made of four parts: an int code, a msg string, a ResBean with paging
 * counters and a list of ZpDicEquipBean records, and an empty ResMetaBean. Each member is a plain
 * field behind a get/set pair, so the object holds only what a caller or a property-based mapper
 * puts in. Nothing is derived or validated. Until set, code is 0 and res, res_meta and msg are
 * null, so a chain such as getRes().getZpDicEquip() must guard against null at both steps.
 */
package com.belrolin.zipu.bean;

import java.util.List;

public class SeachBean {

    /**
     * Defaults to 0 when never set, so an unset code cannot be told apart from a received 0.
     */
    private int code;
    private ResBean res;
    /**
     * The accessor names getRes_meta and setRes_meta keep the underscore, so the bean property
     * name stays res_meta to match this field.
     */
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

    /**
     * count, page_size, page_no and total_page are stored as given. None is derived from another
     * or from the list size, so a caller cannot assume that the list holds page_size entries or
     * that total_page agrees with count.
     */
    public static class ResBean {

        private int count;
        private int page_size;
        private int page_no;
        private int total_page;
        private List<ZpDicEquipBean> zpDicEquip;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getPage_size() {
            return page_size;
        }

        public void setPage_size(int page_size) {
            this.page_size = page_size;
        }

        public int getPage_no() {
            return page_no;
        }

        public void setPage_no(int page_no) {
            this.page_no = page_no;
        }

        public int getTotal_page() {
            return total_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        /**
         * Returns the stored list reference itself, not a copy, so edits made through it change
         * this bean; it is null when never set.
         */
        public List<ZpDicEquipBean> getZpDicEquip() {
            return zpDicEquip;
        }

        public void setZpDicEquip(List<ZpDicEquipBean> zpDicEquip) {
            this.zpDicEquip = zpDicEquip;
        }

        /**
         * One result record with a new-record flag, eleven string fields and an int counter. Each
         * string is kept exactly as set, with no parsing or checking.
         */
        public static class ZpDicEquipBean {

            private boolean isNewRecord;
            private String hzzh;
            private String hzdm;
            private String sbxh;
            private String sbmc;
            private String plfw;
            private String fsgl;
            private String zydk;
            private String zsfsxz;
            private String sccs;
            private String hzrq;
            private String yxq;
            private int qureytimes;

            /**
             * Under the JavaBeans rule for boolean getters, which strips the is prefix, this name
             * yields the property isNewRecord, matching the field and the setter.
             */
            public boolean isIsNewRecord() {
                return isNewRecord;
            }

            public void setIsNewRecord(boolean isNewRecord) {
                this.isNewRecord = isNewRecord;
            }

            public String getHzzh() {
                return hzzh;
            }

            public void setHzzh(String hzzh) {
                this.hzzh = hzzh;
            }

            public String getHzdm() {
                return hzdm;
            }

            public void setHzdm(String hzdm) {
                this.hzdm = hzdm;
            }

            public String getSbxh() {
                return sbxh;
            }

            public void setSbxh(String sbxh) {
                this.sbxh = sbxh;
            }

            public String getSbmc() {
                return sbmc;
            }

            public void setSbmc(String sbmc) {
                this.sbmc = sbmc;
            }

            public String getPlfw() {
                return plfw;
            }

            public void setPlfw(String plfw) {
                this.plfw = plfw;
            }

            public String getFsgl() {
                return fsgl;
            }

            public void setFsgl(String fsgl) {
                this.fsgl = fsgl;
            }

            public String getZydk() {
                return zydk;
            }

            public void setZydk(String zydk) {
                this.zydk = zydk;
            }

            public String getZsfsxz() {
                return zsfsxz;
            }

            public void setZsfsxz(String zsfsxz) {
                this.zsfsxz = zsfsxz;
            }

            public String getSccs() {
                return sccs;
            }

            public void setSccs(String sccs) {
                this.sccs = sccs;
            }

            public String getHzrq() {
                return hzrq;
            }

            public void setHzrq(String hzrq) {
                this.hzrq = hzrq;
            }

            public String getYxq() {
                return yxq;
            }

            public void setYxq(String yxq) {
                this.yxq = yxq;
            }

            public int getQureytimes() {
                return qureytimes;
            }

            public void setQureytimes(int qureytimes) {
                this.qureytimes = qureytimes;
            }
        }
    }

    /**
     * Declares no members, so any instance carries no data; it only gives res_meta a type.
     */
    public static class ResMetaBean {
    }
}
