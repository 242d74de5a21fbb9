/*
 * Carries one string, member_uid, exposed read-only through its getter.
 */
package com.belrolin.zipu.ui.main.telnozo.bean.discuz;

public class DiscuzLoginRespBean {

    private String member_uid;

    public String getMember_uid() {
        return member_uid;
    }
}
