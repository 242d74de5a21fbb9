/*
 * greenDAO mapping between Cloud objects and the CLOUD table. Properties fixes each field's column
 * index and name, bindValues writes an entity into a statement, and readEntity reads one back from
 * a cursor at a given column offset. The _id column is the key; when it is null on insert,
 * updateKeyAfterInsert stores the new row id in the entity.
 */
package me.telnozo.daolibrary.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import me.telnozo.daolibrary.model.Cloud;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CLOUD".
 */
public class CloudDao extends AbstractDao<Cloud, Long> {

    public static final String TABLENAME = "CLOUD";

    /**
     * Properties of entity Cloud.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinals 0 to 2 must match the column order in createTable, the bind positions minus
         * one and the cursor offsets in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AddTime = new Property(1, String.class, "addTime", false, "ADD_TIME");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
    }

    public CloudDao(DaoConfig config) {
        super(config);
    }

    public CloudDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CLOUD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ADD_TIME\" TEXT ," + // 1: addTime
                "\"TYPE\" TEXT);"); // 2: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CLOUD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Cloud entity) {
        // Clearing first leaves a null field as SQL NULL instead of a value left from the previous
        // entity bound to the same reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves position 1 unbound, so SQLite assigns the next AUTOINCREMENT value.
            stmt.bindLong(1, id);
        }

        String addTime = entity.getAddTime();
        if (addTime != null) {
            stmt.bindString(2, addTime);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Cloud entity) {
        // Wraps the platform statement in the DatabaseStatement interface so both paths share one
        // binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row: 0 for a plain query, higher when
        // its columns follow others in the same row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Cloud readEntity(Cursor cursor, int offset) {
        Cloud entity = new Cloud();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Cloud entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAddTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(Cloud entity, long rowId) {
        entity.setId(rowId);
        // The row id SQLite assigned becomes both the entity's id and the returned key.
        return rowId;
    }

    @Override
    public Long getKey(Cloud entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Cloud entity) {
        // Entities without an id count as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets this DAO update existing rows in place.
        return true;
    }

}
