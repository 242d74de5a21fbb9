/*
 * Read-only holder of a task listing: a code and message, then a result that wraps a list of
 * entries. Each entry holds a customer id and photo text, an ease id, a name, a sum and a type,
 * all as strings. Nothing here sets them, so they come from whatever fills the fields directly.
 */
package com.belrolin.zipu.ui.main.utils.commanddispatch.Bean;

import java.util.List;

public class MytaskBean {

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

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String customerId;
            private String customerPhoto;
            private String easeId;
            private String name;
            /**
             * The sum is kept as text, not a number, so callers must parse it before counting with
             * it.
             */
            private String sum;
            private String type;

            public String getCustomerId() {
                return customerId;
            }

            public String getCustomerPhoto() {
                return customerPhoto;
            }

            public String getEaseId() {
                return easeId;
            }

            public String getName() {
                return name;
            }

            public String getSum() {
                return sum;
            }

            public String getType() {
                return type;
            }
        }
    }
}
