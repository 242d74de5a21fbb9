/*
 * Holds a paged reply: a status code and message, a res object, and a res_meta object that has no
 * fields. The res object carries page counters and a list of flat records. The classes only carry
 * values; nothing validates them or checks the counters against the list. Each class in the tree
 * implements Serializable, so a whole DeviceBean, with its page and records, can go through Java
 * serialization.
 */
package com.belrolin.zipu.ui.main.telnozo.bean;

import java.io.Serializable;
import java.util.List;

public class DeviceBean implements Serializable{

    /**
     * This is a primitive, so a missing value reads as 0 and cannot be told apart from a real 0.
     * msg and the object fields stay null instead.
     */
    private int code;
    /**
     * Null when the source had no res, so a caller of getRes().getList() must check both levels
     * for null.
     */
    private ResBean res;
    /**
     * The base activity uses Gson, which matches JSON keys to field names exactly unless the
     * fields are annotated. If this class is parsed that way, underscored names such as res_meta
     * and page_size must not be renamed to camel case.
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
     * One page of records. count, page_size, page_no and total_page are stored as given, with no
     * check that the list holds page_size entries or that page_no is at most total_page.
     */
    public static class ResBean implements Serializable {

        private int count;
        private int page_size;
        private int page_no;
        private int total_page;
        /**
         * Null when absent. The List implementation must be serializable, as ArrayList is (Gson
         * creates ArrayList for List fields); otherwise serializing the bean throws
         * NotSerializableException.
         */
        private List<ListBean> list;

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

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A flat record of String fields plus two long fields and one int field. Its accessors
         * copy the upper-case field names exactly, as in getJCZBH and getPLSX, and do no trimming,
         * defaulting or null handling.
         */
        public static class ListBean implements Serializable {
            private String JCZBH;
            /**
             * JD and WD are Strings, not numbers, so a reader must parse them itself and handle
             * null or non-numeric text.
             */
            private String JD;
            private String WD;
            private String JCXTXH;
            private String JSJXH;
            private String GZZMC;
            /**
             * Kept as plain text, with no format check.
             */
            private String IP;
            private String JBGN;
            private String JBGNMSG;
            private String JCXTBH;
            private String JCXTMC;
            private String JCXTSTATUS;
            private String JCXTSTATUSMSG;
            private String JSJBH;
            private String JSJLX;
            private String JSJMC;
            private String JSJSTATUSMSG;
            private String JSJXLH;
            private String JSJZXXSTATUS;
            private String JSXHLB;
            private String JTFS;
            private String LMD;
            /**
             * PLSX and PLXX are long, so values above Integer.MAX_VALUE (2147483647) fit; like the
             * other primitives, they read 0 when absent.
             */
            private long PLSX;
            private long PLXX;
            /**
             * A String rather than a number, so it is not range-checked and may hold any text, or
             * null.
             */
            private String PORT;
            /**
             * An int that defaults to 0, so code that compares records by PX cannot tell a missing
             * value from an explicit 0.
             */
            private int PX;
            private String SSGZX;
            /**
             * Stored as a String, so any parsing into a date or number is left to the caller, and
             * comparing two values compares text.
             */
            private String TIMESTAMP;
            private String TXXY;
            private String TXXYMSG;
            private String XYBZ;
            private String ZPDK;

            public String getGZZMC() {
                return GZZMC;
            }

            public void setGZZMC(String GZZMC) {
                this.GZZMC = GZZMC;
            }

            public String getIP() {
                return IP;
            }

            public void setIP(String IP) {
                this.IP = IP;
            }

            public String getJBGN() {
                return JBGN;
            }

            public void setJBGN(String JBGN) {
                this.JBGN = JBGN;
            }

            public String getJBGNMSG() {
                return JBGNMSG;
            }

            public void setJBGNMSG(String JBGNMSG) {
                this.JBGNMSG = JBGNMSG;
            }

            public String getJCXTBH() {
                return JCXTBH;
            }

            public void setJCXTBH(String JCXTBH) {
                this.JCXTBH = JCXTBH;
            }

            public String getJCXTMC() {
                return JCXTMC;
            }

            public void setJCXTMC(String JCXTMC) {
                this.JCXTMC = JCXTMC;
            }

            public String getJCXTSTATUS() {
                return JCXTSTATUS;
            }

