/*
 * Builds one request body. Before setReq, the caller fills a ReqBean with four strings: customerId
 * and customerEaseId for one side, friendId and friendEaseId for the other. Any field left unset
 * stays null, and the class checks nothing.
 */
package com.belrolin.zipu.ui.main.my.bean;

/**
 * Request body: req carries the query fields.
 */
public class Add {

    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    /**
     * A plain holder with a getter and setter per field; it does not link the id pairs, so keeping
     * them consistent is the caller's job.
     */
    public static class ReqBean {

        private String customerId;
        private String friendId;
        private String customerEaseId;
        private String friendEaseId;

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getFriendId() {
            return friendId;
        }

        public void setFriendId(String friendId) {
            this.friendId = friendId;
        }

        public String getCustomerEaseId() {
            return customerEaseId;
        }

        public void setCustomerEaseId(String customerEaseId) {
            this.customerEaseId = customerEaseId;
        }

        public String getFriendEaseId() {
            return friendEaseId;
        }

        public void setFriendEaseId(String friendEaseId) {
            this.friendEaseId = friendEaseId;
        }
    }
}
