/*
 * Wraps a response of code, msg and res, where res is typed as CRACTestMyInfo.ResBean. The nested
 * ResBean holds eight Strings: examDate, examAddr, name, sex, idCar, idCarTypeName, examType and
 * photo. None of them is parsed or validated.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACTestExamCardBean
{

    /**
     * code : 0
     * res : {"examDate":"2018.11.29 09:00","examAddr":"...","name":"...","sex":"男","idCar":"...","idCarTypeName":"证件类型：居民身份证;","examType":"(行政)大区公司考试"}
     * msg : 操作成功
     */

    private int code;
    /**
     * getRes and setRes also use CRACTestMyInfo.ResBean, so the nested ResBean below is a distinct
     * type from what this wrapper stores.
     */
    private CRACTestMyInfo.ResBean res;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public CRACTestMyInfo.ResBean getRes() {
        return res;
    }

    public void setRes(CRACTestMyInfo.ResBean res) {
        this.res = res;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Each field pairs with one getter and one setter whose names keep the field name in lower
     * camel case after get or set.
     */
    public static class ResBean {
        /**
         * examDate : 2018.11.29 09:00
         * examAddr : ...
         * name : ...
         * sex : 男
         * idCar : ...
         * idCarTypeName : 证件类型：居民身份证;
         * examType : (行政)大区公司考试
         */

        private String examDate;
        /**
         * examDate is a formatted date and time string, kept as text with no parsing.
         */
        private String examAddr;
        private String name;
        private String sex;
        private String idCar;
        /**
         * Stored as received, label text included; nothing here turns it into a type code.
         */
        private String idCarTypeName;
        private String examType;
        /**
         * No photo key appears in the sample response, so this stays null unless set.
         */
        private String photo;



        public String getidCarTypeName() {
            return this.idCarTypeName;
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


    }
}
