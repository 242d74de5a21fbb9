/*
 * Models a response of an int code, a String msg and a nested ResBean that carries two independent
 * lists: postList of PostListBean rows and waveList of WaveListBean rows. The lists have no link
 * in the code, and each is set only through its own setter, so either may be null while the other
 * is filled. A reader calls getRes() and then walks each list separately, null-checking res and
 * each list first.
 */
package com.belrolin.zipu.bean;

import java.util.List;

public class FloatingBean {

    private int code;
    private String msg;
    private ResBean res;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ResBean getRes() {
        return res;
    }

    public void setRes(ResBean res) {
        this.res = res;
    }

    public static class ResBean {

        /**
         * Both list references are kept exactly as passed in, so a caller that later changes the
         * list it handed to setPostList or setWaveList changes what the matching getter returns.
         */
        private List<PostListBean> postList;
        private List<WaveListBean> waveList;

        public List<PostListBean> getPostList() {
            return postList;
        }

        public void setPostList(List<PostListBean> postList) {
            this.postList = postList;
        }

        public List<WaveListBean> getWaveList() {
            return waveList;
        }

        public void setWaveList(List<WaveListBean> waveList) {
            this.waveList = waveList;
        }

        /**
         * Each post row holds seven Strings; forumId and id are separate fields, and forumName and
         * forumIcon sit beside forumId with no check that they match it.
         */
        public static class PostListBean {

            private String customerName;
            private String customerPhoto;
            private String forumIcon;
            private String forumId;
            private String forumName;
            private String id;
            private String title;

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public String getCustomerPhoto() {
                return customerPhoto;
            }

            public void setCustomerPhoto(String customerPhoto) {
                this.customerPhoto = customerPhoto;
            }

            public String getForumIcon() {
                return forumIcon;
            }

            public void setForumIcon(String forumIcon) {
                this.forumIcon = forumIcon;
            }

            public String getForumId() {
                return forumId;
            }

            public void setForumId(String forumId) {
                this.forumId = forumId;
            }

            public String getForumName() {
                return forumName;
            }

            public void setForumName(String forumName) {
                this.forumName = forumName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public static class WaveListBean {

            private String title;
            /**
             * type is a String rather than an int, so any comparison on it is done as text; url is
             * stored as given with no format check and may be null.
             */
            private String type;
            private String url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
