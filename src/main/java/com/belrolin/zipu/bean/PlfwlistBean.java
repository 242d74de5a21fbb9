/*
 * Models a paged reply: code and msg, an empty res_meta, and a res object whose list holds
 * ListBean entries. Each ListBean carries paging values (count, pageSize, pageNo, totalPage), sum
 * and type strings, and five typed lists: lawList, usingList, typicalSignalList, caseList and
 * researchReportList, each with its own nested record class. Data is read top-down through getRes,
 * getList and a ListBean to the record lists. Any level can be null when its key is absent, so
 * check each step before going deeper.
 */
package com.belrolin.zipu.bean;

import java.util.List;

public class PlfwlistBean {
    /**
     * code : 0
     * res : {"list":[{"count":0,"lawList":[{"xh":"string","mc":"string","lx":"string","fanwei":"string","fbdw":"string","ywdm":"string","sssj1":"string","sssj2":"string","gjzbh":"string","gjdm":"string","dqdm":"string","gjjsbh":"string","sslybh":"string","wjlj":"string"}],"usingList":[{"xh":"string","plxx":"string","plzz":"string","plsx":"string","fpdk":"string","pdbh":0,"xtmc":"string","gjdm":"string","dmdm":"string"}],"typicalSignalList":[{"xh":"string","tzlb":"string","xhdy":"string","ywdm":"string","ssly":"string","plxx":"string","plsx":"string","zydk":"string","jbtz":"string"}],"caseList":[{"count":0,"gry":"string"}],"researchReportList":[{"xh":"string","mc":"string","lx":"string","dw":"string","zz":"string","sj":0,"zy":"string","gjz":"string","gjjs":"string","ssly":"string","zw":"string","wjlj":"string"}]}]}
     * res_meta : {}
     * msg : string
     */

    private int code;
    /**
     * res stays null when the reply lacks it, and getRes returns that null, so check it before
     * calling getList.
     */
    private ResBean res;
    /**
     * res_meta holds an instance of the empty nested class at the end, so it carries no data or is
     * null.
     */
    private ResMetaBean res_meta;
    private String msg;

    /**
     * code is a primitive int, so an absent code reads as 0, the value shown in the sample.
     */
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

    /**
     * msg is free text and null if absent. Nothing here ties it to code.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Wraps a single list field. The sample shows one ListBean entry, but nothing here limits the
     * list to one entry or requires any.
     */
    public static class ResBean {
        private List<ListBean> list;

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes show up in this
         * bean. The result is null if the list was never set.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the caller's list reference directly, so later changes the caller makes to that
         * list also change this bean.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Groups five kinds of records under shared paging values. The sample shows only count and
         * the five lists. sum, pageSize, pageNo, totalPage and type are extra fields that keep
         * their defaults (null or 0) when absent.
         */
        public static class ListBean {
            /**
             * count : 0
             * lawList : [{"xh":"string","mc":"string","lx":"string","fanwei":"string","fbdw":"string","ywdm":"string","sssj1":"string","sssj2":"string","gjzbh":"string","gjdm":"string","dqdm":"string","gjjsbh":"string","sslybh":"string","wjlj":"string"}]
             * usingList : [{"xh":"string","plxx":"string","plzz":"string","plsx":"string","fpdk":"string","pdbh":0,"xtmc":"string","gjdm":"string","dmdm":"string"}]
             * typicalSignalList : [{"xh":"string","tzlb":"string","xhdy":"string","ywdm":"string","ssly":"string","plxx":"string","plsx":"string","zydk":"string","jbtz":"string"}]
             * caseList : [{"count":0,"gry":"string"}]
             * researchReportList : [{"xh":"string","mc":"string","lx":"string","dw":"string","zz":"string","sj":0,"zy":"string","gjz":"string","gjjs":"string","ssly":"string","zw":"string","wjlj":"string"}]
             */

            private String sum;
            /**
             * count is a primitive int, so a missing count and an explicit 0 look the same.
             */
            private int count;
            /**
             * pageSize, pageNo and totalPage are plain ints with no range checks and no checks
             * between them: pageNo 5 with totalPage 3 is accepted. All three read 0 when unset.
             */
            private int pageSize;
            private int pageNo;
            private int totalPage;
            /**
             * type is a free string. Nothing here uses it to decide which of the five lists is
             * filled.
             */
            private String type;
            /**
             * Each of the five list fields is null until set. A null list and an empty list are
             * distinct states, and callers must handle both.
             */
            private List<LawListBean> lawList;
            private List<UsingListBean> usingList;
            private List<TypicalSignalListBean> typicalSignalList;
            private List<CaseListBean> caseList;
            /**
             * researchReportList is the only list whose records carry a long field, sj. The other
             * four lists hold strings, plus an int in UsingListBean and CaseListBean.
             */
            private List<ResearchReportListBean> researchReportList;

