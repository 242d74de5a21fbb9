/*
 * Holds content, createDate and name as Strings; createDate is text, so ordering by it needs
 * parsing first.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class ExamNotifier {

    private String content;
    private String createDate;
    private String name;

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getname() {
        return name;
    }
}
