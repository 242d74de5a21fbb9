/*
 * Pairs a readId string with a Long id. The one-argument and no-argument constructors leave id
 * null, so an unset id stays distinct from 0.
 */
package com.belrolin.zipu.ui.main.telnozo.bean;

public class ReadDynamicBean {
    private Long id;
    private String readId;

    public ReadDynamicBean(String readId) {
        this.readId = readId;
    }

    public ReadDynamicBean(Long id, String readId) {
        this.id = id;
        this.readId = readId;
    }

    public ReadDynamicBean() {
    }

    public String getReadId() {
        return readId;
    }

    public void setReadId(String readId) {
        this.readId = readId;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
