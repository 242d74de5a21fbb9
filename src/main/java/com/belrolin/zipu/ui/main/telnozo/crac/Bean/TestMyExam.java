/*
 * Holds one of the user's exam entries as plain strings covering identifiers, place, schedule,
 * sign-up window, organizer and category, each read and written only through direct getters and
 * setters. Its fields are a subset of those in ExamListInfoBean, but the accessor names differ in
 * case, such as gettype and getid here against getType and getId there. Nothing in these classes
 * copies values between the two.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

/**
 * 网络接口返回数据模型 - List
 */

public class TestMyExam {

    /** 考试ID */
    private String id;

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
    /** 考试时间  */
    private String examDate;
    public String getexamDate() {
        return examDate;
    }
    public void setexamDate(String examDate) {
        this.examDate = examDate;
    }

    /** 报名开始时间 */
    private String signUpStartDate;
    public String getsignUpStartDate() {
        return signUpStartDate;
    }
    public void setsignUpStartDate(String signUpStartDate) {
        this.signUpStartDate = signUpStartDate;
    }
    /** 报名结束时间 */
    private String signUpEndDate;
    public String getsignUpEndDate() {
        return signUpEndDate;
    }
    public void setsignUpEndDate(String signUpEndDate) {
        this.signUpEndDate = signUpEndDate;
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
    public String gettype() {
        return type;
    }
    public void settype(String type) {
        this.type = type;
    }

    /** 主管机关ID */
    private String adviceId;
    public String getadviceId() {
        return adviceId;
    }
    public void setadviceId(String adviceId) {
        this.adviceId = adviceId;
    }

    /**
     * The id field is declared first but its accessors come last, which does not change behaviour,
     * and id is null until setid is called.
     */
    public String getid() {
        return id;
    }
    public void setid(String id) {
        this.id = id;
    }

}
