/*
 * Holds a statistics result with the same envelope as DeviceBean: status code, message, res and an
 * empty ResMetaBean. Here res carries four int counters instead of a paged list. All members are
 * plain fields with getters and setters.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.cloudbean;

public class StatisticsBean {

    private int code;
    private ResBean res;
    private ResMetaBean res_meta;
    private String msg;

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

    public ResMetaBean getRes_meta() {
        return res_meta;
    }

    public void setRes_meta(ResMetaBean res_meta) {
        this.res_meta = res_meta;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The four counters are stored independently, so nothing here keeps abnormalDevCount within
     * totalDevCount or checks that any count is non-negative.
     */
    public static class ResBean {

        /**
         * As ints these default to 0, so a value that was never set cannot be told apart from a
         * real zero.
         */
        private int abnormalDevCount;
        private int signalWarnCount;
        private int totalDevCount;
        private int runningTaskCount;

        public int getabnormalDevCount() {
            return abnormalDevCount;
        }

        public void setabnormalDevCount(int abnormalDevCount) {
            this.abnormalDevCount = abnormalDevCount;
        }

        public int getsignalWarnCount() {
            return signalWarnCount;
        }

        public void setsignalWarnCount(int signalWarnCount) {
            this.signalWarnCount = signalWarnCount;
        }

        public int gettotalDevCount() {
            return totalDevCount;
        }

        public void settotalDevCount(int totalDevCount) {
            this.totalDevCount = totalDevCount;
        }

        public int getrunningTaskCount() {
            return runningTaskCount;
        }

        public void setrunningTaskCount(int runningTaskCount) {
            this.runningTaskCount = runningTaskCount;
        }
    }

    /**
     * Has no fields and carries no data.
     */
    public static class ResMetaBean {
    }
}
