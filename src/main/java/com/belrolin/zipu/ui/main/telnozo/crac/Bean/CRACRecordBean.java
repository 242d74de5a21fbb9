/*
 * Models a paged response: code and msg sit beside res and an empty res_meta. The res object
 * carries page counters, a list of CRACRecord entries and an examScoreBean summary. Field names
 * mirror the keys in the sample response comment. No method computes anything; each accessor reads
 * or writes exactly one field.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

import java.util.List;

public class CRACRecordBean
{


    /**
     * code : 0
     * res : {"page_size":20,"page_no":1,"total_page":1,"list":[{"subject":1,"useTime":"00:47","recordId":"000A853B-32D6-420A-85DD-30590B6EB2DE","testNum":1,"correctNum":30,"createDate":"2019-02-11"}]}
     * res_meta : {}
     * msg : 操作成功
     */

    private int code;
    /**
     * Null until setRes is called, so callers reading nested data must handle a missing payload.
     */
    private ResBean res;
    /**
     * ResMetaBean declares no members, so this field only tells present from null.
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
     * Groups the three paging counters with the record list and the examScore summary; the sample
     * comment above lists only the paging keys.
     */
    public static class ResBean {
        /**
         * page_size : 20
         * page_no : 1
         * total_page : 1
         */

        private examScoreBean    examScore;
        /**
         * getList hands back this same list reference, so changes made through it affect the bean;
         * it stays null until set.
         */
        private List<CRACRecord>     list;

        /**
         * All three counters default to 0 when never set.
         */
        private int  page_size;
        private int  page_no;
        private int  total_page;


        public examScoreBean getexamScore() {
            return this.examScore;
        }

        public void setexamScore(examScoreBean  examScore) {
            this.examScore =  examScore;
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

        public List<CRACRecord> getList() {
            return list;
        }

        public void setList(List<CRACRecord> list) {
            this.list = list;
        }



    }

    /**
     * Declares no members.
     */
    public static class ResMetaBean {
    }

    /**
     * Score summary with three int values (testNum, averageNum, score) and four Strings
     * (fastestTime, averageTime, passNum, overstepNum). The String values must be parsed before
     * any arithmetic.
     */
    public static class examScoreBean
    {
        private int testNum;
        private int averageNum;
        private int score;
        private String fastestTime;
        private String averageTime;
        private String passNum;
        private String overstepNum;

        public int gettestNum() {
            return this.testNum;
        }
        public void settestNum(int testNum) {
            this.testNum = testNum;
        }

        public int getaverageNum() {
            return this.averageNum;
        }
        public void setaverageNum(int averageNum) {
            this.averageNum = averageNum;
        }


        public int getscore() {
            return this.score;
        }
        public void setscore(int score) {
            this.score = score;
        }

        public String getfastestTime() {
            return this.fastestTime;
        }
        public void setfastestTime(String fastestTime) {
            this.fastestTime = fastestTime;
        }

        public String getaverageTime() {
            return this.averageTime;
        }
        public void setaverageTime(String averageTime) {
            this.averageTime = averageTime;
        }


        public String getpassNum() {
            return this.passNum;
        }
        public void setpassNum(String passNum) {
            this.passNum = passNum;
        }

        public String getoverstepNum() {
            return this.overstepNum;
        }
        public void setoverstepNum(String overstepNum) {
            this.overstepNum = overstepNum;
        }


    }
}
