/*
 * Holds a response whose ret part has two series, seriesH and seriesV. Each series is a list of
 * entries with one float g.
 */
package com.belrolin.zipu.ui.main.utils.Bean;

import java.util.List;

public class AntennaBean {

    private String code;
    private String code_msg;
    private RetBean ret;

    public String getCode() {
        return code;
    }

    public String getCode_msg() {
        return code_msg;
    }

    public RetBean getRet() {
        return ret;
    }

    public static class RetBean {

        /**
         * seriesH and seriesV are separate lists, and nothing here ties their lengths together.
         */
        private List<SeriesHBean> seriesH;
        private List<SeriesVBean> seriesV;

        public List<SeriesHBean> getSeriesH() {
            return seriesH;
        }

        public List<SeriesVBean> getSeriesV() {
            return seriesV;
        }

        public static class SeriesHBean {

            /**
             * If never set, g stays 0.0f, which cannot be told apart from a real zero.
             */
            private float g;

            public float getG() {
                return g;
            }
        }

        public static class SeriesVBean {

            private float g;

            public float getG() {
                return g;
            }
        }
    }
}
