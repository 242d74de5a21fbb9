/*
 * Stores Notice objects in the NOTICE table for AbstractDao. The primary key is noticeId in the
 * NOTICE_ID column, while id is an ordinary nullable TEXT column at position 1; readKey,
 * updateKeyAfterInsert, getKey and hasKey all work on noticeId. bindValues writes fields into a
 * statement, readEntity fills an entity from a cursor, and updateKeyAfterInsert puts the inserted
 * row id into noticeId.
 */
package me.telnozo.daolibrary.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import me.telnozo.daolibrary.model.Notice;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NOTICE".
 */
public class NoticeDao extends AbstractDao<Notice, Long> {

    public static final String TABLENAME = "NOTICE";

    /**
     * Properties of entity Notice.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * NoticeId is the only property flagged as primary key; Id is a String at ordinal 1 with
         * no key role.
         */
        public final static Property NoticeId = new Property(0, Long.class, "noticeId", true, "NOTICE_ID");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property CurrentUserId = new Property(2, String.class, "currentUserId", false, "CURRENT_USER_ID");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Summary = new Property(4, String.class, "summary", false, "SUMMARY");
        public final static Property NoticeNum = new Property(5, String.class, "noticeNum", false, "NOTICE_NUM");
    }

    public NoticeDao(DaoConfig config) {
        super(config);
    }

    public NoticeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // NOTICE_ID is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite fills it when it is bound as
        // NULL and does not reuse values from deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"NOTICE\" (" + //
                "\"NOTICE_ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: noticeId
                "\"ID\" TEXT ," + // 1: id
                "\"CURRENT_USER_ID\" TEXT ," + // 2: currentUserId
                "\"TITLE\" TEXT ," + // 3: title
                "\"SUMMARY\" TEXT ," + // 4: summary
                "\"NOTICE_NUM\" TEXT);"); // 5: noticeNum
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTICE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Notice entity) {
        // Clears leftovers from the last bind, since each null field below is skipped and must
        // stay NULL.
        stmt.clearBindings();

        Long noticeId = entity.getNoticeId();
        // A null noticeId leaves parameter 1 NULL so the insert gets a new key; a set noticeId is
        // written as given.
        if (noticeId != null) {
            stmt.bindLong(1, noticeId);
        }

        String id = entity.getId();
        if (id != null) {
            // The TEXT id goes to index 2, its ordinal 1 plus one, and plays no part in the key.
            stmt.bindString(2, id);
        }

        String currentUserId = entity.getCurrentUserId();
        if (currentUserId != null) {
            stmt.bindString(3, currentUserId);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }

        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(5, summary);
        }

        String noticeNum = entity.getNoticeNum();
        if (noticeNum != null) {
            stmt.bindString(6, noticeNum);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Notice entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key comes from NOTICE_ID at offset + 0, not from the ID column at offset + 1.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Notice readEntity(Cursor cursor, int offset) {
        Notice entity = new Notice();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Notice entity, int offset) {
        entity.setNoticeId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCurrentUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSummary(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNoticeNum(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(Notice entity, long rowId) {
        // Writes the new row id into noticeId, not id; with rowId 9 the entity's getNoticeId()
        // returns 9 and getId() is unchanged.
        entity.setNoticeId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Notice entity) {
        if (entity != null) {
            return entity.getNoticeId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Notice entity) {
        // Only noticeId is checked, so a Notice with a non-null id but a null noticeId counts as
        // having no key.
        return entity.getNoticeId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
