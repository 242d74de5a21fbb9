/*
 * Holds one decoded server reply as a tree of plain mutable objects: a numeric code and a message
 * at the top, a res object carrying a list of ListBean entries, and a res_meta object with no
 * fields. Each ListBean has paging counters, a type string and nine separate lists, one per record
 * class, and every record class is a flat set of fields with a getter and a setter each. Nothing
 * validates, copies or derives any value; each getter returns the stored field and each setter
 * overwrites it. No call order is required, and any field never set reads as null, 0 or false.
 */
package com.belrolin.zipu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Has no constructor, so a new instance starts with code 0 and res, msg and res_meta all null; a
 * reader must handle each of these before walking further down the tree.
 */
public class GlobalBean {

    /**
     * A primitive int, so it is never null; a caller cannot tell a stored 0 apart from a code that
     * was never set.
     */
    private int code;

    /**
     * Nothing here creates a ResBean, so getRes returns null until setRes is called, and any chain
     * such as getRes().getList() needs a null check first.
     */
    private ResBean res;
    /**
     * Stored separately from code with no link between them; setting one never changes or checks
     * the other.
     */
    private String msg;

    /**
     * The underscore is carried into the accessor names getRes_meta and setRes_meta, so under
     * JavaBeans naming the property is res_meta, not resMeta.
     */
    private ResMetaBean res_meta;

    /**
     * Returns the raw int with no mapping, so any meaning given to particular values lives with
     * the caller.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored reference itself, so changes made through it are seen by every other
     * holder of this GlobalBean.
     */
    public ResBean getRes() {
        return res;
    }

    /**
     * Replaces the whole ResBean reference; the previous object is not modified, so anyone still
     * holding it keeps its old list.
     */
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
     * Wraps a single list and adds no behaviour, so a null list, an empty list and a list with
     * null entries all pass through unchanged.
     */
    public static class ResBean {

        private List<ListBean> list;

        /**
         * Gives back the same List object that was set, not a copy; adding or removing entries
         * through it alters this bean, and after setList(null) it returns null.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        // Field names of the nested beans mirror the server's JSON keys.
        public static class ListBean {

            /**
             * Kept as free text; no code here compares it with the lists below, so one ListBean
             * may hold any type string together with any mix of filled or null lists.
             */
            private String type;

            /**
             * count, pageNo, pageSize and totalPage are four independent ints and none is computed
             * from another; for example count 45 with pageSize 10 gives 5 pages when rounded up,
             * but totalPage holds whatever was stored, and all four read 0 when unset.
             */
            private int count;

            /**
             * No base is fixed here; whether the first page is numbered 0 or 1 is decided by
             * whoever fills the bean, and this field only stores the number.
             */
            private int pageNo;

            private int pageSize;

            private int totalPage;

            /**
             * Each of the nine list fields from here on is typed to its own record class and
             * defaults to null rather than to an empty list, so a loop over any of them needs a
             * null check.
             */
            private List<LawListBean> lawList;

            /**
             * The accessors repeat this exact spelling, so the property name seen by introspection
             * is teachnicalList.
             */
            private List<TeachnicalListBean> teachnicalList;

            private List<UsingListBean> usingList;

            private List<TypicalSignalListBean> typicalSignalList;

            private List<EquipListBean> equipList;

            private List<CaseListBean> caseList;

            private List<ResearchReportListBean> researchReportList;

            /**
             * The element class is named DynamicList without the Bean suffix used by its siblings,
             * and it is the only record class here that holds nested objects, createBy and
             * updateBy.
             */
            private List<DynamicList> dynamicList;

            private List<ForeignListBean> foreignList;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getPageNo() {
                return pageNo;
            }

            /**
             * Like the other paging setters, stores the value as given, including zero and
             * negatives; no range is enforced on any of these ints.
             */
            public void setPageNo(int pageNo) {
                this.pageNo = pageNo;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public int getTotalPage() {
                return totalPage;
            }

            /**
             * Taken as given rather than derived from count and pageSize, so changing count later
             * does not update it.
             */
            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
            }

            /**
             * Returns the live list, so sorting or filtering it in place changes what every later
             * caller of this bean sees.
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

            public List<CaseListBean> getCaseList() {
                return caseList;
            }

            public void setCaseList(List<CaseListBean> caseList) {
                this.caseList = caseList;
            }

            public List<ResearchReportListBean> getResearchReportList() {
                return researchReportList;
            }

            /**
             * The dynamicList accessors sit between getResearchReportList and
             * setResearchReportList; source order of members has no effect on behaviour.
             */
            public List<DynamicList> getDynamicList() {
                return dynamicList;
            }

            public void setDynamicList(List<DynamicList> dynamicList) {
                this.dynamicList = dynamicList;
            }

