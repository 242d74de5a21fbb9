/*
 * Carries a graded result: code and msg, which callers may also overwrite through setters, and
 * res. The res object holds five integer counts, g1 to g5, five matching double averages, avgG1 to
 * avgG5, and two totals, sum and customerSum, kept as strings.
 */
package com.belrolin.zipu.ui.main.forum.Bean;

public class GetgradeBean {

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

    public static class ResBean {

        /**
         * Each avgGn pairs with gn by index. Nothing here computes or checks them, so the averages
         * and counts are only as consistent as whatever filled them.
         */
        private double avgG1;
        private double avgG2;
        private double avgG3;
        private double avgG4;
        private double avgG5;
        /**
         * customerSum and sum are strings, not numbers, so any arithmetic needs the caller to
         * parse them first.
         */
        private String customerSum;
        private int g1;
        private int g2;
        private int g3;
        private int g4;
        private int g5;
        private String sum;

        public double getAvgG1() {
            return avgG1;
        }

        public double getAvgG2() {
            return avgG2;
        }

        public double getAvgG3() {
            return avgG3;
        }

        public double getAvgG4() {
            return avgG4;
        }

        public double getAvgG5() {
            return avgG5;
        }

        public String getCustomerSum() {
            return customerSum;
        }

        public int getG1() {
            return g1;
        }

        public int getG2() {
            return g2;
        }

        public int getG3() {
            return g3;
        }

        public int getG4() {
            return g4;
        }

        public int getG5() {
            return g5;
        }

        public String getSum() {
            return sum;
        }
    }
}