            /**
             * sum is a String while count is an int. They are separate fields, and nothing here
             * converts one to the other or keeps them in agreement.
             */
            public String getSum() {
                return sum;
            }

            public void setSum(String sum) {
                this.sum = sum;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getCount() {
                return count;
            }

            /**
             * No check ties count to the size of any list, so count 5 with an empty lawList is
             * accepted.
             */
            public void setCount(int count) {
                this.count = count;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public int getPageNo() {
                return pageNo;
            }

            public void setPageNo(int pageNo) {
                this.pageNo = pageNo;
            }

            public int getTotalPage() {
                return totalPage;
            }

            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
            }

            /**
             * Like the other list getters, returns the live list rather than a copy.
             */
            public List<LawListBean> getLawList() {
                return lawList;
            }

            /**
             * Like the other list setters, keeps the caller's reference, not a copy.
             */
            public void setLawList(List<LawListBean> lawList) {
                this.lawList = lawList;
            }

            public List<UsingListBean> getUsingList() {
                return usingList;
            }

            public void setUsingList(List<UsingListBean> usingList) {
                this.usingList = usingList;
            }

            public List<TypicalSignalListBean> getTypicalSignalList() {
                return typicalSignalList;
            }

            public void setTypicalSignalList(List<TypicalSignalListBean> typicalSignalList) {
                this.typicalSignalList = typicalSignalList;
            }

            public List<CaseListBean> getCaseList() {
                return caseList;
            }

            public void setCaseList(List<CaseListBean> caseList) {
                this.caseList = caseList;
            }

            public List<ResearchReportListBean> getResearchReportList() {
                return researchReportList;
            }

            public void setResearchReportList(List<ResearchReportListBean> researchReportList) {
                this.researchReportList = researchReportList;
            }

            /**
             * Holds the fourteen string values from the sample plus keywords, which the sample
             * lacks. Every value, including sssj1 and sssj2, is text, so a caller that needs
             * another type must convert it.
             */
            public static class LawListBean {
                /**
                 * xh : string
                 * mc : string
                 * lx : string
                 * fanwei : string
                 * fbdw : string
                 * ywdm : string
                 * sssj1 : string
                 * sssj2 : string
                 * gjzbh : string
                 * gjdm : string
                 * dqdm : string
                 * gjjsbh : string
                 * sslybh : string
                 * wjlj : string
                 */

                private String xh;
                private String mc;
                private String lx;
                private String fanwei;
                private String fbdw;
                private String ywdm;
                private String sssj1;
                private String sssj2;
                private String gjzbh;
                private String gjdm;
                private String dqdm;
                private String gjjsbh;
                private String sslybh;
                private String wjlj;
                /**
                 * keywords is not in the sample above, so it stays null unless a reply or a caller
                 * supplies it.
                 */
                private String keywords;

                public String getXh() {
                    return xh;
                }

                public void setXh(String xh) {
                    this.xh = xh;
                }

                public String getMc() {
                    return mc;
                }

                public void setMc(String mc) {
                    this.mc = mc;
                }

                public String getLx() {
                    return lx;
                }

                public void setLx(String lx) {
                    this.lx = lx;
                }

                public String getFanwei() {
                    return fanwei;
                }

                public void setFanwei(String fanwei) {
                    this.fanwei = fanwei;
                }

                public String getFbdw() {
                    return fbdw;
                }

                public void setFbdw(String fbdw) {
                    this.fbdw = fbdw;
                }

                public String getYwdm() {
                    return ywdm;
                }

                public void setYwdm(String ywdm) {
                    this.ywdm = ywdm;
                }

                public String getSssj1() {
                    return sssj1;
                }

                public void setSssj1(String sssj1) {
                    this.sssj1 = sssj1;
                }

                public String getSssj2() {
                    return sssj2;
                }

                public void setSssj2(String sssj2) {
                    this.sssj2 = sssj2;
                }

                public String getGjzbh() {
                    return gjzbh;
                }

                public void setGjzbh(String gjzbh) {
                    this.gjzbh = gjzbh;
                }

                public String getGjdm() {
                    return gjdm;
                }

                public void setGjdm(String gjdm) {
                    this.gjdm = gjdm;
                }

                public String getDqdm() {
                    return dqdm;
                }

                public void setDqdm(String dqdm) {
                    this.dqdm = dqdm;
                }

                public String getGjjsbh() {
                    return gjjsbh;
                }

                public void setGjjsbh(String gjjsbh) {
                    this.gjjsbh = gjjsbh;
                }

                public String getSslybh() {
                    return sslybh;
                }

                public void setSslybh(String sslybh) {
                    this.sslybh = sslybh;
                }

                public String getWjlj() {
                    return wjlj;
                }

                public void setWjlj(String wjlj) {
                    this.wjlj = wjlj;
                }

                public String getKeywords() {
                    return keywords;
                }

                public void setKeywords(String keywords) {
                    this.keywords = keywords;
                }
            }

            /**
             * Holds the nine values from the sample. pdbh is the only int; all the others are
             * strings.
             */
            public static class UsingListBean {
                /**
                 * xh : string
                 * plxx : string
                 * plzz : string
                 * plsx : string
                 * fpdk : string
                 * pdbh : 0
                 * xtmc : string
                 * gjdm : string
                 * dmdm : string
                 */

                private String xh;
                private String plxx;
                private String plzz;
                private String plsx;
                private String fpdk;
                /**
                 * pdbh is primitive, so a record lacking it reads 0, which matches the sample
                 * value and cannot be told apart from an explicit 0.
                 */
                private int pdbh;
                private String xtmc;
                /**
                 * gjdm also appears in LawListBean and ResearchReportListBean. Each is a separate
                 * field with no shared value.
                 */
                private String gjdm;
                private String dmdm;

                public String getXh() {
                    return xh;
                }

                public void setXh(String xh) {
                    this.xh = xh;
                }

                public String getPlxx() {
                    return plxx;
                }

                public void setPlxx(String plxx) {
                    this.plxx = plxx;
                }

                public String getPlzz() {
                    return plzz;
                }

                public void setPlzz(String plzz) {
                    this.plzz = plzz;
                }

                public String getPlsx() {
                    return plsx;
                }

                public void setPlsx(String plsx) {
                    this.plsx = plsx;
                }

                public String getFpdk() {
                    return fpdk;
                }

                public void setFpdk(String fpdk) {
                    this.fpdk = fpdk;
                }

                public int getPdbh() {
                    return pdbh;
                }

                /**
                 * Accepts any int, including negatives; no validation is done.
                 */
                public void setPdbh(int pdbh) {
                    this.pdbh = pdbh;
                }

                public String getXtmc() {
                    return xtmc;
                }

                public void setXtmc(String xtmc) {
                    this.xtmc = xtmc;
                }

                public String getGjdm() {
                    return gjdm;
                }

                public void setGjdm(String gjdm) {
                    this.gjdm = gjdm;
                }

                public String getDmdm() {
                    return dmdm;
                }

                public void setDmdm(String dmdm) {
                    this.dmdm = dmdm;
                }
            }

            /**
             * Holds the nine string values from the sample plus ppsl, which the sample does not
             * show. plxx and plsx reuse names from UsingListBean, but here they are separate
             * strings with no link between the two records.
             */
            public static class TypicalSignalListBean {
                /**
                 * xh : string
                 * tzlb : string
                 * xhdy : string
                 * ywdm : string
                 * ssly : string
                 * plxx : string
                 * plsx : string
                 * zydk : string
                 * jbtz : string
                 */

                private String xh;
                private String tzlb;
                private String xhdy;
                /**
                 * ywdm also appears in LawListBean; the two fields are independent.
                 */
                private String ywdm;
                private String ssly;
                private String plxx;
                private String plsx;
                private String zydk;
                private String jbtz;
                /**
                 * ppsl is absent from the sample and stays null unless set.
                 */
                private String ppsl;

                public String getXh() {
                    return xh;
                }

                public void setXh(String xh) {
                    this.xh = xh;
                }

                public String getTzlb() {
                    return tzlb;
                }

                public void setTzlb(String tzlb) {
                    this.tzlb = tzlb;
                }

                public String getXhdy() {
                    return xhdy;
                }

                public void setXhdy(String xhdy) {
                    this.xhdy = xhdy;
                }

                public String getYwdm() {
                    return ywdm;
                }

                public void setYwdm(String ywdm) {
                    this.ywdm = ywdm;
                }

                public String getSsly() {
                    return ssly;
                }

                public void setSsly(String ssly) {
                    this.ssly = ssly;
                }

                public String getPlxx() {
                    return plxx;
                }

                public void setPlxx(String plxx) {
                    this.plxx = plxx;
                }

                public String getPlsx() {
                    return plsx;
                }

                public void setPlsx(String plsx) {
                    this.plsx = plsx;
                }

                public String getZydk() {
                    return zydk;
                }

                public void setZydk(String zydk) {
                    this.zydk = zydk;
                }

                public String getJbtz() {
                    return jbtz;
                }

                public void setJbtz(String jbtz) {
                    this.jbtz = jbtz;
                }

                public String getPpsl() {
                    return ppsl;
                }

                public void setPpsl(String ppsl) {
                    this.ppsl = ppsl;
                }
            }

            /**
             * Holds an int count and a string gry. This count belongs to one case record and is
             * separate from the ListBean count above, though both read 0 when unset.
             */
            public static class CaseListBean {
                /**
                 * count : 0
                 * gry : string
                 */

                private int count;
                private String gry;

                public String getGry() {
                    return gry;
                }

                public void setGry(String gry) {
                    this.gry = gry;
                }

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }
            }

