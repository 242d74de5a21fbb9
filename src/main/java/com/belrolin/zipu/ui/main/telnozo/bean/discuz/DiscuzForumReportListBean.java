/*
 * Holds a formhash and a list of report entries. Each ReportListBean identifies the report (id,
 * rid) and the forum and thread (fid, tid). It also holds the report content, type and dateline,
 * plus a list of MessageBean items, each a nickname with a reason. All values are strings and
 * read-only.
 */
package com.belrolin.zipu.ui.main.telnozo.bean.discuz;

import java.util.List;

public class DiscuzForumReportListBean {

    private String formhash;
    private List<ReportListBean> reportList;

    public String getFormhash() {
        return formhash;
    }

    public List<ReportListBean> getReportList() {
        return reportList;
    }

    public static class ReportListBean {

        private String dateline;
        private String fid;
        private String id;
        /**
         * Several messages can belong to one report, so this is a list rather than a single
         * reason.
         */
        private List<MessageBean> message;
        private String report_content;
        private String report_type;
        private String rid;
        private String tid;

        public String getDateline() {
            return dateline;
        }

        public String getFid() {
            return fid;
        }

        public String getId() {
            return id;
        }

        public List<MessageBean> getMessage() {
            return message;
        }

        public String getReport_content() {
            return report_content;
        }

        public String getReport_type() {
            return report_type;
        }

        public String getRid() {
            return rid;
        }

        public String getTid() {
            return tid;
        }

        /**
         * One nickname and reason pair within a report.
         */
        public static class MessageBean {

            private String nickname;
            private String reason;

            public String getNickname() {
                return nickname;
            }

            public String getReason() {
                return reason;
            }
        }
    }
}
