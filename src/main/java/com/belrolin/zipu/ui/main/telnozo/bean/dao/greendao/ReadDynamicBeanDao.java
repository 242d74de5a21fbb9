/*
 * Maps ReadDynamicBean objects to a two-column SQLite table. The table is keyed by an
 * auto-incrementing Long in _id and has one TEXT column for readId. createTable and dropTable
 * manage the table, and bindValues and readEntity convert between entity and row using matching
 * column positions. After an insert, updateKeyAfterInsert copies the new row id into the entity,
 * which is what getKey and hasKey then report.
 */
package com.belrolin.zipu.ui.main.telnozo.bean.dao.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belrolin.zipu.ui.main.telnozo.bean.ReadDynamicBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "READ_DYNAMIC_BEAN".
 */
public class ReadDynamicBeanDao extends AbstractDao<ReadDynamicBean, Long> {

    public static final String TABLENAME = "READ_DYNAMIC_BEAN";

    /**
     * Properties of entity ReadDynamicBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks _id as the primary key column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ReadId = new Property(1, String.class, "readId", false, "READ_ID");
    }

    public ReadDynamicBeanDao(DaoConfig config) {
        super(config);
    }

    public ReadDynamicBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT means SQLite never reuses a row id already used in this table, even after
        // deletes.
        db.execSQL("CREATE TABLE " + constraint + "\"READ_DYNAMIC_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"READ_ID\" TEXT);"); // 1: readId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"READ_DYNAMIC_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ReadDynamicBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, that is NULL, so SQLite assigns the next row id on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String readId = entity.getReadId();
        if (readId != null) {
            stmt.bindString(2, readId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ReadDynamicBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null rather than 0 when the _id column is NULL at this offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ReadDynamicBean readEntity(Cursor cursor, int offset) {
        ReadDynamicBean entity = new ReadDynamicBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ReadDynamicBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setReadId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(ReadDynamicBean entity, long rowId) {
        // Writes the id SQLite assigned back into the entity; without this, a freshly inserted
        // entity would still report hasKey false.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ReadDynamicBean entity) {
        // Tolerates a null entity by returning null.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ReadDynamicBean entity) {
        // Requires a non-null entity; an entity counts as keyed once its id is set, either by the
        // caller or by insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
