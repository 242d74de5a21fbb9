/*
 * Request payload for a group, with only a req part and no req_meta, so identifiers travel only
 * inside req, as customerId, createCustomerId and createEsaeId.
 */
package com.belrolin.zipu.bean;

/**
 * Request body: req carries the query fields.
 */
public class Creategroup {

    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    /**
     * All eight fields are Strings set independently. If gridIds carries several ids, they stay
     * together in one string and are never split here. Any field left unset stays null.
     */
    public static class ReqBean {

        private String name;
        private String customerId;
        private String taskId;
        private String createCustomerId;
        private String createEsaeId;
        /**
         * parent is a String like the rest, so no parent object is linked here, only whatever
         * value is set.
         */
        private String parent;
        private String type;
        private String gridIds;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getCreateCustomerId() {
            return createCustomerId;
        }

        public void setCreateCustomerId(String createCustomerId) {
            this.createCustomerId = createCustomerId;
        }

        public String getCreateEsaeId() {
            return createEsaeId;
        }

        public void setCreateEsaeId(String createEsaeId) {
            this.createEsaeId = createEsaeId;
        }

        public String getParent() {
            return parent;
        }

        public void setParent(String parent) {
            this.parent = parent;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getGridIds() {
            return gridIds;
        }

        public void setGridIds(String gridIds) {
            this.gridIds = gridIds;
        }
    }
}
