/*
 * Holds one record entry of five String fields: id, creation date, module, content and customerId.
 * Each has a plain getter and setter, with no validation or conversion.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.cloudbean;

public class RecordListBean {

    private String id;
    /**
     * Kept as text rather than parsed, so callers that sort or compare by date must parse it
     * themselves.
     */
    private String createDate;
    private String module;
    private String content;
    private String customerId;

    public String getid() {
        return id;
    }

    public void setid(String id) {
        this.id = id;
    }

    public String getcreateDate() {
        return createDate;
    }

    public void setcreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getmodule() {
        return module;
    }

    public void setmodule(String module) {
        this.module = module;
    }

    public String getcontent() {
        return content;
    }

    public void setcontent(String content) {
        this.content = content;
    }

    public String getcustomerId() {
        return customerId;
    }

    public void setcustomerId(String customerId) {
        this.customerId = customerId;
    }
}
