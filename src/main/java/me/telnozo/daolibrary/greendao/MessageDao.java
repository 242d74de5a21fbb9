/*
 * Persists Message objects in the MESSAGE table for AbstractDao, which calls bindValues when
 * writing an entity and readEntity or readKey when loading one. Object fields map to nullable TEXT
 * columns that are bound only when set, while the int and boolean fields map to INTEGER NOT NULL
 * columns that are always bound, booleans as 1 or 0. Column positions line up across the
 * Properties ordinals, the CREATE TABLE list, the 1-based bind indexes and the cursor offsets, so
 * changing one means changing all four. After an insert, updateKeyAfterInsert stores the new _id
 * on the entity.
 */
package me.telnozo.daolibrary.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import me.telnozo.daolibrary.model.Message;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MESSAGE".
 */
public class MessageDao extends AbstractDao<Message, Long> {

    public static final String TABLENAME = "MESSAGE";

    /**
     * Properties of entity Message.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
        public final static Property SenderId = new Property(2, String.class, "senderId", false, "SENDER_ID");
        public final static Property ReceiverId = new Property(3, String.class, "receiverId", false, "RECEIVER_ID");
        /**
         * Msg_type is declared as int.class, matching its INTEGER NOT NULL column; bindValues
         * reads it through getMsgType and binds it at index 5.
         */
        public final static Property Msg_type = new Property(4, int.class, "msg_type", false, "MSG_TYPE");
        public final static Property Timestamp = new Property(5, String.class, "timestamp", false, "TIMESTAMP");
        public final static Property CurrentUserId = new Property(6, String.class, "currentUserId", false, "CURRENT_USER_ID");
        /**
         * IsRead and IsVoiceRead are boolean properties stored in INTEGER columns as 1 for true
         * and 0 for false.
         */
        public final static Property IsRead = new Property(7, boolean.class, "isRead", false, "IS_READ");
        public final static Property Log_number = new Property(8, String.class, "log_number", false, "LOG_NUMBER");
        public final static Property MessageType = new Property(9, String.class, "messageType", false, "MESSAGE_TYPE");
        public final static Property MessageTime = new Property(10, String.class, "messageTime", false, "MESSAGE_TIME");
        public final static Property Is_burn_read = new Property(11, int.class, "is_burn_read", false, "IS_BURN_READ");
        public final static Property SendState = new Property(12, int.class, "sendState", false, "SEND_STATE");
        public final static Property ServerUrl = new Property(13, String.class, "serverUrl", false, "SERVER_URL");
        public final static Property FileImage = new Property(14, String.class, "fileImage", false, "FILE_IMAGE");
        public final static Property FileName = new Property(15, String.class, "fileName", false, "FILE_NAME");
        public final static Property FileSize = new Property(16, String.class, "fileSize", false, "FILE_SIZE");
        public final static Property IsVoiceRead = new Property(17, boolean.class, "isVoiceRead", false, "IS_VOICE_READ");
    }

    public MessageDao(DaoConfig config) {
        super(config);
    }

    public MessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The four int fields and two booleans get NOT NULL columns, so an insert must bind them;
        // the text columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CONTENT\" TEXT ," + // 1: content
                "\"SENDER_ID\" TEXT ," + // 2: senderId
                "\"RECEIVER_ID\" TEXT ," + // 3: receiverId
                "\"MSG_TYPE\" INTEGER NOT NULL ," + // 4: msg_type
                "\"TIMESTAMP\" TEXT ," + // 5: timestamp
                "\"CURRENT_USER_ID\" TEXT ," + // 6: currentUserId
                "\"IS_READ\" INTEGER NOT NULL ," + // 7: isRead
                "\"LOG_NUMBER\" TEXT ," + // 8: log_number
                "\"MESSAGE_TYPE\" TEXT ," + // 9: messageType
                "\"MESSAGE_TIME\" TEXT ," + // 10: messageTime
                "\"IS_BURN_READ\" INTEGER NOT NULL ," + // 11: is_burn_read
                "\"SEND_STATE\" INTEGER NOT NULL ," + // 12: sendState
                "\"SERVER_URL\" TEXT ," + // 13: serverUrl
                "\"FILE_IMAGE\" TEXT ," + // 14: fileImage
                "\"FILE_NAME\" TEXT ," + // 15: fileName
                "\"FILE_SIZE\" TEXT ," + // 16: fileSize
                "\"IS_VOICE_READ\" INTEGER NOT NULL);"); // 17: isVoiceRead
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Message entity) {
        // clearBindings resets every parameter to NULL before binding, so a text field skipped
        // because it is null cannot inherit the previous message's value when the statement is
        // reused.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // With no id, parameter 1 stays NULL and SQLite picks the next AUTOINCREMENT value for
            // _id.
            stmt.bindLong(1, id);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }

        String senderId = entity.getSenderId();
        if (senderId != null) {
            stmt.bindString(3, senderId);
        }

        String receiverId = entity.getReceiverId();
        if (receiverId != null) {
            stmt.bindString(4, receiverId);
        }

        // Primitive fields have no null case, so they are bound unconditionally; bindLong widens
        // the int to long.
        stmt.bindLong(5, entity.getMsgType());

        String timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindString(6, timestamp);
        }

        String currentUserId = entity.getCurrentUserId();
        if (currentUserId != null) {
            stmt.bindString(7, currentUserId);
        }

        // The boolean is stored as an integer: true binds 1L, false binds 0L, and readEntity maps
        // any nonzero value back to true.
        stmt.bindLong(8, entity.getIsRead() ? 1L : 0L);

        String log_number = entity.getLogNumber();
        if (log_number != null) {
            stmt.bindString(9, log_number);
        }

        String messageType = entity.getMessageType();
        if (messageType != null) {
            stmt.bindString(10, messageType);
        }

        String messageTime = entity.getMessageTime();
        if (messageTime != null) {
            stmt.bindString(11, messageTime);
        }

        // Indexes 12 and 13 follow the column order, IS_BURN_READ being ordinal 11 and SEND_STATE
        // ordinal 12.
        stmt.bindLong(12, entity.getIsBurnRead());

        stmt.bindLong(13, entity.getSendState());

        String serverUrl = entity.getServerUrl();
        if (serverUrl != null) {
            stmt.bindString(14, serverUrl);
        }

        String fileImage = entity.getFileImage();
        if (fileImage != null) {
            stmt.bindString(15, fileImage);
        }

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(16, fileName);
        }

        String fileSize = entity.getFileSize();
        if (fileSize != null) {
            stmt.bindString(17, fileSize);
        }

        // Index 18 is the last column, IS_VOICE_READ at ordinal 17, bound as 1 or 0 like isRead.
        stmt.bindLong(18, entity.getIsVoiceRead() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Message entity) {
        // Wraps the platform SQLiteStatement so both overloads share the binding code above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only column offset + 0; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Message readEntity(Cursor cursor, int offset) {
        Message entity = new Message();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Message entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSenderId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setReceiverId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // No isNull check here: MSG_TYPE is NOT NULL, so getInt has a stored value to read.
        entity.setMsgType(cursor.getInt(offset + 4));
        entity.setTimestamp(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCurrentUserId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // getShort(...) != 0 turns the stored 1 or 0 back into a boolean; a row written with
        // isRead true reads back as true.
        entity.setIsRead(cursor.getShort(offset + 7) != 0);
        entity.setLogNumber(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMessageType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMessageTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // Both int columns are NOT NULL and are read straight with getInt.
        entity.setIsBurnRead(cursor.getInt(offset + 11));
        entity.setSendState(cursor.getInt(offset + 12));
        entity.setServerUrl(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setFileImage(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setFileName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setFileSize(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setIsVoiceRead(cursor.getShort(offset + 17) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(Message entity, long rowId) {
        // Sets the entity's id to the row id SQLite reported for the insert, so the same object
        // can later be matched by key; rowId 105 makes getId() return 105.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Message entity) {
        // A null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Message entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets AbstractDao fill and change existing Message objects in place.
        return true;
    }

}
