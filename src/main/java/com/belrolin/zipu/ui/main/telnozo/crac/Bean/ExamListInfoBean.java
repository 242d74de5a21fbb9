/*
 * Flat record for one row of an exam list, where each field is a String with a getter and setter
 * that read or overwrite it directly, with no checks and no defaults beyond null. It keeps at a
 * single level the schedule and sign-up fields that ExamInfoBean places in its nested exam object.
 * It also adds list data such as area, state, update time, and the managing authority's name next
 * to its ID.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

/**
 * 网络接口返回数据模型 - List
 */

public class ExamListInfoBean{

    /** ID */
    private String id;
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    /** 创建时间 */
    private String createDate;
    public String getCreateDate() {
        return createDate;
    }
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /** 考试地点 */
    private String area;
    public String getarea() {
        return area;
    }
    public void setarea(String area) {
        this.area = area;
    }
    /**考试区域 */
    private String examArea;
    public String getexamArea() {
        return examArea;
    }
    public void setexamArea(String examArea) {
        this.examArea = examArea;
    }
    /**状态 */
    private String state;
    /**
     * This field is separate from signUpState and examNumFlag below; each status is set on its
     * own, and none is derived from the others.
     */
    public String getstate() {
        return state;
    }
    public void setstate(String state) {
        this.state = state;
    }
    /** 考试时间  */
    private String examDate;
    public String getexamDate() {
        return examDate;
    }
    public void setexamDate(String examDate) {
        this.examDate = examDate;
    }
/** 修改时间  */
    private String updateDate;
    /**
     * It is kept as text like createDate, and nothing here checks how the two relate or orders
     * them.
     */
    public String getupdateDate() {
        return updateDate;
    }
    public void setupdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
    /** 人数  */
    private String maxNum;
    /**
     * Capacity is text here, unlike the int in ExamInfoBean.exam, so an unset value is null rather
     * than 0, and a value such as "30" must be parsed before any arithmetic.
     */
    public String getmaxNum() {
        return maxNum;
    }
    public void setmaxNum(String maxNum) {
        this.maxNum = maxNum;
    }
    /** 考试方式 */
    private String mode;
    public String getmode() {
        return mode;
    }
    public void setmode(String mode) {
        this.mode = mode;
    }
    /** 报名结束时间  */
    private String signUpEndDate;
    public String getsignUpEndDate() {
        return signUpEndDate;
    }
    public void setsignUpEndDate(String signUpEndDate) {
        this.signUpEndDate = signUpEndDate;
    }
    /** 补录结束时间  */
    private String supplementEndDate;
    public String getsupplementEndDate() {
        return supplementEndDate;
    }
    public void setsupplementEndDate(String supplementEndDate) {
        this.supplementEndDate = supplementEndDate;
    }
    /** 电话  */
    private String telephone;
    public String gettelephone() {
        return telephone;
    }
    public void settelephone(String telephone) {
        this.telephone = telephone;
    }
    /** 报名开始时间 */
    private String signUpStartDate;
    public String getsignUpStartDate() {
        return signUpStartDate;
    }
    public void setsignUpStartDate(String signUpStartDate) {
        this.signUpStartDate = signUpStartDate;
    }

    /** 主办单位 */
    private String organizer;
    public String getorganizer() {
        return organizer;
    }
    public void setorganizer(String organizer) {
        this.organizer = organizer;
    }
    /** 类别 */
    private String type;
    /**
     * Accessor casing is mixed: getType, getId and getCreateDate start in uppercase, while the
     * rest keep the raw field name, such as getexamId, so callers must match each spelling
     * exactly.
     */
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }

    /** 考试ID */
    private String examId;
    public String getexamId() {
        return examId;
    }
    public void setexamId(String examId) {
        this.examId = examId;
    }

    /** 主管机关ID */
    private String adviceId;
    public String getadviceId() {
        return adviceId;
    }
    public void setadviceId(String adviceId) {
        this.adviceId = adviceId;
    }

    /** 报名状态 */
    private String signUpState;
    public String getsignUpState() {
        return signUpState;
    }
    public void setsignUpState(String signUpState) {
        this.signUpState = signUpState;
    }

    /** 报名是否暂停 */
    private String signUpIsDelete;
    public String getsignUpIsDelete() {
        return signUpIsDelete;
    }
    public void setsignUpIsDelete(String signUpIsDelete) {
        this.signUpIsDelete = signUpIsDelete;
    }
       /** 报名人数是否已满 */
    private String examNumFlag;
    public String getexamNumFlag() {
        return examNumFlag;
    }
    public void setexamNumFlag(String examNumFlag) {
        this.examNumFlag = examNumFlag;
    }
       /** 主管机关 */
    private String adviceName;
    public String getadviceName() {
        return adviceName;
    }
    public void setadviceName(String adviceName) {
        this.adviceName = adviceName;
    }
}
