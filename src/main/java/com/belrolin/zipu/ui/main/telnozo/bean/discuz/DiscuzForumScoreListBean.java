/*
 * The outer class has no fields; only the nested CreditRankListBean holds data, as read-only
 * avatar, credits and nickname strings.
 */
package com.belrolin.zipu.ui.main.telnozo.bean.discuz;

public class DiscuzForumScoreListBean {

    public static class CreditRankListBean {

        private String avatar;
        private String credits;
        private String nickname;

        public String getAvatar() {
            return avatar;
        }

        public String getCredits() {
            return credits;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
