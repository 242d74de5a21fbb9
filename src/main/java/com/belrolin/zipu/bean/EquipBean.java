/*
 * Models a reply whose res object describes one item through eleven string fields and a list of
 * id/name pairs, next to an int code, a msg string and an empty res_meta. Values are stored and
 * returned as given, with no checks or conversions.
 */
package com.belrolin.zipu.bean;

import java.util.List;

public class EquipBean {

    /**
     * Primitive int, so an absent code reads 0, while msg and the object fields read null until
     * set.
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
         * These names match the ZpDicEquipBean entries in DiscoverBean, except that neither
         * isNewRecord nor qureytimes exists here and list exists only here.
         */
        private String hzzh;
        private String hzdm;
        private String sbxh;
        private String sbmc;
        private String plfw;
        private String fsgl;
        private String zydk;
        private String zsfsxz;
        private String sccs;
        private String yxq;
        private String hzrq;
        /**
         * Null until setList runs. getList returns the stored reference, so edits made through it
         * change this object's contents.
         */
        private List<ListBean> list;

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

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Holds just two strings, id and name, both null until set.
         */
        public static class ListBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * Declares no fields, so an instance carries no data.
     */
    public static class ResMetaBean {
    }
}