            public void setJCXTSTATUS(String JCXTSTATUS) {
                this.JCXTSTATUS = JCXTSTATUS;
            }

            public String getJCXTSTATUSMSG() {
                return JCXTSTATUSMSG;
            }

            public void setJCXTSTATUSMSG(String JCXTSTATUSMSG) {
                this.JCXTSTATUSMSG = JCXTSTATUSMSG;
            }

            public String getJCZBH() {
                return JCZBH;
            }

            public void setJCZBH(String JCZBH) {
                this.JCZBH = JCZBH;
            }

            public String getJSJBH() {
                return JSJBH;
            }

            public void setJSJBH(String JSJBH) {
                this.JSJBH = JSJBH;
            }

            public String getJSJLX() {
                return JSJLX;
            }

            public void setJSJLX(String JSJLX) {
                this.JSJLX = JSJLX;
            }

            public String getJSJMC() {
                return JSJMC;
            }

            public void setJSJMC(String JSJMC) {
                this.JSJMC = JSJMC;
            }

            public String getJSJXLH() {
                return JSJXLH;
            }

            public void setJSJXLH(String JSJXLH) {
                this.JSJXLH = JSJXLH;
            }

            public String getJSJZXXSTATUS() {
                return JSJZXXSTATUS;
            }

            public void setJSJZXXSTATUS(String JSJZXXSTATUS) {
                this.JSJZXXSTATUS = JSJZXXSTATUS;
            }

            public String getJSJSTATUSMSG() {
                return JSJSTATUSMSG;
            }

            public void setJSJSTATUSMSG(String JSJSTATUSMSG) {
                this.JSJSTATUSMSG = JSJSTATUSMSG;
            }

            public String getJSXHLB() {
                return JSXHLB;
            }

            public void setJSXHLB(String JSXHLB) {
                this.JSXHLB = JSXHLB;
            }

            public String getJTFS() {
                return JTFS;
            }

            public void setJTFS(String JTFS) {
                this.JTFS = JTFS;
            }

            public String getLMD() {
                return LMD;
            }

            public void setLMD(String LMD) {
                this.LMD = LMD;
            }

            public long getPLSX() {
                return PLSX;
            }

            public void setPLSX(long PLSX) {
                this.PLSX = PLSX;
            }

            public long getPLXX() {
                return PLXX;
            }

            public void setPLXX(long PLXX) {
                this.PLXX = PLXX;
            }

            public String getPORT() {
                return PORT;
            }

            public void setPORT(String PORT) {
                this.PORT = PORT;
            }

            public int getPX() {
                return PX;
            }

            public void setPX(int PX) {
                this.PX = PX;
            }

            public String getSSGZX() {
                return SSGZX;
            }

            public void setSSGZX(String SSGZX) {
                this.SSGZX = SSGZX;
            }

            public String getTIMESTAMP() {
                return TIMESTAMP;
            }

            public void setTIMESTAMP(String TIMESTAMP) {
                this.TIMESTAMP = TIMESTAMP;
            }

            public String getTXXY() {
                return TXXY;
            }

            public void setTXXY(String TXXY) {
                this.TXXY = TXXY;
            }

            public String getTXXYMSG() {
                return TXXYMSG;
            }

            public void setTXXYMSG(String TXXYMSG) {
                this.TXXYMSG = TXXYMSG;
            }

            public String getXYBZ() {
                return XYBZ;
            }

            public void setXYBZ(String XYBZ) {
                this.XYBZ = XYBZ;
            }

            public String getZPDK() {
                return ZPDK;
            }

            public void setZPDK(String ZPDK) {
                this.ZPDK = ZPDK;
            }

            public String getJD() {
                return JD;
            }

            public void setJD(String JD) {
                this.JD = JD;
            }

            public String getWD() {
                return WD;
            }

            public void setWD(String WD) {
                this.WD = WD;
            }

            public String getJCXTXH() {
                return JCXTXH;
            }

            public void setJCXTXH(String JCXTXH) {
                this.JCXTXH = JCXTXH;
            }

            public String getJSJXH() {
                return JSJXH;
            }

            public void setJSJXH(String JSJXH) {
                this.JSJXH = JSJXH;
            }
        }
    }

    /**
     * Has no fields, so whatever sits under res_meta is dropped; a non-null instance only shows
     * that a value was present.
     */
    public static class ResMetaBean implements Serializable {
    }
}