            /**
             * Replaces the reference outright; the previous list is neither merged nor cleared,
             * and passing null makes getResearchReportList return null.
             */
            public void setResearchReportList(List<ResearchReportListBean> researchReportList) {
                this.researchReportList = researchReportList;
            }

            public List<ForeignListBean> getForeignList() {
                return foreignList;
            }

            public void setForeignList(List<ForeignListBean> foreignList) {
                this.foreignList = foreignList;
            }

            /**
             * Holds String fields plus the boolean isNewRecord and two nested objects; createDate
             * and updateDate are plain text, so ordering or comparing them needs parsing by the
             * caller.
             */
            public static class DynamicList{
                private String content;

                private CreateByBean createBy;

                private String createDate;

                /**
                 * A String rather than a number or boolean, and this class never interprets it.
                 */
                private String delFlag;

                private String id;

                /**
                 * A primitive boolean, so a record whose isNewRecord was never set reads false.
                 */
                private boolean isNewRecord;

                /**
                 * Kept as a String, not a boolean, so any test on it is a string comparison done
                 * by the caller, and a null must be handled.
                 */
                private String isfoucs;

                private String thumbnail;

                private String title;

                private String type;

                private String unit;

                private UpdateByBean updateBy;

                private String updateDate;

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                /**
                 * Returns null when no creator object was set, so reaching through it to getId or
                 * getRoleList needs a guard.
                 */
                public CreateByBean getCreateBy() {
                    return createBy;
                }

                public void setCreateBy(CreateByBean createBy) {
                    this.createBy = createBy;
                }

                public String getCreateDate() {
                    return createDate;
                }

                public void setCreateDate(String createDate) {
                    this.createDate = createDate;
                }

                public String getDelFlag() {
                    return delFlag;
                }

