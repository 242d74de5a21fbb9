/*
 * Models a paged reply: an int code, a msg string, an empty res_meta, and a res object with count,
 * page_size, page_no, total_page and a list of ZpDicEquipBean entries. Each entry holds eleven
 * strings, a boolean isNewRecord and an int qureytimes. The classes only store what they are
 * given; no method computes one paging value from another.
 */
package com.belrolin.zipu.bean;

import java.util.List;

public class DiscoverBean {

    /**
     * Primitive int, so it reads 0 until set.
     */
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
         * The four paging ints are set independently. Nothing here checks that page_no lies within
         * total_page, or that the list size matches page_size or count, so these values can
         * disagree.
         */
        private int count;
        private int page_size;
        private int page_no;
        private int total_page;
        /**
         * Null until setZpDicEquip runs; the getter hands back that same list, not a copy.
         */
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

        public List<ZpDicEquipBean> getZpDicEquip() {
            return zpDicEquip;
        }

        public void setZpDicEquip(List<ZpDicEquipBean> zpDicEquip) {
            this.zpDicEquip = zpDicEquip;
        }

        /**
         * The string fields hzzh through yxq share their names with EquipBean.ResBean, but the
         * types are unrelated, so an entry must be copied field by field to build one.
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
            /**
             * Primitive int, so an entry without a value reads 0.
             */
            private int qureytimes;

            /**
             * The getter is named isIsNewRecord, so this flag is read through that doubled prefix;
             * no isNewRecord() method exists.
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
     * Like the other ResMetaBean classes, it declares no fields.
     */
    public static class ResMetaBean {
    }
}
