/*
 * Only ResBean carries data: three Strings, detailReason, reason and time, read through
 * lowercase-prefixed getters and null when unset.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACTestApproveCheckBean {

    public static class ResBean {

        private String detailReason;
        private String reason;
        private String time;

        public String getdetailReason() {
            return detailReason;
        }

        public String getreason() {
            return reason;
        }

        public String gettime() {
            return time;
        }
    }
}
