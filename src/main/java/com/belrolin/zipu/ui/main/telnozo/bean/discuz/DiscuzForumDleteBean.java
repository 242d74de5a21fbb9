package com.belrolin.zipu.ui.main.telnozo.bean.discuz;

public class DiscuzForumDleteBean {

    private String notice;

    public String getNotice() {
        return notice;
    }
}
