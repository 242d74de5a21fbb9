/*
 * Describes one exam entry and the user's relation to it. Top-level fields hold identifiers,
 * title, content, category and the string statuses for exam, sign-up, pause and capacity, while
 * the nested exam object holds the schedule, place, limits and contact details. A caller fills the
 * outer bean, then creates an exam instance tied to a bean and attaches it through setexam;
 * getexam returns null until that happens. All accessors are plain field reads and writes with no
 * validation.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

/**
 * 考试信息
 */

public class ExamInfoBean {
    private String createDate;//创建日期
    public String getCreateDate() {
        return createDate;
    }
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
    private String id;//ID
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    private String name;//考试标题
    public String getname() {
        return name;
    }
    public void setname(String name) {
        this.name = name;
    }
    private String content;//考试内容
    public String getContent() {
        return content;
    }
    public void setContent(String content) {
        this.content = content;
    }
    private String type;//类别
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
    private String examId;//考试ID
    public String getexamId() {
        return examId;
    }
    public void setexamId(String examId) {
        this.examId = examId;
    }
    private String adviceId;//主管机关ID
    public String getadviceId() {
        return adviceId;
    }
    public void setadviceId(String adviceId) {
        this.adviceId = adviceId;
    }
    /**
     * Status and flag values such as this one are opaque strings; this class does not interpret
     * them, so their meaning rests with whoever sets them.
     */
    private String examState;//考试状态
    public String getexamState() {
        return examState;
    }
    public void setexamState(String examState) {
        this.examState = examState;
    }
    private String signUpState;//报名状态
    public String getsignUpState() {
        return signUpState;
    }
    public void setsignUpState(String signUpState) {
        this.signUpState = signUpState;
    }
    private String signUpIsDelete;//报名是否暂停
    public String getsignUpIsDelete() {
        return signUpIsDelete;
    }
    public void setsignUpIsDelete(String signUpIsDelete) {
        this.signUpIsDelete = signUpIsDelete;
    }
    private String examNumFlag;//报名人数是否超过
    public String getexamNumFlag() {
        return examNumFlag;
    }
    public void setexamNumFlag(String examNumFlag) {
        this.examNumFlag = examNumFlag;
    }
    /**
     * exam is a non-static inner class, so an instance can only be made through an enclosing
     * ExamInfoBean, as in bean.new exam(). The field and its type can share the name exam because
     * Java keeps types and variables in separate namespaces.
     */
    private exam exam;
    public exam getexam() {
        return exam;
    }
    public void setexam(exam exam) {
        this.exam = exam;
    }
    /**
     * Each exam object also holds a hidden reference to the ExamInfoBean that created it, and that
     * bean need not be the one it is later passed to through setexam.
     */
    public class exam {
        private String examArea;//考试区域
        public String getexamArea() {
            return examArea;
        }
        public void setexamArea(String examArea) {
            this.examArea = examArea;
        }
        private String examDate;//考试时间
        public String getexamDate() {
            return examDate;
        }
        public void setexamDate(String examDate) {
            this.examDate = examDate;
        }
        /**
         * maxNum is the only int here and defaults to 0, so a limit that was never set reads the
         * same as one set to 0; ExamListInfoBean keeps this value as a String instead.
         */
        private int maxNum;//人数
        public int getmaxNum() {
            return maxNum;
        }
        public void setmaxNum(int maxNum) {
            this.maxNum = maxNum;
        }
        private String mode;//考试方式
        public String getmode() {
            return mode;
        }
        public void setmode(String mode) {
            this.mode = mode;
        }
        private String signUpEndDate;//报名结束时间
        public String getsignUpEndDate() {
            return signUpEndDate;
        }
        public void setsignUpEndDate(String signUpEndDate) {
            this.signUpEndDate = signUpEndDate;
        }
        private String supplementEndDate;//补录结束时间
        public String getsupplementEndDate() {
            return supplementEndDate;
        }
        public void setsupplementEndDate(String supplementEndDate) {
            this.supplementEndDate = supplementEndDate;
        }
        private String telephone;//电话
        public String gettelephone() {
            return telephone;
        }
        public void settelephone(String telephone) {
            this.telephone = telephone;
        }
        private String signUpStartDate;//报名开始时间
        public String getsignUpStartDate() {
            return signUpStartDate;
        }
        public void setsignUpStartDate(String signUpStartDate) {
            this.signUpStartDate = signUpStartDate;
        }
        private String organizer;
        public String getorganizer() {
            return organizer;
        }
        public void setorganizer(String organizer) {
            this.organizer = organizer;
        }
        /**
         * This type is independent of the outer bean's type field: setting one leaves the other
         * unchanged, so the two may hold different values.
         */
        private String type;//考试类别
        public String gettype() {
            return type;
        }
        public void settype(String type) {
            this.type = type;
        }
        private String remarks;//考试说明
        public String getremarks() {
            return remarks;
        }
        public void setremarks(String remarks) {
            this.remarks = remarks;
        }
        private String weixin;
        public String getweixin() {
            return weixin;
        }
        public void setweixin(String weixin) {
            this.weixin = weixin;
        }
        private String email;
        public String getemail() {
            return email;
        }
        public void setemail(String email) {
            this.email = email;
        }
    }
}
