/*
 * Holds one page of records. ResBean has the record list and a page count, and each ListBean
 * record has fourteen upper-case String fields read through same-named getters. Only ListBean is
 * Serializable, so a single record can go through Java serialization while ResBean cannot.
 */
package com.belrolin.zipu.ui.main.telnozo.bean;

import java.io.Serializable;
import java.util.List;

public class UnusualRuleBean {

    public static class ResBean {

        private List<ListBean> list;
        private int total_page;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal_page() {
            return total_page;
        }

        /**
         * Serializable with no declared serialVersionUID, so the JVM computes one from the class
         * shape; adding or renaming a field changes it and makes earlier serialized records
         * unreadable.
         */
        public static class ListBean implements Serializable {

            private String ALERTSTATUS;
            private String BW;
            private String DEVNO;
            private String FREQ;
            private String JDWD;
            private String LBFX;
            private String MSL;
            private String REMARK;
            private String SRC;
            /**
             * TIMESTAMP is a String, so sorting by it is lexical unless callers parse it.
             */
            private String TIMESTAMP;
            private String TPPP;
            private String TZFS;
            private String TZSD;
            private String ZKB;

            public String getALERTSTATUS() {
                return ALERTSTATUS;
            }

            public String getBW() {
                return BW;
            }

            public String getDEVNO() {
                return DEVNO;
            }

            public String getFREQ() {
                return FREQ;
            }

            public String getJDWD() {
                return JDWD;
            }

            public String getLBFX() {
                return LBFX;
            }

            public String getMSL() {
                return MSL;
            }

            public String getREMARK() {
                return REMARK;
            }

            public String getSRC() {
                return SRC;
            }

            public String getTIMESTAMP() {
                return TIMESTAMP;
            }

            public String getTPPP() {
                return TPPP;
            }

            public String getTZFS() {
                return TZFS;
            }

            public String getTZSD() {
                return TZSD;
            }

            public String getZKB() {
                return ZKB;
            }
        }
    }
}
