/*
 * Holds a favid string and an AllowpermBean whose only value is an uploadhash string; both are
 * read-only and stay null until set.
 */
package com.belrolin.zipu.ui.main.telnozo.bean.discuz;

public class DiscuzSubscripeBean {

    private AllowpermBean allowperm;
    private String favid;

    public AllowpermBean getAllowperm() {
        return allowperm;
    }

    public String getFavid() {
        return favid;
    }

    public static class AllowpermBean {

        private String uploadhash;

        public String getUploadhash() {
            return uploadhash;
        }
    }
}
