/*
 * Holds point data with a status: code and code_msg report the outcome, and ret carries two text
 * fields and five lists of x, y float pairs. Each list has its own element type, but all five
 * types have the same x and y fields and getters, so code walking the series treats each list on
 * its own or copies points across types.
 */
package com.belrolin.zipu.ui.main.utils.Bean;

import java.util.List;

public class PathBean {

    /**
     * An int here, while Parmeter, with the same code_msg and ret layout, keeps code as a String.
     */
    private int code;
    private String code_msg;
    private RetBean ret;

    public int getCode() {
        return code;
    }

    public String getCode_msg() {
        return code_msg;
    }

    public RetBean getRet() {
        return ret;
    }

    public static class RetBean {

        private String info;
        private String resultInfo;
        /**
         * Any of the five lists reads null if never filled, so each needs its own null check
         * before its points are iterated.
         */
        private List<Series0Bean> series0;
        private List<Series1Bean> series1;
        private List<Series2Bean> series2;
        private List<Series3Bean> series3;
        private List<Series4Bean> series4;

        public String getInfo() {
            return info;
        }

        public String getResultInfo() {
            return resultInfo;
        }

        public List<Series0Bean> getSeries0() {
            return series0;
        }

        public List<Series1Bean> getSeries1() {
            return series1;
        }

        public List<Series2Bean> getSeries2() {
            return series2;
        }

        public List<Series3Bean> getSeries3() {
            return series3;
        }

        public List<Series4Bean> getSeries4() {
            return series4;
        }

        public static class Series0Bean {

            private float x;
            private float y;

            public float getX() {
                return x;
            }

            public float getY() {
                return y;
            }
        }

        public static class Series1Bean {

            private float x;
            private float y;

            public float getX() {
                return x;
            }

            public float getY() {
                return y;
            }
        }

        public static class Series2Bean {

            private float x;
            private float y;

            public float getX() {
                return x;
            }

            public float getY() {
                return y;
            }
        }

        public static class Series3Bean {

            private float x;
            private float y;

            public float getX() {
                return x;
            }

            public float getY() {
                return y;
            }
        }

        public static class Series4Bean {

            private float x;
            private float y;

            public float getX() {
                return x;
            }

            public float getY() {
                return y;
            }
        }

        /**
         * Its single accessor is named replaceAll, takes no arguments and returns the stored
         * field; it has nothing to do with String.replaceAll.
         */
        public static class InfoBean {

            private String replaceAll;

            public String replaceAll() {
                return replaceAll;
            }
        }
    }
}
