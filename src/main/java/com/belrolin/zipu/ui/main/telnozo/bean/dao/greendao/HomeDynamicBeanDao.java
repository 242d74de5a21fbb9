/*
 * Maps HomeDynamicBean objects to rows of a six-column SQLite table whose columns are all TEXT,
 * through greenDAO's AbstractDao with the key type Void. createTable and dropTable build or remove
 * the table. The base DAO then calls bindValues to write an entity into a statement, and
 * readEntity to rebuild one from a cursor. Column order is the shared contract: the Properties
 * ordinals, the CREATE TABLE column list, the bind indexes and the cursor offsets must all line
 * up. The table has no primary key, so every key method returns null or false.
 */
package com.belrolin.zipu.ui.main.telnozo.bean.dao.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belrolin.zipu.ui.main.telnozo.bean.dao.HomeDynamicBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HOME_DYNAMIC_BEAN".
 */
public class HomeDynamicBeanDao extends AbstractDao<HomeDynamicBean, Void> {

    /**
     * Table name for this DAO; it must match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "HOME_DYNAMIC_BEAN";

    /**
     * Properties of entity HomeDynamicBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position: bindValues binds ordinal + 1 and readEntity reads
         * offset + ordinal, so reordering these means changing both; none of the six is flagged as
         * a primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", false, "ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property Thumbnail = new Property(3, String.class, "thumbnail", false, "THUMBNAIL");
        public final static Property Unit = new Property(4, String.class, "unit", false, "UNIT");
        public final static Property UpdateDate = new Property(5, String.class, "updateDate", false, "UPDATE_DATE");
    }

    public HomeDynamicBeanDao(DaoConfig config) {
        super(config);
    }

    public HomeDynamicBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HOME_DYNAMIC_BEAN\" (" + //
                "\"ID\" TEXT ," + // 0: id
                "\"TITLE\" TEXT ," + // 1: title
                "\"CONTENT\" TEXT ," + // 2: content
                "\"THUMBNAIL\" TEXT ," + // 3: thumbnail
                "\"UNIT\" TEXT ," + // 4: unit
                "\"UPDATE_DATE\" TEXT);"); // 5: updateDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOME_DYNAMIC_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HomeDynamicBean entity) {
        // The statement is reused across entities; clearing it first makes every null field below
        // go in as NULL instead of the previous entity's value.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            // SQL parameter indexes are 1-based, so property ordinal 0 (ID) binds to index 1.
            stmt.bindString(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }

        String thumbnail = entity.getThumbnail();
        if (thumbnail != null) {
            stmt.bindString(4, thumbnail);
        }

        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(5, unit);
        }

        String updateDate = entity.getUpdateDate();
        if (updateDate != null) {
            stmt.bindString(6, updateDate);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HomeDynamicBean entity) {
        // Adapts the raw Android statement so both overloads share one binding path.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so there is nothing to read.
        return null;
    }

    @Override
    public HomeDynamicBean readEntity(Cursor cursor, int offset) {
        HomeDynamicBean entity = new HomeDynamicBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HomeDynamicBean entity, int offset) {
        // Each column is read at offset plus its ordinal: with offset 0, ID is at 0 and
        // UPDATE_DATE at 5, and a nonzero offset shifts all six reads equally; NULL columns become
        // null fields.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setThumbnail(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUnit(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUpdateDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Void updateKeyAfterInsert(HomeDynamicBean entity, long rowId) {
        // The SQLite row id is discarded because the entity has no key field to hold it.
        return null;
    }

    @Override
    public Void getKey(HomeDynamicBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(HomeDynamicBean entity) {
        // Reports that no entity ever carries a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
