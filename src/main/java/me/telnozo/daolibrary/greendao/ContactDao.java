/*
 * greenDAO mapping for Contact rows in the CONTACT table, with eight columns: an AUTOINCREMENT _id
 * key followed by seven text fields from USER_ID to IS_WARN. Properties, createTable, bindValues
 * and readEntity all list the columns in the same order, so a new field has to go at the same
 * position in each of them. Reads go through readEntity with a cursor offset and writes through
 * bindValues, and the generated id is copied back into the entity after insert.
 */
package me.telnozo.daolibrary.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import me.telnozo.daolibrary.model.Contact;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CONTACT".
 */
public class ContactDao extends AbstractDao<Contact, Long> {

    public static final String TABLENAME = "CONTACT";

    /**
     * Properties of entity Contact.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the cursor offset used in readEntity and is one less than the bind
         * index in bindValues; e.g. DepartmentId is ordinal 5, bound at 6 and read from offset +
         * 5.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Username = new Property(2, String.class, "username", false, "USERNAME");
        public final static Property Avatar = new Property(3, String.class, "avatar", false, "AVATAR");
        public final static Property Mobile = new Property(4, String.class, "mobile", false, "MOBILE");
        public final static Property DepartmentId = new Property(5, String.class, "departmentId", false, "DEPARTMENT_ID");
        public final static Property FloorNum = new Property(6, String.class, "floorNum", false, "FLOOR_NUM");
        public final static Property IsWarn = new Property(7, String.class, "isWarn", false, "IS_WARN");
    }

    public ContactDao(DaoConfig config) {
        super(config);
    }

    public ContactDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every non-key column is TEXT without NOT NULL, so any field of a contact may be stored
        // as null.
        db.execSQL("CREATE TABLE " + constraint + "\"CONTACT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT ," + // 1: userId
                "\"USERNAME\" TEXT ," + // 2: username
                "\"AVATAR\" TEXT ," + // 3: avatar
                "\"MOBILE\" TEXT ," + // 4: mobile
                "\"DEPARTMENT_ID\" TEXT ," + // 5: departmentId
                "\"FLOOR_NUM\" TEXT ," + // 6: floorNum
                "\"IS_WARN\" TEXT);"); // 7: isWarn
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTACT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Contact entity) {
        // Without clearing, a field that is null in this contact would keep the value bound for
        // the previous contact, because null fields are skipped rather than bound as null.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Binding the id only when present lets a new contact get its key from AUTOINCREMENT,
            // while a contact that already has an id keeps it.
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(3, username);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(5, mobile);
        }

        String departmentId = entity.getDepartmentId();
        if (departmentId != null) {
            stmt.bindString(6, departmentId);
        }

        String floorNum = entity.getFloorNum();
        if (floorNum != null) {
            stmt.bindString(7, floorNum);
        }

        String isWarn = entity.getIsWarn();
        if (isWarn != null) {
            stmt.bindString(8, isWarn);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Contact entity) {
        // Same binding routine reached from a raw SQLiteStatement, through the
        // StandardDatabaseStatement wrapper.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key column; checking isNull first makes a NULL come back as null rather
        // than whatever getLong gives for it.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Contact readEntity(Cursor cursor, int offset) {
        // Split in two so the same filling code serves both a fresh Contact and an existing one
        // passed in.
        Contact entity = new Contact();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Contact entity, int offset) {
        // Every field is checked with isNull first, so a NULL column sets the field to null
        // instead of a converted default.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUsername(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMobile(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDepartmentId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFloorNum(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsWarn(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(Contact entity, long rowId) {
        // After insert the SQLite row id is written back, so the same Contact can then be updated
        // or deleted by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Contact entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Contact entity) {
        // A contact with a null id is treated as never inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows updates of contacts already stored.
        return true;
    }

}
