/*
 * Carries a counts reply: code and msg describe the outcome, and res holds seven counters, all
 * kept as Strings. Three counters start at "0" and four start null. A fresh ResBean therefore
 * shows "0" for hamNum, experienceShareNum and homeTotalNum, but null for the rest until they are
 * set.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACNumBean {
    /**
     * Int status; it reads 0 when unset.
     */
    private int code;
    private String msg;
    private ResBean res;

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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Counters arrive as text, so callers parse them before summing or comparing. With the sample
     * values, lawNum "1" plus dataNum "2" gives 3 only after Integer.parseInt; string
     * concatenation gives "12".
     */
    public static class ResBean {
        /**
         * lawNum : 1
         * dataNum : 2
         * questionnaireNum : 3
         * notificationNum : 3
         * hamNum : 0
         * experienceShareNum : 0
         * homeTotalNum : 0
         */

        private String lawNum;
        private String notificationNum;
        /**
         * These three defaults hold whenever their setters are not called, so their getters never
         * return null in that case.
         */
        private String hamNum = "0";
        private String experienceShareNum = "0";
        private String homeTotalNum = "0";
        private String dataNum;

        public  String getlawNum(){
            return lawNum;
        } ;
        public void setlawNum(String lawNum){
            this.lawNum = lawNum;
        } ;
        public  String getdataNum(){
            return dataNum;
        } ;
        public void setdataNum(String dataNum){
            this.dataNum = dataNum;
        } ;
        public String getquestionnaireNum(){
            return questionnaireNum;
        } ;
        public void setquestionnaireNum(String questionnaireNum){
            this.questionnaireNum = questionnaireNum;
        } ;
        public String getnotificationNum(){
            return notificationNum;
        } ;
        public void setnotificationNum(String notificationNum){
            this.notificationNum = notificationNum;
        } ;
        public String gethamNum(){
            return hamNum;
        } ;
        public void sethamNum(String hamNum){
            this.hamNum = hamNum;
        } ;
        public String getexperienceShareNum(){
            return experienceShareNum;
        } ;
        public void setexperienceShareNum(String experienceShareNum){
            this.experienceShareNum = experienceShareNum;
        } ;
        public String gethomeTotalNum(){
            return homeTotalNum;
        } ;
        public void sethomeTotalNum(String homeTotalNum){
            this.homeTotalNum = homeTotalNum;
        } ;
        /**
         * Declared after the accessors that use it. Java resolves fields regardless of their
         * position, and this field has no default, so getquestionnaireNum returns null until it is
         * set.
         */
        private String questionnaireNum;

    }
}
