/*
 * Holds a nested result with a top-level code, msg and res_meta, plus a res whose list carries
 * ListBean groups. Each ListBean has four paging counters, a type string, a sum string and nine
 * typed row lists, one for each row class nested inside it. No method computes or checks anything.
 * Each accessor reads or writes one field and passes object references through unchanged, so a
 * list given to a setter is the same list its getter later returns. Unset int and long fields read
 * as 0 and unset references read as null.
 */
package com.belrolin.zipu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder. It declares no constructor, so instances start with code 0 and with res,
 * res_meta and msg null until their setters run.
 */
public class GuanlianBean {

    /**
     * code is a primitive int, so getCode returns 0 both when the value was never set and when 0
     * was set explicitly.
     */
    private int code;
    private ResBean res;
    private ResMetaBean res_meta;
    /**
     * msg is stored beside code with no coupling, so setting one never changes the other.
     */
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
     * ResMetaBean declares no fields or methods, so an instance has no state of its own.
     * getRes_meta can only show whether one was set (non-null) or not.
     */
    public static class ResMetaBean {
    }

    /**
     * ResBean wraps a single list. getList returns the stored reference itself, so a caller that
     * adds to or removes from the returned list changes what this bean holds.
     */
    public static class ResBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * null is accepted and stored as given, and an empty list is kept as an empty list. Later
         * getList calls return exactly what was passed here.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * ListBean describes one result group. The four int paging fields default to 0 and are
         * independent, because nothing derives totalPage from count and pageSize. With count 45
         * and pageSize 10, getTotalPage still returns 0 until setTotalPage is called.
         */
        public static class ListBean {
            private int count;
            private int pageSize;
            private int pageNo;
            private int totalPage;
            /**
             * type is a free-form String. No code here ties its value to which of the nine row
             * lists is filled, so one ListBean may hold any mix of those lists, or none of them.
             */
            private String type;
            /**
             * sum is a String while count is an int, and nothing converts one into the other, so
             * they can hold unrelated values such as count 3 and sum null.
             */
            private String sum;

            public String getSum() {
                return sum;
            }

            public void setSum(String sum) {
                this.sum = sum;
            }

            /**
             * These nine list fields are declared after the sum accessors. Field placement inside
             * a class does not change how they are accessed, and each list stays null until its
             * own setter runs.
             */
            private List<CaseListBean> caseList;
            private List<EquipListBean> equipList;
            private List<ForeignListBean> foreignList;
            private List<FreqdivideListBean> freqdivideList;
            private List<LawListBean> lawList;
            private List<ResearchReportListBean> researchReportList;
            private List<TeachnicalListBean> teachnicalList;
            private List<TypicalSignalListBean> typicalSignalList;
            private List<UsingListBean> usingList;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Returns the stored count as set, with no check that it matches the size of any row
             * list. With three rows in lawList and no setCount call, this still returns 0.
             */
            public int getCount() {
                return count;
            }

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
             * The getter and setter pairs below come in a different order from the field
             * declarations. Each pair touches only its own field, so reordering them changes
             * nothing.
             */
            public List<LawListBean> getLawList() {
                return lawList;
            }

            public void setLawList(List<LawListBean> lawList) {
                this.lawList = lawList;
            }

            public List<TeachnicalListBean> getTeachnicalList() {
                return teachnicalList;
            }

