/*
 * Groups certificateNo with three nested objects: advice, exam and signUp, typed TestAdviceBean,
 * TestMyExam and TestSingUpBean. Each is read through its own getter, and each is written through
 * a setter that Java picks by argument type.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACTestMyBean
{

    /**
     * advice : null
     * exam : {"type":1,"stateDesc":"2018年11月29日已完成！","exam":{"beginTime":"10:00","endTime":"14:00","examDate":"2018.11.29 09:00","examAddr":"..."},"state":4,"examCount":1}
     * certificateNo : 1
     * signUp : [{"type":1,"degree":"1","group":"1","education":"大专及以下","groupName":"合格转行政内勤业务通科","degreeName":"中专","educationName":"大专及以下","state":1},{"type":2,"degree":"1","group":"1","education":"大专及以下","groupName":"合格转行政内勤业务通科","degreeName":"中专","educationName":"大专及以下","state":3}]
     */

    private String certificateNo;
    private TestAdviceBean advice;
    private TestMyExam exam;
    /**
     * A single TestSingUpBean object, null until written.
     */
    private TestSingUpBean signUp;


    public String getcertificateNo() {
        return certificateNo;
    }

    public void setcertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    /**
     * signUp is read here, but it is written through the setcertificateNo overload that takes a
     * TestSingUpBean.
     */
    public TestSingUpBean getsignUp() {
        return signUp;
    }
    /**
     * Java picks this overload by argument type, so a TestSingUpBean goes to signUp and
     * certificateNo is left unchanged.
     */
    public void setcertificateNo(TestSingUpBean signUp) {
        this.signUp = signUp;
    }


    public TestMyExam getexam() {
        return exam;
    }
    public void setexam(TestMyExam exam) {
        this.exam = exam;
    }


    public TestAdviceBean getadvice() {
        return advice;
    }

    public void setadvice(TestAdviceBean advice) {
        this.advice = advice;
    }


}
