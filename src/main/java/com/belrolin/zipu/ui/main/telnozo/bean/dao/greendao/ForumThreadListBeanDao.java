/*
 * Maps ForumThreadListBean objects to FORUM_THREAD_LIST_BEAN, the one cached table here with a
 * real key: a Long _id that SQLite generates on insert and that is written back into the bean. The
 * DAO creates and drops the table, binds the twenty fields into insert statements in column order,
 * and reads rows back into beans. ZhiPuGreenDaoManager relies on the written-back id to link
 * replies to their thread and on MODEL_TYPE to keep one stored list per ThreadModelEnum name; the
 * bean's reply list is not a column and is handled by the manager.
 */
package com.belrolin.zipu.ui.main.telnozo.bean.dao.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belrolin.zipu.ui.main.telnozo.bean.dao.ForumThreadListBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FORUM_THREAD_LIST_BEAN".
 */
public class ForumThreadListBeanDao extends AbstractDao<ForumThreadListBean, Long> {

    public static final String TABLENAME = "FORUM_THREAD_LIST_BEAN";

    /**
     * Properties of entity ForumThreadListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag makes this the primary key, stored under the column name _id; its type
         * Long is the DAO's key type.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Holds the ThreadModelEnum name the thread was saved under; the manager filters on it
         * when it deletes or loads a list.
         */
        public final static Property ModelType = new Property(1, String.class, "modelType", false, "MODEL_TYPE");
        /**
         * A separate text column; replies are linked through Id, not through this.
         */
        public final static Property Tid = new Property(2, String.class, "tid", false, "TID");
        public final static Property Fup = new Property(3, String.class, "fup", false, "FUP");
        public final static Property Subject = new Property(4, String.class, "subject", false, "SUBJECT");
        public final static Property Author = new Property(5, String.class, "author", false, "AUTHOR");
        public final static Property Authorid = new Property(6, String.class, "authorid", false, "AUTHORID");
        public final static Property Nickname = new Property(7, String.class, "nickname", false, "NICKNAME");
        public final static Property Avatar = new Property(8, String.class, "avatar", false, "AVATAR");
        public final static Property Credits = new Property(9, String.class, "credits", false, "CREDITS");
        public final static Property Stars = new Property(10, String.class, "stars", false, "STARS");
        public final static Property Dateline = new Property(11, String.class, "dateline", false, "DATELINE");
        public final static Property Replies = new Property(12, String.class, "replies", false, "REPLIES");
        public final static Property Favtimes = new Property(13, String.class, "favtimes", false, "FAVTIMES");
        public final static Property Favid = new Property(14, String.class, "favid", false, "FAVID");
        public final static Property Isfavorite = new Property(15, String.class, "isfavorite", false, "ISFAVORITE");
        public final static Property Digest = new Property(16, String.class, "digest", false, "DIGEST");
        public final static Property Displayorder = new Property(17, String.class, "displayorder", false, "DISPLAYORDER");
        public final static Property Forumname = new Property(18, String.class, "forumname", false, "FORUMNAME");
        public final static Property Forumicon = new Property(19, String.class, "forumicon", false, "FORUMICON");
    }

    public ForumThreadListBeanDao(DaoConfig config) {
        super(config);
    }

    public ForumThreadListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"FORUM_THREAD_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MODEL_TYPE\" TEXT ," + // 1: modelType
                "\"TID\" TEXT ," + // 2: tid
                "\"FUP\" TEXT ," + // 3: fup
                "\"SUBJECT\" TEXT ," + // 4: subject
                "\"AUTHOR\" TEXT ," + // 5: author
                "\"AUTHORID\" TEXT ," + // 6: authorid
                "\"NICKNAME\" TEXT ," + // 7: nickname
                "\"AVATAR\" TEXT ," + // 8: avatar
                "\"CREDITS\" TEXT ," + // 9: credits
                "\"STARS\" TEXT ," + // 10: stars
                "\"DATELINE\" TEXT ," + // 11: dateline
                "\"REPLIES\" TEXT ," + // 12: replies
                "\"FAVTIMES\" TEXT ," + // 13: favtimes
                "\"FAVID\" TEXT ," + // 14: favid
                "\"ISFAVORITE\" TEXT ," + // 15: isfavorite
                "\"DIGEST\" TEXT ," + // 16: digest
                "\"DISPLAYORDER\" TEXT ," + // 17: displayorder
                "\"FORUMNAME\" TEXT ," + // 18: forumname
                "\"FORUMICON\" TEXT);"); // 19: forumicon
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FORUM_THREAD_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ForumThreadListBean entity) {
        // Cleared because the insert statement is reused across entities; any null field then
        // stays unbound and is written as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is left unbound, so SQLite fills in the next _id; a bean that already has an
        // id, for example one loaded earlier, is inserted under that id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String modelType = entity.getModelType();
        if (modelType != null) {
            // Index 2 for ordinal 1; every field below is bound at its ordinal plus one, ending
            // with forumicon at index 20.
            stmt.bindString(2, modelType);
        }

        String tid = entity.getTid();
        if (tid != null) {
            stmt.bindString(3, tid);
        }

        String fup = entity.getFup();
        if (fup != null) {
            stmt.bindString(4, fup);
        }

        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(5, subject);
        }

        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(6, author);
        }

        String authorid = entity.getAuthorid();
        if (authorid != null) {
            stmt.bindString(7, authorid);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(8, nickname);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(9, avatar);
        }

        String credits = entity.getCredits();
        if (credits != null) {
            stmt.bindString(10, credits);
        }

        String stars = entity.getStars();
        if (stars != null) {
            stmt.bindString(11, stars);
        }

        String dateline = entity.getDateline();
        if (dateline != null) {
            stmt.bindString(12, dateline);
        }

        String replies = entity.getReplies();
        if (replies != null) {
            stmt.bindString(13, replies);
        }

        String favtimes = entity.getFavtimes();
        if (favtimes != null) {
            stmt.bindString(14, favtimes);
        }

        String favid = entity.getFavid();
        if (favid != null) {
            stmt.bindString(15, favid);
        }

        String isfavorite = entity.getIsfavorite();
        if (isfavorite != null) {
            stmt.bindString(16, isfavorite);
        }

        String digest = entity.getDigest();
        if (digest != null) {
            stmt.bindString(17, digest);
        }

        String displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindString(18, displayorder);
        }

        String forumname = entity.getForumname();
        if (forumname != null) {
            stmt.bindString(19, forumname);
        }

        String forumicon = entity.getForumicon();
        if (forumicon != null) {
            stmt.bindString(20, forumicon);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ForumThreadListBean entity) {
        // Wraps the platform statement so both overloads use the same binding code.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's part of the row; a NULL _id gives
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ForumThreadListBean readEntity(Cursor cursor, int offset) {
        ForumThreadListBean entity = new ForumThreadListBean();
        // Fills a fresh bean through the three-argument readEntity, so the column mapping lives in
        // one place.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ForumThreadListBean entity, int offset) {
        // offset is the index of this entity's first column in the cursor; each field reads offset
        // plus its ordinal, e.g. subject at offset + 4.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setModelType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFup(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSubject(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAuthor(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAuthorid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNickname(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAvatar(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCredits(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStars(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDateline(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setReplies(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFavtimes(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setFavid(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIsfavorite(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDigest(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setDisplayorder(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setForumname(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setForumicon(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
    }

    @Override
    protected final Long updateKeyAfterInsert(ForumThreadListBean entity, long rowId) {
        // Writes the row id SQLite assigned back into the bean, so right after insert the caller
        // can use getId(); the manager uses it to set each reply's threadId.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ForumThreadListBean entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ForumThreadListBean entity) {
        // True once the bean holds an id, either set by updateKeyAfterInsert or read from a row.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, so these beans may be written back with the DAO's update methods, which
        // find the row by _id.
        return true;
    }

}
