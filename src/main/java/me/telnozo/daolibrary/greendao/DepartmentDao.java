/*
 * Maps Department objects to rows of the DEPARTMENT table through the hooks AbstractDao calls when
 * it inserts, updates or loads entities. createTable and dropTable run the schema SQL, bindValues
 * copies an entity's fields into a prepared statement, and readEntity and readKey turn a cursor
 * row back into an entity or its key. The Properties ordinals, the CREATE TABLE column order, the
 * bind indexes and the cursor offsets must stay in step, so a new column goes at the same position
 * in each.
 */
package me.telnozo.daolibrary.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import me.telnozo.daolibrary.model.Department;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DEPARTMENT".
 */
public class DepartmentDao extends AbstractDao<Department, Long> {

    public static final String TABLENAME = "DEPARTMENT";

    /**
     * Properties of entity Department.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal: a column is read from the cursor at offset plus
         * ordinal and bound at index ordinal plus one, so FloorNum, ordinal 3, is read at offset +
         * 3 and bound at index 4. Only Id is flagged as primary key, backed by the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DepartmentId = new Property(1, String.class, "departmentId", false, "DEPARTMENT_ID");
        public final static Property DepartmentName = new Property(2, String.class, "departmentName", false, "DEPARTMENT_NAME");
        public final static Property FloorNum = new Property(3, String.class, "floorNum", false, "FLOOR_NUM");
        public final static Property UserNum = new Property(4, String.class, "userNum", false, "USER_NUM");
    }

    public DepartmentDao(DaoConfig config) {
        super(config);
    }

    public DepartmentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of raising an SQLite error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DEPARTMENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DEPARTMENT_ID\" TEXT ," + // 1: departmentId
                "\"DEPARTMENT_NAME\" TEXT ," + // 2: departmentName
                "\"FLOOR_NUM\" TEXT ," + // 3: floorNum
                "\"USER_NUM\" TEXT);"); // 4: userNum
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEPARTMENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Department entity) {
        // The statement object can be reused between entities, and null fields below are skipped
        // rather than bound, so clearing first leaves each skipped parameter NULL instead of a
        // value from the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite assigns the next AUTOINCREMENT value to _id
        // on insert and updateKeyAfterInsert writes it back.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String departmentId = entity.getDepartmentId();
        if (departmentId != null) {
            stmt.bindString(2, departmentId);
        }

        String departmentName = entity.getDepartmentName();
        if (departmentName != null) {
            stmt.bindString(3, departmentName);
        }

        String floorNum = entity.getFloorNum();
        if (floorNum != null) {
            stmt.bindString(4, floorNum);
        }

        String userNum = entity.getUserNum();
        if (userNum != null) {
            stmt.bindString(5, userNum);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Department entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Department readEntity(Cursor cursor, int offset) {
        Department entity = new Department();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Department entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDepartmentId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDepartmentName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFloorNum(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserNum(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(Department entity, long rowId) {
        // rowId is the id SQLite gave the inserted row; it is stored on the entity and returned as
        // the key, so if 7 is the highest _id the table has ever used, the entity gets 8.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Department entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Department entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
