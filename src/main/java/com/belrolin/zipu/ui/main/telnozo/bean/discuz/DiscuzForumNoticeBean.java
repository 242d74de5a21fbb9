/*
 * Holds a list of notice entries; each ListBean carries actor avatar, dateline, nickname and note
 * strings plus a NotevarBean with a subject and tid. Everything is read-only here.
 */
package com.belrolin.zipu.ui.main.telnozo.bean.discuz;

import java.util.List;

public class DiscuzForumNoticeBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String actoravatar;
        private String dateline;
        private String nickname;
        private String note;
        /**
         * notevar may be null independently of the string fields, so check it before reading its
         * subject or tid.
         */
        private NotevarBean notevar;

        public String getActoravatar() {
            return actoravatar;
        }

        public String getDateline() {
            return dateline;
        }

        public String getNickname() {
            return nickname;
        }

        public String getNote() {
            return note;
        }

        public NotevarBean getNotevar() {
            return notevar;
        }

        /**
         * Pairs a subject with a tid, both strings and both null until set.
         */
        public static class NotevarBean {

            private String subject;
            private String tid;

            public String getSubject() {
                return subject;
            }

            public String getTid() {
                return tid;
            }
        }
    }
}
