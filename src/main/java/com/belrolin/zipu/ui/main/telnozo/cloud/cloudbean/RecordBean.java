/*
 * ResBean holds a list of RecordListBean items and an int count, which defaults to 0 when never
 * set.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.cloudbean;

import java.util.List;

public class RecordBean {

    public static class ResBean {

        private List<RecordListBean> list;
        private int count;

        public List<RecordListBean> getList() {
            return list;
        }

        public int getcount() {
            return count;
        }
    }
}
