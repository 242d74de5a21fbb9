/*
 * Only ResBean carries data: two String fields, authType and type, read through getters and null
 * when absent.
 */
package com.belrolin.zipu.ui.main.telnozo.bean;

public class TaskBean {

    public static class ResBean {

        private String authType;
        private String type;

        public String getAuthType() {
            return authType;
        }

        public String getType() {
            return type;
        }
    }
}
