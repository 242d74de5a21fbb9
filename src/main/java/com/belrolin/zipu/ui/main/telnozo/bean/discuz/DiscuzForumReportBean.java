/*
 * Wraps one notice value of type Object, exposed only through a getter.
 */
package com.belrolin.zipu.ui.main.telnozo.bean.discuz;

public class DiscuzForumReportBean {

    private Object notice;

    public Object getNotice() {
        return notice;
    }
}
