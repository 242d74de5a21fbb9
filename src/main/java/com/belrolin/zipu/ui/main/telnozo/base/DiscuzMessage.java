package com.belrolin.zipu.ui.main.telnozo.base;

/**
 * The forum's message object: messageval is the machine key, messagestr the text shown.
 */
public class DiscuzMessage {
    private int code;
    private String messageval;
    private String messagestr;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessageval() {
        return messageval;
    }

    public String getMessagestr() {
        return messagestr;
    }

    public void setMessagestr(String messagestr) {
        this.messagestr = messagestr;
    }
}
