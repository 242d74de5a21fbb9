/*
 * Response carrying grading figures: code and msg wrap a ResBean in which avgG1, avgG2, g1 and g2
 * are ints while countSize and sum are strings. Values are stored and returned unchanged; ints
 * default to 0 and strings to null when unset.
 */
package com.belrolin.zipu.bean;

public class GetitugradeBean {

    private int code;
    private String msg;
    private ResBean res;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ResBean getRes() {
        return res;
    }

    public void setRes(ResBean res) {
        this.res = res;
    }

    public static class ResBean {

        /**
         * As ints, these averages hold only whole numbers; any rounding happens before setAvgG1 or
         * setAvgG2 is called.
         */
        private int avgG1;
        private int avgG2;
        /**
         * countSize and sum are strings, so doing arithmetic with them against the int fields
         * needs a parse, which fails on null or non-numeric text.
         */
        private String countSize;
        private int g1;
        private int g2;
        private String sum;

        public int getAvgG1() {
            return avgG1;
        }

        public void setAvgG1(int avgG1) {
            this.avgG1 = avgG1;
        }

        public int getAvgG2() {
            return avgG2;
        }

        public void setAvgG2(int avgG2) {
            this.avgG2 = avgG2;
        }

        public String getCountSize() {
            return countSize;
        }

        public void setCountSize(String countSize) {
            this.countSize = countSize;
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

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }
    }
}
