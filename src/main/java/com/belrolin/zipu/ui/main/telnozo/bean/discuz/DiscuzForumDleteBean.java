/*
 * Holds one untyped notice value behind a getter, with no setter.
 */
package com.belrolin.zipu.ui.main.telnozo.bean.discuz;

public class DiscuzForumDleteBean {

    private Object notice;

    public Object getNotice() {
        return notice;
    }
}
