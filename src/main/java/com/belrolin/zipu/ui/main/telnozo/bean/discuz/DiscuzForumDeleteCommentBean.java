package com.belrolin.zipu.ui.main.telnozo.bean.discuz;

public class DiscuzForumDeleteCommentBean {

    private String notice;

    public String getNotice() {
        return notice;
    }
}
