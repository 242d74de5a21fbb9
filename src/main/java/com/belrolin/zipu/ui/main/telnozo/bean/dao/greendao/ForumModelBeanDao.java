/*
 * Maps ForumModelBean objects to the FORUM_MODEL_BEAN table for greenDAO: it creates and drops the
 * table, binds each field into insert statements and reads rows back into new beans. All eight
 * columns are text and none is a key, so the DAO's key type is Void and its key methods return
 * null or false. ZhiPuGreenDaoManager only clears the table and inserts or loads all rows through
 * it.
 */
package com.belrolin.zipu.ui.main.telnozo.bean.dao.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belrolin.zipu.ui.main.telnozo.bean.dao.ForumModelBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FORUM_MODEL_BEAN".
 */
public class ForumModelBeanDao extends AbstractDao<ForumModelBean, Void> {

    public static final String TABLENAME = "FORUM_MODEL_BEAN";

    /**
     * Properties of entity ForumModelBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position: ordinal 0 is read at cursor offset 0 and
         * bound at statement index 1; the false marks it as not a primary key.
         */
        public final static Property Fid = new Property(0, String.class, "fid", false, "FID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Threads = new Property(2, String.class, "threads", false, "THREADS");
        public final static Property Posts = new Property(3, String.class, "posts", false, "POSTS");
        public final static Property Icon = new Property(4, String.class, "icon", false, "ICON");
        public final static Property Isfavorite = new Property(5, String.class, "isfavorite", false, "ISFAVORITE");
        public final static Property Favid = new Property(6, String.class, "favid", false, "FAVID");
        public final static Property NewCount = new Property(7, String.class, "newCount", false, "NEW_COUNT");
    }

    public ForumModelBeanDao(DaoConfig config) {
        super(config);
    }

    public ForumModelBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No primary key and no unique constraint, so duplicate rows are accepted; rows are told
        // apart only by SQLite's hidden rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"FORUM_MODEL_BEAN\" (" + //
                "\"FID\" TEXT ," + // 0: fid
                "\"NAME\" TEXT ," + // 1: name
                "\"THREADS\" TEXT ," + // 2: threads
                "\"POSTS\" TEXT ," + // 3: posts
                "\"ICON\" TEXT ," + // 4: icon
                "\"ISFAVORITE\" TEXT ," + // 5: isfavorite
                "\"FAVID\" TEXT ," + // 6: favid
                "\"NEW_COUNT\" TEXT);"); // 7: newCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FORUM_MODEL_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ForumModelBean entity) {
        // The insert statement is reused for every entity, so old bindings are cleared first; a
        // null field is then left unbound and stored as NULL rather than the previous entity's
        // value.
        stmt.clearBindings();

        String fid = entity.getFid();
        if (fid != null) {
            // Bind indices are one-based, one above the property ordinal, e.g. fid (ordinal 0)
            // goes to index 1 and newCount (ordinal 7) to index 8.
            stmt.bindString(1, fid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String threads = entity.getThreads();
        if (threads != null) {
            stmt.bindString(3, threads);
        }

        String posts = entity.getPosts();
        if (posts != null) {
            stmt.bindString(4, posts);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(5, icon);
        }

        String isfavorite = entity.getIsfavorite();
        if (isfavorite != null) {
            stmt.bindString(6, isfavorite);
        }

        String favid = entity.getFavid();
        if (favid != null) {
            stmt.bindString(7, favid);
        }

        String newCount = entity.getNewCount();
        if (newCount != null) {
            stmt.bindString(8, newCount);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ForumModelBean entity) {
        // Wraps the platform statement so both overloads share the one binding routine above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so there is nothing to read as a key.
        return null;
    }

    @Override
    public ForumModelBean readEntity(Cursor cursor, int offset) {
        ForumModelBean entity = new ForumModelBean();
        // offset is where this entity's columns start in the cursor row, so the same code reads
        // rows whose columns don't begin at zero.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ForumModelBean entity, int offset) {
        // A NULL column gives a null field, matching how bindValues stores null fields.
        entity.setFid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setThreads(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPosts(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIcon(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsfavorite(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFavid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNewCount(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final Void updateKeyAfterInsert(ForumModelBean entity, long rowId) {
        // The SQLite row id from the insert is dropped, as the bean has no field to take it.
        return null;
    }

    @Override
    public Void getKey(ForumModelBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(ForumModelBean entity) {
        // No entity counts as keyed, so rows can't be picked out one by one by key; the manager
        // removes them with deleteAll instead.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
