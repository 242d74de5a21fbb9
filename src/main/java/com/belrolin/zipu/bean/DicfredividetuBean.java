/*
 * Response holder with an int code and a res whose list holds entries of nsum, sum and ywmc.
 * Unlike the other response types here, it has no msg field.
 */
package com.belrolin.zipu.bean;

import java.util.List;

public class DicfredividetuBean {

    private int code;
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

    public static class ResBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * nsum and sum are Strings, not numbers, so any arithmetic on them needs parsing by
             * the caller, and parsing fails for text that is not numeric.
             */
            private String nsum;
            private String sum;
            private String ywmc;

            public String getNsum() {
                return nsum;
            }

            public void setNsum(String nsum) {
                this.nsum = nsum;
            }

            public String getSum() {
                return sum;
            }

            public void setSum(String sum) {
                this.sum = sum;
            }

            public String getYwmc() {
                return ywmc;
            }

            public void setYwmc(String ywmc) {
                this.ywmc = ywmc;
            }
        }
    }
}
