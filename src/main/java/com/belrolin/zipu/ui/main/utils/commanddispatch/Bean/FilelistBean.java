/*
 * Read-only holder of a paged file listing: a code and message, then a result with one page of
 * entries and a total page count. Each entry has file, folder and customer names, an id, a state,
 * a link text and a time as a long. There are no setters, so the values come only from whatever
 * fills the fields directly.
 */
package com.belrolin.zipu.ui.main.utils.commanddispatch.Bean;

import java.util.List;

public class FilelistBean {

    private int code;
    private String msg;
    private ResBean res;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResBean getRes() {
        return res;
    }

    public static class ResBean {

        private List<ListBean> list;
        private int total_page;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal_page() {
            return total_page;
        }

        public static class ListBean {

            private String count;
            private String customerName;
            private String fileName;
            private String folderName;
            private String id;
            private String state;
            /**
             * This is the only numeric entry field; count and id stay text, so callers must parse
             * them.
             */
            private long time;
            private String url;

            public String getCount() {
                return count;
            }

            public String getCustomerName() {
                return customerName;
            }

            public String getFileName() {
                return fileName;
            }

            public String getFolderName() {
                return folderName;
            }

            public String getId() {
                return id;
            }

            public String getState() {
                return state;
            }

            public long getTime() {
                return time;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
