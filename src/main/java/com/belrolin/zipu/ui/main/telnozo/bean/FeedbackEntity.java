/*
 * Holds one page of entries, with page counters and a list in which every value, dates included,
 * is a String. The page fields have getters but no setters, so they can only be filled by
 * reflection, as Gson does, and not through accessors.
 */
package com.belrolin.zipu.ui.main.telnozo.bean;

import java.util.List;

public class FeedbackEntity {

    private int count;
    private int page_size;
    private int page_no;
    private int total_page;
    /**
     * Null when the source has no list; the counters are not checked against its size.
     */
    private List<ListEntity> list;

    public int getCount() {
        return count;
    }

    public List<ListEntity> getList() {
        return list;
    }


    public int getPage_no() {
        return page_no;
    }

    public int getPage_size() {
        return page_size;
    }

    public int getTotal_page() {
        return total_page;
    }

    /**
     * Carries only tid; with no setter, it is filled only by reflection.
     */
    public static class OpinionEntity {

        private String tid;

        public String getTid() {
            return tid;
        }


    }

    /**
     * Dates such as createDate are Strings, so callers parse them. Only content, createDate and
     * type have setters.
     */
    public static class ListEntity {

        private String id;
        private String content;
        private String createDate;
        private String status;
        private String type;
        private String updateDate;
        private String parentid;
        private String customerid;
        private String tid;
        private String reply;
        private String remarks;
        private String reNum;
        private String beginCreateDate;
        private String endCreateDate;
        private String beginUpdateDate;
        private String endUpdateDate;

        public String getContent() {
            return content;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getReply() {
            return reply;
        }

        public String getStatus() {
            return status;
        }

        public String getTid() {
            return tid;
        }

        public String getType() {
            return type;
        }


        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