            public void setTeachnicalList(List<TeachnicalListBean> teachnicalList) {
                this.teachnicalList = teachnicalList;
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

            public List<EquipListBean> getEquipList() {
                return equipList;
            }

            public void setEquipList(List<EquipListBean> equipList) {
                this.equipList = equipList;
            }

            /**
             * caseList is the only list whose element type implements Serializable. The list
             * object itself is whatever the caller passed to setCaseList.
             */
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

            public List<ForeignListBean> getForeignList() {
                return foreignList;
            }

            public void setForeignList(List<ForeignListBean> foreignList) {
                this.foreignList = foreignList;
            }

            public List<FreqdivideListBean> getFreqdivideList() {
                return freqdivideList;
            }

            public void setFreqdivideList(List<FreqdivideListBean> freqdivideList) {
                this.freqdivideList = freqdivideList;
            }

            /**
             * Row type for freqdivideList, with ten String fields that are null by default, each
             * with a direct getter and setter. plxx and plsx also occur, with the same names and
             * type, in TypicalSignalListBean and UsingListBean, and ywdm occurs in
             * TypicalSignalListBean, TeachnicalListBean and LawListBean. These are separate fields
             * in separate classes with no shared superclass, so nothing copies a value between row
             * types and a change made in one class does not reach the others.
             */
            public static class FreqdivideListBean {
                private String sytj;
                private String jzh;
                private String ywmc;
                private String bbmc;
                private String pdxh;
                private String bbh;
                private String ywdm;
                private String plxx;
                private String plsx;
                private String zyyw;

                public String getSytj() {
                    return sytj;
                }

                public void setSytj(String sytj) {
                    this.sytj = sytj;
                }

                public String getJzh() {
                    return jzh;
                }

                public void setJzh(String jzh) {
                    this.jzh = jzh;
                }

                public String getYwmc() {
                    return ywmc;
                }

                public void setYwmc(String ywmc) {
                    this.ywmc = ywmc;
                }

                public String getBbmc() {
                    return bbmc;
                }

                public void setBbmc(String bbmc) {
                    this.bbmc = bbmc;
                }

                public String getPdxh() {
                    return pdxh;
                }

                public void setPdxh(String pdxh) {
                    this.pdxh = pdxh;
                }

                public String getBbh() {
                    return bbh;
                }

                public void setBbh(String bbh) {
                    this.bbh = bbh;
                }

                public String getYwdm() {
                    return ywdm;
                }

                public void setYwdm(String ywdm) {
                    this.ywdm = ywdm;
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

                public String getZyyw() {
                    return zyyw;
                }

                public void setZyyw(String zyyw) {
                    this.zyyw = zyyw;
                }
            }

            /**
             * Row type for foreignList. pubdate is a long that reads 0 when unset, and
             * pubdateAndroid is a separate String. No code here converts one into the other, so
             * setPubdate leaves pubdateAndroid unchanged, and a reader of pubdateAndroid sees null
             * unless setPubdateAndroid was also called.
             */
            public static class ForeignListBean {
                /**
                 * megaByte is a String here and in ResearchReportListBean, TeachnicalListBean and
                 * LawListBean. It is stored exactly as given with no numeric parsing, so
                 * arithmetic on it needs a conversion by the caller.
                 */
                private String megaByte;
                private String countrycode;
                private String title;
                /**
                 * As a long, pubdate has no null state, so a getter result of 0 cannot show
                 * whether the value was ever set.
                 */
                private long pubdate;
                private String pubdateAndroid;
                private String puborg;
                private String keywords;
                private String domains;
                private String filelocation;
                private String titleincn;
                /**
                 * types is a single String, not a list. Any grouping within it stays in its text,
                 * and nothing here splits it.
                 */
                private String types;

                public String getMegaByte() {
                    return megaByte;
                }

                public void setMegaByte(String megaByte) {
                    this.megaByte = megaByte;
                }

                public String getCountrycode() {
                    return countrycode;
                }

                public void setCountrycode(String countrycode) {
                    this.countrycode = countrycode;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public long getPubdate() {
                    return pubdate;
                }

                public void setPubdate(long pubdate) {
                    this.pubdate = pubdate;
                }

                public String getPubdateAndroid() {
                    return pubdateAndroid;
                }

                public void setPubdateAndroid(String pubdateAndroid) {
                    this.pubdateAndroid = pubdateAndroid;
                }

                public String getPuborg() {
                    return puborg;
                }

                public void setPuborg(String puborg) {
                    this.puborg = puborg;
                }

                public String getKeywords() {
                    return keywords;
                }

                public void setKeywords(String keywords) {
                    this.keywords = keywords;
                }

                public String getDomains() {
                    return domains;
                }

                public void setDomains(String domains) {
                    this.domains = domains;
                }

                public String getFilelocation() {
                    return filelocation;
                }

                public void setFilelocation(String filelocation) {
                    this.filelocation = filelocation;
                }

                public String getTitleincn() {
                    return titleincn;
                }

                public void setTitleincn(String titleincn) {
                    this.titleincn = titleincn;
                }

                public String getTypes() {
                    return types;
                }

                public void setTypes(String types) {
                    this.types = types;
                }
            }

            /**
             * Row type for researchReportList, built the same way as ForeignListBean. sj is a long
             * that reads 0 when unset, beside a separate String sjAndroid, and the two are kept
             * independently with no conversion in either direction.
             */
            public static class ResearchReportListBean {
                private String megaByte;
                /**
                 * xh is a String in this class and also in CaseListBean, EquipListBean,
                 * TypicalSignalListBean, UsingListBean, TeachnicalListBean and LawListBean.
                 * FreqdivideListBean and ForeignListBean do not declare it.
                 */
                private String xh;
                private String mc;
                private String lx;
                private String dw;
                private String zz;
                /**
                 * setSj stores the long as given, so negative or zero values are kept as they are.
                 */
                private long sj;
                private String zy;
                private String gjz;
                private String gjjs;
                private String ssly;
                /**
                 * gjdm is also declared in UsingListBean, TeachnicalListBean and LawListBean, each
                 * time as an independent String field.
                 */
                private String gjdm;
                private String zw;
                private String wjlj;
                private String sjAndroid;

                public String getMegaByte() {
                    return megaByte;
                }

                public void setMegaByte(String megaByte) {
                    this.megaByte = megaByte;
                }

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

                public long getSj() {
                    return sj;
                }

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

            /**
             * CaseListBean is the only row type here that implements Serializable. Its seventeen
             * fields are all Strings, which are serializable themselves, and as a static nested
             * class it keeps no reference to an enclosing ListBean. Because ListBean, ResBean and
             * GuanlianBean do not implement Serializable, standard Java serialization can write a
             * CaseListBean row on its own but not the objects that hold it.
             */
            public static class CaseListBean implements Serializable {
                private String xh;
                private String zbdw;
                private String zuozhe;
                private String srdd;
                private String srxt;
                private String srxx;
                private String gry;
                private String gryssdw;
                private String grysl;
                private String grywz;
                private String gryy;
                private String grtd;
                private String jjfs;
                private String ssgjdm;
                private String dmdm;
                /**
                 * Unlike the long pubdate and sj fields in other row types, ccdate is a String, so
                 * it stays null when unset and is never parsed here.
                 */
                private String ccdate;
                /**
                 * bz is the last of the seventeen fields. Each field has exactly one getter and
                 * one setter below, in declaration order.
                 */
                private String bz;

                public String getXh() {
                    return xh;
                }

                public void setXh(String xh) {
                    this.xh = xh;
                }

                public String getZbdw() {
                    return zbdw;
                }

                public void setZbdw(String zbdw) {
                    this.zbdw = zbdw;
                }

                public String getZuozhe() {
                    return zuozhe;
                }

                public void setZuozhe(String zuozhe) {
                    this.zuozhe = zuozhe;
                }

                public String getSrdd() {
                    return srdd;
                }

                public void setSrdd(String srdd) {
                    this.srdd = srdd;
                }

                public String getSrxt() {
                    return srxt;
                }

                public void setSrxt(String srxt) {
                    this.srxt = srxt;
                }

                public String getSrxx() {
                    return srxx;
                }

                public void setSrxx(String srxx) {
                    this.srxx = srxx;
                }

                public String getGry() {
                    return gry;
                }

                public void setGry(String gry) {
                    this.gry = gry;
                }

                public String getGryssdw() {
                    return gryssdw;
                }

                public void setGryssdw(String gryssdw) {
                    this.gryssdw = gryssdw;
                }

                public String getGrysl() {
                    return grysl;
                }

                public void setGrysl(String grysl) {
                    this.grysl = grysl;
                }

                public String getGrywz() {
                    return grywz;
                }

                public void setGrywz(String grywz) {
                    this.grywz = grywz;
                }

                public String getGryy() {
                    return gryy;
                }

                public void setGryy(String gryy) {
                    this.gryy = gryy;
                }

                public String getGrtd() {
                    return grtd;
                }

                public void setGrtd(String grtd) {
                    this.grtd = grtd;
                }

                public String getJjfs() {
                    return jjfs;
                }

                public void setJjfs(String jjfs) {
                    this.jjfs = jjfs;
                }

                public String getSsgjdm() {
                    return ssgjdm;
                }

                public void setSsgjdm(String ssgjdm) {
                    this.ssgjdm = ssgjdm;
                }

                public String getDmdm() {
                    return dmdm;
                }

                public void setDmdm(String dmdm) {
                    this.dmdm = dmdm;
                }

                public String getCcdate() {
                    return ccdate;
                }

                public void setCcdate(String ccdate) {
                    this.ccdate = ccdate;
                }

                public String getBz() {
                    return bz;
                }

                public void setBz(String bz) {
                    this.bz = bz;
                }
            }

            /**
             * Row type for equipList, with twelve String fields that are null by default and have
             * direct accessors. zydk is also declared in TypicalSignalListBean as a separate
             * field.
             */
            public static class EquipListBean {
                private String xh;
                private String hzzh;
                private String hzdm;
                private String sbxh;
                private String sbmc;
                private String plfw;
                private String fsgl;
                private String zydk;
                private String zsfsxz;
                private String sccs;
                /**
                 * hzrq and yxq are plain Strings, so any sorting or comparison of them by a caller
                 * uses String ordering of their text, not a parsed value.
                 */
                private String hzrq;
                private String yxq;

                public String getXh() {
                    return xh;
                }

                public void setXh(String xh) {
                    this.xh = xh;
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
            }

            /**
             * Row type for typicalSignalList, with eleven String fields. It shares the names plxx,
             * plsx, ywdm, zydk, ssly, xh and wjlj with other row types, but each is its own field
             * with no link across classes.
             */
            public static class TypicalSignalListBean {
                private String jbtz;
                private String ppsl;
                private String plsx;
                private String ssly;
                private String tzlb;
                private String xh;
                private String wjlj;
                private String xhdy;
                private String ywdm;
                private String zydk;
                private String plxx;

                /**
                 * The accessors in this class follow a different order from the fields, starting
                 * with wjlj. Each getter still returns only the field it names.
                 */
                public String getWjlj() {
                    return wjlj;
                }

                public void setWjlj(String wjlj) {
                    this.wjlj = wjlj;
                }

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
             * Row type for usingList, with nine String fields, each with one getter and one setter
             * and nothing derived between them. Setting plxx leaves plzz and plsx untouched.
             */
            public static class UsingListBean {
                private String xh;
                private String plxx;
                private String plzz;
                private String plsx;
                private String fpdk;
                private String pdbh;
                private String xtmc;
                private String gjdm;
                /**
                 * dmdm is also declared in CaseListBean, again as a plain String with its own
                 * accessors.
                 */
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

                public String getPdbh() {
                    return pdbh;
                }

                public void setPdbh(String pdbh) {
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
             * Row type for teachnicalList, with fifteen String fields. LawListBean declares almost
             * the same set, without qcr, with fanwei and keywords added and sssj1 and sssj2 in
             * place of sxsj1 and sxsj2. The two classes share no superclass, so a field change in
             * one must be made separately in the other.
             */
            public static class TeachnicalListBean {
                private String megaByte;
                private String xh;
                private String mc;
                private String lx;
                private String fbdw;
                private String qcr;
                private String ywdm;
                /**
                 * sxsj1 and sxsj2 are two independent Strings. Nothing compares or orders them, so
                 * either can be null while the other is set.
                 */
                private String sxsj1;
                private String sxsj2;
                private String gjzbh;
                private String gjdm;
                private String dqdm;
                private String gjjsbh;
                private String sslybh;
                /**
                 * wjlj is a String here and in ResearchReportListBean, TypicalSignalListBean and
                 * LawListBean, and it is stored unchanged.
                 */
                private String wjlj;

                public String getMegaByte() {
                    return megaByte;
                }

                public void setMegaByte(String megaByte) {
                    this.megaByte = megaByte;
                }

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

                public String getFbdw() {
                    return fbdw;
                }

                public void setFbdw(String fbdw) {
                    this.fbdw = fbdw;
                }

                public String getQcr() {
                    return qcr;
                }

                public void setQcr(String qcr) {
                    this.qcr = qcr;
                }

                public String getYwdm() {
                    return ywdm;
                }

                public void setYwdm(String ywdm) {
                    this.ywdm = ywdm;
                }

                public String getSxsj1() {
                    return sxsj1;
                }

                public void setSxsj1(String sxsj1) {
                    this.sxsj1 = sxsj1;
                }

                public String getSxsj2() {
                    return sxsj2;
                }

                public void setSxsj2(String sxsj2) {
                    this.sxsj2 = sxsj2;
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
            }

            /**
             * Row type for lawList, with sixteen String fields and the same one-getter-one-setter
             * pattern. Compared with TeachnicalListBean it adds fanwei and keywords, drops qcr,
             * and names its paired fields sssj1 and sssj2.
             */
            public static class LawListBean {
                private String megaByte;
                private String xh;
                private String mc;
                private String lx;
                private String fanwei;
                private String fbdw;
                private String ywdm;
                /**
                 * sssj1 and sssj2 are separate Strings with no ordering check between them,
                 * matching how TeachnicalListBean keeps sxsj1 and sxsj2.
                 */
                private String sssj1;
                private String sssj2;
                private String gjzbh;
                private String gjdm;
                private String dqdm;
                private String gjjsbh;
                private String sslybh;
                private String wjlj;
                /**
                 * keywords is also declared in ForeignListBean. In both classes it is a single
                 * String that nothing here splits.
                 */
                private String keywords;

                public String getMegaByte() {
                    return megaByte;
                }

                public void setMegaByte(String megaByte) {
                    this.megaByte = megaByte;
                }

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

        }
    }
}
