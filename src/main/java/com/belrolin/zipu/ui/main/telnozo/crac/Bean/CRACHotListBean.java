/*
 * Read-only record of four strings, title, type, content and hotId, with no setters or
 * constructor.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACHotListBean {

    private String title;
    private String type;
    private String content;
    private String hotId;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getcontent() {
        return content;
    }

    public String gethotId() {
        return hotId;
    }
}
