/*
 * The outer class is empty; ResBean carries sixteen read-only string fields describing one
 * certificate record and its holder, from id and certificateNo to addr, email and passportNumber.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACMyCertificateWGBean {

    public static class ResBean {

        private String addr;
        private String certificateNo;
        /**
         * Dates such as dob, issueDate and validThrough are plain strings; this class does no
         * parsing or format checks, so comparing them needs conversion first.
         */
        private String dob;
        private String email;
        private String fileLj;
        private String homeCall;
        private String id;
        private String issueDate;
        private String name;
        /**
         * The no field is separate from id and certificateNo, and nothing here relates the three.
         */
        private String no;
        private String origin;
        private String passportNumber;
        private String remarks;
        /**
         * sex and type are free strings, with no fixed set of values enforced.
         */
        private String sex;
        private String type;
        private String validThrough;

        public String getaddr() {
            return addr;
        }

        public String getcertificateNo() {
            return certificateNo;
        }

        public String getdob() {
            return dob;
        }

        public String getemail() {
            return email;
        }

        public String getfileLj() {
            return fileLj;
        }

        public String gethomeCall() {
            return homeCall;
        }

        public String getid() {
            return id;
        }

        public String getissueDate() {
            return issueDate;
        }

        public String getname() {
            return name;
        }

        public String getno() {
            return no;
        }

        public String getorigin() {
            return origin;
        }

        public String getpassportNumber() {
            return passportNumber;
        }

        public String getremarks() {
            return remarks;
        }

        public String getsex() {
            return sex;
        }

        public String gettype() {
            return type;
        }

        public String getvalidThrough() {
            return validThrough;
        }
    }
}