                public void setDelFlag(String delFlag) {
                    this.delFlag = delFlag;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                /**
                 * The doubled is comes from adding the boolean getter prefix to a field already
                 * named isNewRecord; under JavaBeans rules the property this getter exposes is
                 * isNewRecord.
                 */
                public boolean isIsNewRecord() {
                    return isNewRecord;
                }

                public void setIsNewRecord(boolean isNewRecord) {
                    this.isNewRecord = isNewRecord;
                }

                public String getIsfoucs() {
                    return isfoucs;
                }

                public void setIsfoucs(String isfoucs) {
                    this.isfoucs = isfoucs;
                }

                public String getThumbnail() {
                    return thumbnail;
                }

                public void setThumbnail(String thumbnail) {
                    this.thumbnail = thumbnail;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public UpdateByBean getUpdateBy() {
                    return updateBy;
                }

                public void setUpdateBy(UpdateByBean updateBy) {
                    this.updateBy = updateBy;
                }

                public String getUpdateDate() {
                    return updateDate;
                }

                public void setUpdateDate(String updateDate) {
                    this.updateDate = updateDate;
                }

                /**
                 * Has the same five fields as CreateByBean but is a separate class, so a change to
                 * one shape does not carry over to the other; in this file each backs exactly one
                 * DynamicList field.
                 */
                public static class UpdateByBean {
                    private String delFlag;

                    private String id;

                    private boolean isNewRecord;

                    private String loginFlag;

                    /**
                     * The wildcard element type means callers can read elements only as Object and
                     * can add nothing but null through this reference.
                     */
                    private List<?> roleList;

                    public String getDelFlag() {
                        return delFlag;
                    }

                    public void setDelFlag(String delFlag) {
                        this.delFlag = delFlag;
                    }

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public boolean isIsNewRecord() {
                        return isNewRecord;
                    }

                    public void setIsNewRecord(boolean isNewRecord) {
                        this.isNewRecord = isNewRecord;
                    }

                    public String getLoginFlag() {
                        return loginFlag;
                    }

                    public void setLoginFlag(String loginFlag) {
                        this.loginFlag = loginFlag;
                    }

                    public List<?> getRoleList() {
                        return roleList;
                    }

                    public void setRoleList(List<?> roleList) {
                        this.roleList = roleList;
                    }
                }

                /**
                 * Its isIsNewRecord getter follows the same naming as DynamicList's, and its
                 * roleList is null rather than empty when unset.
                 */
                public static class CreateByBean {
                    private String delFlag;

                    private String id;

                    private boolean isNewRecord;

                    private String loginFlag;

                    private List<?> roleList;

                    public String getDelFlag() {
                        return delFlag;
                    }

                    public void setDelFlag(String delFlag) {
                        this.delFlag = delFlag;
                    }

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public boolean isIsNewRecord() {
                        return isNewRecord;
                    }

                    public void setIsNewRecord(boolean isNewRecord) {
                        this.isNewRecord = isNewRecord;
                    }

                    public String getLoginFlag() {
                        return loginFlag;
                    }

                    public void setLoginFlag(String loginFlag) {
                        this.loginFlag = loginFlag;
                    }

                    public List<?> getRoleList() {
                        return roleList;
                    }

                    public void setRoleList(List<?> roleList) {
                        this.roleList = roleList;
                    }
                }
            }

            /**
             * All eleven fields are String, including megaByte and both pubdate and
             * pubdateAndroid; the two date fields are stored separately and neither is derived
             * from the other.
             */
            public static class ForeignListBean {
                private String filelocation;
                private String domains;
                private String pubdate;
                /**
                 * Stored as text, so a size needs parsing before any comparison or sum, and a null
                 * or non-numeric value must be handled at that point.
                 */
                private String megaByte;
                private String countrycode;
                private String title;
                private String pubdateAndroid;
                private String puborg;
                private String keywords;
                private String titleincn;
                private String types;

                public String getFilelocation() {
                    return filelocation;
                }

                public void setFilelocation(String filelocation) {
                    this.filelocation = filelocation;
                }

                public String getDomains() {
                    return domains;
                }

                public void setDomains(String domains) {
                    this.domains = domains;
                }

                public String getPubdate() {
                    return pubdate;
                }

                public void setPubdate(String pubdate) {
                    this.pubdate = pubdate;
                }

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
             * Has fourteen fields; sj is the only long anywhere in this file and reads 0 when
             * unset, while every other field here is a String that reads null.
             */
            public static class ResearchReportListBean {
                private String xh;
                private String mc;
                private String lx;
                private String dw;
                private String zz;
                /**
                 * A primitive long, so it can hold only whole numbers in long range, and a 0 read
                 * back may mean either a stored 0 or a value never set.
                 */
                private long sj;
                private String zy;
                private String gjz;
                private String gjjs;
                private String ssly;
                private String gjdm;
                private String zw;

                /**
                 * The same field name appears in TypicalSignalListBean, TeachnicalListBean and
                 * LawListBean; each is a separate field in its own class, filled and read
                 * independently.
                 */
                private String wjlj;

                private String megaByte;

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
            }

            /**
             * The only class in the file that implements Serializable; all seventeen of its fields
             * are String, which is itself serializable, so an instance can be written by Java
             * serialization as it stands, while the other classes here do not implement the
             * interface.
             */
            public static class CaseListBean implements Serializable {
                private String bz;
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
                 * A String with no format enforced by this class; parsing and validation are left
                 * to the caller.
                 */
                private String ccdate;

                public String getBz() {
                    return bz;
                }

                public void setBz(String bz) {
                    this.bz = bz;
                }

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
            }

            /**
             * Eleven String fields and no nested objects; zydk also appears in
             * TypicalSignalListBean, where it is an unrelated field of that class.
             */
            public static class EquipListBean {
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
             * Its accessors run in a different order from the field declarations, with tzlb third
             * and jbtz near the end; order has no effect, and each of the eleven fields has
             * exactly one getter and one setter.
             */
            public static class TypicalSignalListBean {
                private String wjlj;
                private String xh;
                private String jbtz;
                private String plsx;
                private String plxx;
                private String ppsl;
                private String ssly;
                private String tzlb;
                private String xhdy;
                private String ywdm;
                private String zydk;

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
             * Nine String fields; plxx and plsx share names with fields of TypicalSignalListBean
             * but are separate storage in each class.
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
             * Fifteen String fields, most named as in LawListBean; this class has qcr, sxsj1 and
             * sxsj2, where LawListBean has fanwei, sssj1 and sssj2 instead.
             */
            public static class TeachnicalListBean {
                private String xh;
                private String mc;
                private String lx;
                private String fbdw;
                private String qcr;
                private String ywdm;
                /**
                 * sxsj1 and sxsj2 are two independent String fields; nothing here orders, compares
                 * or parses them.
                 */
                private String sxsj1;
                private String sxsj2;
                private String gjzbh;
                private String gjdm;
                private String dqdm;
                private String gjjsbh;
                private String sslybh;
                private String megaByte;

                private String wjlj;

                public String getWjlj() {
                    return wjlj;
                }

                public void setWjlj(String wjlj) {
                    this.wjlj = wjlj;
                }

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
            }

            /**
             * Being a distinct class from TeachnicalListBean, an object of one cannot be placed in
             * the other's list even where the values match; moving a record between them means
             * copying it field by field.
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
                 * sssj1 and sssj2 are stored as independent text; this class neither relates nor
                 * compares them.
                 */
                private String sssj1;
                private String sssj2;
                private String gjzbh;
                private String gjdm;
                private String dqdm;
                private String gjjsbh;
                private String sslybh;

                private String wjlj;

                public String getWjlj() {
                    return wjlj;
                }

                public void setWjlj(String wjlj) {
                    this.wjlj = wjlj;
                }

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
            }
        }
    }


    /**
     * Declares no fields or methods, so apart from being null or non-null an instance carries no
     * data, and nothing placed under the res_meta key can be stored in it.
     */
    public static class ResMetaBean {

    }
}
