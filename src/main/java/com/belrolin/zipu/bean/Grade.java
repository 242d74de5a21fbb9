/*
 * Request holding an id and five int fields, g1 to g5, inside ReqBean; each is stored and returned
 * unchanged.
 */
package com.belrolin.zipu.bean;

/**
 * Request body: req carries the query fields.
 */
public class Grade {

    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public static class ReqBean {

        /**
         * A string; no check for null or empty.
         */
        private String id;
        /**
         * Each g field is a primitive int, so any left unset reads as 0. Nothing bounds the
         * values, so negative or very large numbers pass through.
         */
        private int g1;
        private int g2;
        private int g3;
        private int g4;
        private int g5;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getG1() {
            return g1;
        }

        public void setG1(int g1) {
            this.g1 = g1;
        }

        public int getG2() {
            return g2;
        }

        public void setG2(int g2) {
            this.g2 = g2;
        }

        public int getG3() {
            return g3;
        }

        public void setG3(int g3) {
            this.g3 = g3;
        }

        public int getG4() {
            return g4;
        }

        public void setG4(int g4) {
            this.g4 = g4;
        }

        public int getG5() {
            return g5;
        }

        public void setG5(int g5) {
            this.g5 = g5;
        }
    }
}
