/*
 * Wraps a response of code, msg, an empty res_meta and a nested ResBean of ten Strings. These are
 * the eight fields of the CRACTestExamCardBean nested class plus notice and num. Unlike that
 * wrapper, res here uses this class's own ResBean.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACTestExamImgBean
{

    /**
     * code : 0
     * res : {"notice":"...","photo":"...","examType":"(科一)客票实务","idCar":"...","idCarTypeName":"证件类型：居民身份证;","examAddr":"...","examDate":"2018.11.29 09:00","name":"...","sex":"男","num":"..."}
     * res_meta : {}
     * msg : 操作成功
     */

    private int code;
    /**
     * Typed as the nested ResBean below, so getRes returns these ten fields directly.
     */
    private ResBean res;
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
     * Every field is a String copied as given, and each one has exactly one getter and one setter.
     */
    public static class ResBean {
        /**
         * notice : ...
         * photo : ...
         * examType : (科一)客票实务
         * idCar : ...
         * idCarTypeName : 证件类型：居民身份证;
         * examAddr : ...
         * examDate : 2018.11.29 09:00
         * name : ...
         * sex : 男
         * num : ...
         */

        private String notice;
        /**
         * Kept as the text the response supplies; nothing here loads or decodes it.
         */
        private String photo;
        private String examType;
        private String idCar;
        private String idCarTypeName;
        private String examAddr;
        /**
         * A formatted date and time string; nothing here parses or checks it.
         */
        private String examDate;
        private String name;
        private String sex;
        /**
         * Text like every other field here, even though its name suggests a number.
         */
        private String num;




        public String getname() {
            return name;
        }

        public void setname(String name) {
            this.name = name;
        }



        public String getsex() {
            return sex;
        }

        public void setsex(String sex) {
            this.sex = sex;
        }


        public String getidCarTypeName() {
            return idCarTypeName;
        }

        public void setidCarTypeName(String idCarTypeName) {
            this.idCarTypeName = idCarTypeName;
        }

        public String getidCar() {
            return idCar;
        }

        public void setidCar(String idCar) {
            this.idCar = idCar;
        }

        public String getexamType() {
            return examType;
        }

        public void setexamType(String examType) {
            this.examType = examType;
        }

        public String getexamDate() {
            return examDate;
        }

        public void setexamDate(String examDate) {
            this.examDate = examDate;
        }

        public String getexamAddr() {
            return examAddr;
        }

        public void setexamAddr(String examAddr) {
            this.examAddr = examAddr;
        }


        public String getphoto() {
            return this.photo;
        }

        public void setphoto(String photo) {
            this.photo = photo;
        }

        /**
         * Returns notice exactly as stored, null if never set.
         */
        public String getnotice() {
            return this.notice;
        }

        public void setnotice(String notice) {
            this.notice = notice;
        }


        public String getnum() {
            return this.num;
        }

        public void setnum(String num) {
            this.num = num;
        }

    }

    /**
     * Declares no members.
     */
    public static class ResMetaBean {
    }
}
