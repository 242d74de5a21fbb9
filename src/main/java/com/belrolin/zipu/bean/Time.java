/*
 * Holds a reply whose DataBean carries a String wendu and a list of ForecastBean entries, each
 * with seven String fields: date, fl, fx, high, low, notice and type. A reader goes through
 * getData().getForecast() and then reads each entry. data and forecast are null until set, and
 * getForecast returns the same list reference that was stored.
 */
package com.belrolin.zipu.bean;

import java.util.List;

public class Time {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ForecastBean> forecast;
        private String wendu;

        public List<ForecastBean> getForecast() {
            return forecast;
        }

        public void setForecast(List<ForecastBean> forecast) {
            this.forecast = forecast;
        }

        public String getWendu() {
            return wendu;
        }

        public void setWendu(String wendu) {
            this.wendu = wendu;
        }

        public static class ForecastBean {

            /**
             * date is a String, so ordering entries by it depends on its text format rather than
             * on a date type. The list keeps whatever order it was set in.
             */
            private String date;
            private String fl;
            private String fx;
            /**
             * high and low are Strings, so comparing them or computing a range needs parsing
             * first, and any unit text inside them stays as given.
             */
            private String high;
            private String low;
            private String notice;
            private String type;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getFl() {
                return fl;
            }

            public void setFl(String fl) {
                this.fl = fl;
            }

            public String getFx() {
                return fx;
            }

            public void setFx(String fx) {
                this.fx = fx;
            }

            public String getHigh() {
                return high;
            }

            public void setHigh(String high) {
                this.high = high;
            }

            public String getLow() {
                return low;
            }

            public void setLow(String low) {
                this.low = low;
            }

            public String getNotice() {
                return notice;
            }

            public void setNotice(String notice) {
                this.notice = notice;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