            /**
             * Holds the twelve sample values plus gjdm and sjAndroid, neither of which the sample
             * shows. sj is a long while the other sample values are strings. sjAndroid is a
             * separate string, and nothing here derives one from the other.
             */
            public static class ResearchReportListBean {
                /**
                 * xh : string
                 * mc : string
                 * lx : string
                 * dw : string
                 * zz : string
                 * sj : 0
                 * zy : string
                 * gjz : string
                 * gjjs : string
                 * ssly : string
                 * zw : string
                 * wjlj : string
                 */

                private String xh;
                private String mc;
                private String lx;
                private String dw;
                private String zz;
                /**
                 * sj is a long, so values beyond the int maximum of 2147483647 still fit. It reads
                 * 0 when absent, the same as the sample value.
                 */
                private long sj;
                private String zy;
                private String gjz;
                private String gjjs;
                private String ssly;
                /**
                 * The sample lists no gjdm for this record, so this field is null unless supplied.
                 */
                private String gjdm;
                private String zw;
                private String wjlj;
                /**
                 * sjAndroid is a plain string set only through its setter or from a reply.
                 * Updating sj does not change it, so if both are used, keep them in step by hand.
                 */
                private String sjAndroid;

                public String getXh() {
                    return xh;
                }

                public void setXh(String xh) {
                    this.xh = xh;
                }

