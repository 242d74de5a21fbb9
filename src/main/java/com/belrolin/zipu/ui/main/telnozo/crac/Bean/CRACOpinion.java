/*
 * Holds one record of ten String fields. It is filled either all at once through the ten-argument
 * constructor or field by field through setters after the no-argument constructor. Nothing is
 * parsed: the sample's numeric timestamps and its formatted closing date are both kept as text,
 * and a url of null stays null.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACOpinion {
        /**
         * createDate : 1477888067971
         * updateDate : 1477892801741
         * title : 无人机实名登记管理2
         * content : 2
         * status : 1
         * createBy : 000421
         * solicitationId : 733ff9ad7b6c8111955133bfa1c95e3d
         * isHot : 0
         * url : null
         * closingDate : 2016-12-30 00:00:00
         */

        private String createDate;
        /**
         * createDate and updateDate hold a numeric timestamp as text, so ordering by them compares
         * characters unless the caller first parses them to long. For example, "9" sorts after
         * "10" as text.
         */
        private String updateDate;
        private String title;
        private String content;
        private String status;
        private String createBy;
        private String solicitationId;
        /**
         * Kept as text such as "0", so tests must use equals rather than ==.
         */
        private String isHot;
        private String url;
        private String closingDate;
        /**
         * All ten parameters are Strings, so the compiler cannot catch two swapped arguments.
         * Callers must keep the order createDate, updateDate, title, content, status, createBy,
         * solicitationId, isHot, url, closingDate, exactly as assigned below.
         */
        public CRACOpinion(String createDate, String updateDate, String title, String content, String status, String createBy, String solicitationId, String isHot, String url, String closingDate) {
                this.createDate = createDate;
                this.updateDate = updateDate;
                this.title = title;
                this.content = content;
                this.status = status;
                this.createBy = createBy;
                this.solicitationId = solicitationId;
                this.isHot = isHot;
                this.url = url;
                this.closingDate = closingDate;
        }

        /**
         * Leaves every field null, for callers that fill the record through setters.
         */
        public CRACOpinion() {

        }

        /**
         * The first four accessors are capitalised after get and set, while those from getstatus
         * onward use a lowercase first letter, so both forms are in use in this class.
         */
        public String getCreateDate() {
                return createDate;
        }

        public void setCreateDate(String createDate) {
                this.createDate = createDate;
        }

        public String getUpdateDate() {
                return updateDate;
        }

        public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
        }

        public String getTitle() {
                return title;
        }

        public void setTitle(String title) {
                this.title = title;
        }

        public String getContent() {
                return content;
        }

        public void setContent(String content) {
                this.content = content;
        }

        public String getstatus() {
                return status;
        }

        public void setstatus(String status) {
                this.status = status;
        }

        public String getcreateBy() {
                return createBy;
        }

        public void setcreateBy(String createBy) {
                this.createBy = createBy;
        }

        public String getsolicitationId() {
                return solicitationId;
        }

        public void setsolicitationId(String solicitationId) {
                this.solicitationId = solicitationId;
        }

        public String getisHot() {
                return isHot;
        }

        public void setisHot(String isHot) {
                this.isHot = isHot;
        }

        public String geturl() {
                return url;
        }

        public void seturl(String url) {
                this.url = url;
        }
        public String getclosingDate() {
                return closingDate;
        }

        public void setclosingDate(String closingDate) {
                this.closingDate = closingDate;
        }


}
