/*
 * Persists RecentContact objects in the RECENT_CONTACT table, keyed by an autoincrementing _id,
 * with the hooks AbstractDao uses to insert, update and load them. bindValues copies fields into a
 * statement and readEntity copies cursor columns back, both walking the same twelve positions
 * declared in Properties and CREATE TABLE. Text fields and the Integer at are nullable and bound
 * only when set, while msg_type and is_burn_read are primitive ints in NOT NULL columns and are
 * always bound. updateKeyAfterInsert completes an insert by storing the assigned _id on the
 * entity.
 */
package me.telnozo.daolibrary.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import me.telnozo.daolibrary.model.RecentContact;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "RECENT_CONTACT".
 */
public class RecentContactDao extends AbstractDao<RecentContact, Long> {

    public static final String TABLENAME = "RECENT_CONTACT";

    /**
     * Properties of entity RecentContact.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ContactId = new Property(1, String.class, "contactId", false, "CONTACT_ID");
        public final static Property CurrentUserId = new Property(2, String.class, "currentUserId", false, "CURRENT_USER_ID");
        public final static Property Timestamp = new Property(3, String.class, "timestamp", false, "TIMESTAMP");
        public final static Property Msg_type = new Property(4, int.class, "msg_type", false, "MSG_TYPE");
        public final static Property DisturbStatus = new Property(5, String.class, "disturbStatus", false, "DISTURB_STATUS");
        public final static Property IsUp = new Property(6, String.class, "isUp", false, "IS_UP");
        public final static Property RecentMessage = new Property(7, String.class, "recentMessage", false, "RECENT_MESSAGE");
        public final static Property Is_burn_read = new Property(8, int.class, "is_burn_read", false, "IS_BURN_READ");
        public final static Property MessageType = new Property(9, String.class, "messageType", false, "MESSAGE_TYPE");
        public final static Property MessageSenderId = new Property(10, String.class, "messageSenderId", false, "MESSAGE_SENDER_ID");
        /**
         * At is declared with Integer.class, not int.class, so unlike Msg_type and Is_burn_read it
         * may be null and its column has no NOT NULL.
         */
        public final static Property At = new Property(11, Integer.class, "at", false, "AT");
    }

    public RecentContactDao(DaoConfig config) {
        super(config);
    }

    public RecentContactDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here fixes the positions used by the bind indexes and cursor offsets; AT,
        // the last column, is the only INTEGER column other than _id without NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"RECENT_CONTACT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CONTACT_ID\" TEXT ," + // 1: contactId
                "\"CURRENT_USER_ID\" TEXT ," + // 2: currentUserId
                "\"TIMESTAMP\" TEXT ," + // 3: timestamp
                "\"MSG_TYPE\" INTEGER NOT NULL ," + // 4: msg_type
                "\"DISTURB_STATUS\" TEXT ," + // 5: disturbStatus
                "\"IS_UP\" TEXT ," + // 6: isUp
                "\"RECENT_MESSAGE\" TEXT ," + // 7: recentMessage
                "\"IS_BURN_READ\" INTEGER NOT NULL ," + // 8: is_burn_read
                "\"MESSAGE_TYPE\" TEXT ," + // 9: messageType
                "\"MESSAGE_SENDER_ID\" TEXT ," + // 10: messageSenderId
                "\"AT\" INTEGER);"); // 11: at
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECENT_CONTACT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RecentContact entity) {
        // Parameters are reset to NULL first; otherwise a null field skipped below would keep
        // whatever the reused statement held from the previous contact.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Leaving id unbound lets SQLite assign _id on insert.
            stmt.bindLong(1, id);
        }

        String contactId = entity.getContactId();
        if (contactId != null) {
            stmt.bindString(2, contactId);
        }

        String currentUserId = entity.getCurrentUserId();
        if (currentUserId != null) {
            stmt.bindString(3, currentUserId);
        }

        String timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindString(4, timestamp);
        }

        // msg_type is a primitive, so it is always bound and cannot be NULL, matching MSG_TYPE NOT
        // NULL.
        stmt.bindLong(5, entity.getMsg_type());

        String disturbStatus = entity.getDisturbStatus();
        if (disturbStatus != null) {
            stmt.bindString(6, disturbStatus);
        }

        String isUp = entity.getIsUp();
        if (isUp != null) {
            stmt.bindString(7, isUp);
        }

        String recentMessage = entity.getRecentMessage();
        if (recentMessage != null) {
            stmt.bindString(8, recentMessage);
        }

        stmt.bindLong(9, entity.getIs_burn_read());

        String messageType = entity.getMessageType();
        if (messageType != null) {
            stmt.bindString(10, messageType);
        }

        String messageSenderId = entity.getMessageSenderId();
        if (messageSenderId != null) {
            stmt.bindString(11, messageSenderId);
        }

        Integer at = entity.getAt();
        // at is an Integer: null leaves parameter 12 NULL, otherwise the int is widened and bound
        // with bindLong, so at = 3 binds 3L.
        if (at != null) {
            stmt.bindLong(12, at);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RecentContact entity) {
        // Routes raw SQLiteStatement calls through the same binding routine via a wrapper.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the _id at offset + 0, giving null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RecentContact readEntity(Cursor cursor, int offset) {
        RecentContact entity = new RecentContact();
        // Creates an empty RecentContact and lets the overload below set all twelve fields.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RecentContact entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContactId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCurrentUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTimestamp(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // MSG_TYPE is NOT NULL, so it is read with getInt and no isNull check.
        entity.setMsg_type(cursor.getInt(offset + 4));
        entity.setDisturbStatus(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsUp(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRecentMessage(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIs_burn_read(cursor.getInt(offset + 8));
        entity.setMessageType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMessageSenderId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // AT is the one non-key integer column read through isNull, so a NULL cell becomes a null
        // Integer instead of a number; a stored 3 becomes 3.
        entity.setAt(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(RecentContact entity, long rowId) {
        // Stores the row id the insert produced; rowId 12 sets the entity's id to 12 and returns
        // it as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RecentContact entity) {
        // Returns null both for a null entity and for one whose id is still null.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RecentContact entity) {
        // Only the id decides; a contact with every other field set but no id has no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets AbstractDao write into existing RecentContact objects, such as the key set
        // after insert.
        return true;
    }

}