                public String getMc() {
                    return mc;
                }

                public void setMc(String mc) {
                    this.mc = mc;
                }

                public String getLx() {
                    return lx;
                }

                public void setLx(String lx) {
                    this.lx = lx;
                }

                public String getDw() {
                    return dw;
                }

                public void setDw(String dw) {
                    this.dw = dw;
                }

                public String getZz() {
                    return zz;
                }

                public void setZz(String zz) {
                    this.zz = zz;
                }

                /**
                 * Returns the long as stored; any formatting for display is left to the caller.
                 */
                public long getSj() {
                    return sj;
                }

                /**
                 * Accepts any long, negative values included; no check is made.
                 */
                public void setSj(long sj) {
                    this.sj = sj;
                }

                public String getZy() {
                    return zy;
                }

                public void setZy(String zy) {
                    this.zy = zy;
                }

                public String getGjz() {
                    return gjz;
                }

                public void setGjz(String gjz) {
                    this.gjz = gjz;
                }

                public String getGjjs() {
                    return gjjs;
                }

                public void setGjjs(String gjjs) {
                    this.gjjs = gjjs;
                }

                public String getSsly() {
                    return ssly;
                }

                public void setSsly(String ssly) {
                    this.ssly = ssly;
                }

                public String getGjdm() {
                    return gjdm;
                }

                public void setGjdm(String gjdm) {
                    this.gjdm = gjdm;
                }

                public String getZw() {
                    return zw;
                }

                public void setZw(String zw) {
                    this.zw = zw;
                }

                public String getWjlj() {
                    return wjlj;
                }

                public void setWjlj(String wjlj) {
                    this.wjlj = wjlj;
                }

                public String getSjAndroid() {
                    return sjAndroid;
                }

                public void setSjAndroid(String sjAndroid) {
                    this.sjAndroid = sjAndroid;
                }
            }
        }
    }

    /**
     * Has no fields, matching the {} given for res_meta in the sample.
     */
    public static class ResMetaBean {
    }
}
