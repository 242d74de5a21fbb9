/*
 * Stores GroupInfo objects in the GROUP_INFO table, one row per entity with an autoincrementing
 * _id key and seven nullable TEXT columns. AbstractDao drives the work: it calls bindValues to
 * fill an insert or update statement, readEntity to build or refresh an entity from a cursor, and
 * updateKeyAfterInsert to put the new row id on the entity. Each column keeps the same position in
 * Properties, the CREATE TABLE text, the bind calls and the cursor reads.
 */
package me.telnozo.daolibrary.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import me.telnozo.daolibrary.model.GroupInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GROUP_INFO".
 */
public class GroupInfoDao extends AbstractDao<GroupInfo, Long> {

    public static final String TABLENAME = "GROUP_INFO";

    /**
     * Properties of entity GroupInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GroupName = new Property(1, String.class, "groupName", false, "GROUP_NAME");
        public final static Property GroupAvatar = new Property(2, String.class, "groupAvatar", false, "GROUP_AVATAR");
        public final static Property GroupId = new Property(3, String.class, "groupId", false, "GROUP_ID");
        public final static Property GroupUserId = new Property(4, String.class, "groupUserId", false, "GROUP_USER_ID");
        public final static Property GroupNotice = new Property(5, String.class, "groupNotice", false, "GROUP_NOTICE");
        public final static Property GroupUserNum = new Property(6, String.class, "groupUserNum", false, "GROUP_USER_NUM");
        /**
         * IsWarn is held as a String at ordinal 7, so it is bound at index 8 and read from offset
         * + 7; no format is imposed on its text.
         */
        public final static Property IsWarn = new Property(7, String.class, "isWarn", false, "IS_WARN");
    }

    public GroupInfoDao(DaoConfig config) {
        super(config);
    }

    public GroupInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only _id carries a constraint; every other column is TEXT without NOT NULL, which is why
        // bindValues may skip any of them and readEntity checks isNull on each.
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GROUP_NAME\" TEXT ," + // 1: groupName
                "\"GROUP_AVATAR\" TEXT ," + // 2: groupAvatar
                "\"GROUP_ID\" TEXT ," + // 3: groupId
                "\"GROUP_USER_ID\" TEXT ," + // 4: groupUserId
                "\"GROUP_NOTICE\" TEXT ," + // 5: groupNotice
                "\"GROUP_USER_NUM\" TEXT ," + // 6: groupUserNum
                "\"IS_WARN\" TEXT);"); // 7: isWarn
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupInfo entity) {
        // Clears the previous entity's parameters first, because a field that is null below is
        // left unbound and must end up as SQL NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(2, groupName);
        }

        String groupAvatar = entity.getGroupAvatar();
        if (groupAvatar != null) {
            stmt.bindString(3, groupAvatar);
        }

        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(4, groupId);
        }

        String groupUserId = entity.getGroupUserId();
        if (groupUserId != null) {
            stmt.bindString(5, groupUserId);
        }

        String groupNotice = entity.getGroupNotice();
        if (groupNotice != null) {
            stmt.bindString(6, groupNotice);
        }

        String groupUserNum = entity.getGroupUserNum();
        if (groupUserNum != null) {
            stmt.bindString(7, groupUserNum);
        }

        String isWarn = entity.getIsWarn();
        if (isWarn != null) {
            stmt.bindString(8, isWarn);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupInfo entity) {
        // Adapts a raw SQLiteStatement to DatabaseStatement so there is one binding routine for
        // both.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets the entity's columns start anywhere in a wider cursor row; with offset 3 the
        // key is read from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GroupInfo readEntity(Cursor cursor, int offset) {
        GroupInfo entity = new GroupInfo();
        // Allocates a fresh GroupInfo and fills it through the overload below, so both paths share
        // one column mapping.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GroupInfo entity, int offset) {
        // Each field is set from offset plus its ordinal, and a NULL column gives null rather than
        // an empty string.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGroupAvatar(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGroupId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGroupUserId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGroupNotice(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGroupUserNum(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsWarn(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(GroupInfo entity, long rowId) {
        // Called after an insert with the row id SQLite assigned; for a GroupInfo inserted with a
        // null id into a table whose largest _id so far is 41, rowId is 42 and the entity's id
        // becomes 42.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GroupInfo entity) {
        // A null entity gives a null key instead of an exception, and so does an entity whose id
        // is still null.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GroupInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets AbstractDao write values such as the new key back into existing GroupInfo
        // objects.
        return true;
    }

}
