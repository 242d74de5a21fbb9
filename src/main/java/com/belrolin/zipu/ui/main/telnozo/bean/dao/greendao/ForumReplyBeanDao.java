/*
 * Maps ForumReplyBean objects to the FORUM_REPLY_BEAN table, which has four columns and no key.
 * Each row carries THREAD_ID, the generated _id of its thread in FORUM_THREAD_LIST_BEAN, which
 * ZhiPuGreenDaoManager sets before insert and later queries and deletes by. Binding and reading
 * follow the same column order, threadId first.
 */
package com.belrolin.zipu.ui.main.telnozo.bean.dao.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belrolin.zipu.ui.main.telnozo.bean.dao.ForumReplyBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FORUM_REPLY_BEAN".
 */
public class ForumReplyBeanDao extends AbstractDao<ForumReplyBean, Void> {

    public static final String TABLENAME = "FORUM_REPLY_BEAN";

    /**
     * Properties of entity ForumReplyBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Long rather than long, so a reply with no thread id is stored as NULL; the manager's
         * per-thread queries never match such a row.
         */
        public final static Property ThreadId = new Property(0, Long.class, "threadId", false, "THREAD_ID");
        public final static Property Avatar = new Property(1, String.class, "avatar", false, "AVATAR");
        public final static Property Nickname = new Property(2, String.class, "nickname", false, "NICKNAME");
        public final static Property Message = new Property(3, String.class, "message", false, "MESSAGE");
    }

    public ForumReplyBeanDao(DaoConfig config) {
        super(config);
    }

    public ForumReplyBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // THREAD_ID is a plain INTEGER with no foreign key, so deleting a thread doesn't remove
        // its replies here; the manager deletes them itself first.
        db.execSQL("CREATE TABLE " + constraint + "\"FORUM_REPLY_BEAN\" (" + //
                "\"THREAD_ID\" INTEGER ," + // 0: threadId
                "\"AVATAR\" TEXT ," + // 1: avatar
                "\"NICKNAME\" TEXT ," + // 2: nickname
                "\"MESSAGE\" TEXT);"); // 3: message
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FORUM_REPLY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ForumReplyBean entity) {
        // Cleared because the statement is reused; an unset field must go in as NULL, not the
        // value of the reply bound before it.
        stmt.clearBindings();

        Long threadId = entity.getThreadId();
        if (threadId != null) {
            // Index 1 for ordinal 0; bound as a long to match the INTEGER column and the thread's
            // _id.
            stmt.bindLong(1, threadId);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(2, avatar);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(3, nickname);
        }

        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(4, message);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ForumReplyBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public ForumReplyBean readEntity(Cursor cursor, int offset) {
        ForumReplyBean entity = new ForumReplyBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ForumReplyBean entity, int offset) {
        // Read back with getLong so setThreadId gets the same Long that was bound; NULL stays
        // null.
        entity.setThreadId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAvatar(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNickname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMessage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Void updateKeyAfterInsert(ForumReplyBean entity, long rowId) {
        // The insert's row id is ignored: the bean has no id field and is found only by THREAD_ID.
        return null;
    }

    @Override
    public Void getKey(ForumReplyBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(ForumReplyBean entity) {
        // Always false, so replies are never handled by key; the manager removes them with a
        // delete query on THREAD_ID.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
