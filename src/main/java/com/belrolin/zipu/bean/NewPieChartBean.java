/*
 * Holds a response with two levels of lists. res holds ListBeanX groups, each with a years string
 * and its own list of ListBean entries. Each entry pairs a count with an srxt string. A caller
 * walks res.getList(), then each group's getList(), to reach the entries.
 */
package com.belrolin.zipu.bean;

import java.util.List;

public class NewPieChartBean {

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

        private List<ListBeanX> list;

        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        public static class ListBeanX {

            /**
             * This inner list has the same name as the outer one but holds ListBean rather than
             * ListBeanX, so the two getList calls return different element types.
             */
            private List<ListBean> list;
            /**
             * years is kept as a string, so this class does no numeric ordering of the groups.
             */
            private String years;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public String getYears() {
                return years;
            }

            public void setYears(String years) {
                this.years = years;
            }

            public static class ListBean {

                /**
                 * count is a string too, so summing needs an explicit parse: "3" and "4" must
                 * become 3 and 4 to give 7.
                 */
                private String count;
                private String srxt;

                public String getCount() {
                    return count;
                }

                public void setCount(String count) {
                    this.count = count;
                }

                public String getSrxt() {
                    return srxt;
                }

                public void setSrxt(String srxt) {
                    this.srxt = srxt;
                }
            }
        }
    }
}
