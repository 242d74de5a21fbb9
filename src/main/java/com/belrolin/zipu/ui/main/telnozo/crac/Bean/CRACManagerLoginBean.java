/*
 * ResBean carries isCRAC, isToUpdateInfo and userId, all strings, so the two flags are text rather
 * than booleans and must be compared as such.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACManagerLoginBean {

    public static class ResBean {

        private String isCRAC;
        private String isToUpdateInfo;
        private String userId;

        public String getisCRAC() {
            return isCRAC;
        }

        public String getisToUpdateInfo() {
            return isToUpdateInfo;
        }

        public String getuserId() {
            return userId;
        }
    }
}
