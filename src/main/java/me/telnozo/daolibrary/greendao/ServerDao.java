package me.telnozo.daolibrary.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import me.telnozo.daolibrary.model.Server;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SERVER".
 */
public class ServerDao extends AbstractDao<Server, Long> {

    public static final String TABLENAME = "SERVER";

    /**
     * Properties of entity Server.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property InterfaceIp = new Property(1, String.class, "interfaceIp", false, "INTERFACE_IP");
        public final static Property NoticeDetailIp = new Property(2, String.class, "noticeDetailIp", false, "NOTICE_DETAIL_IP");
        public final static Property WebrtcIp = new Property(3, String.class, "webrtcIp", false, "WEBRTC_IP");
        public final static Property WebsocketIp = new Property(4, String.class, "websocketIp", false, "WEBSOCKET_IP");
        public final static Property ServerName = new Property(5, String.class, "serverName", false, "SERVER_NAME");
        public final static Property InterfaceCloudIp = new Property(6, String.class, "interfaceCloudIp", false, "INTERFACE_CLOUD_IP");
        public final static Property Certificate = new Property(7, String.class, "certificate", false, "CERTIFICATE");
        public final static Property AppUpdateUrl = new Property(8, String.class, "appUpdateUrl", false, "APP_UPDATE_URL");
    }

    public ServerDao(DaoConfig config) {
        super(config);
    }

    public ServerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SERVER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"INTERFACE_IP\" TEXT ," + // 1: interfaceIp
                "\"NOTICE_DETAIL_IP\" TEXT ," + // 2: noticeDetailIp
                "\"WEBRTC_IP\" TEXT ," + // 3: webrtcIp
                "\"WEBSOCKET_IP\" TEXT ," + // 4: websocketIp
                "\"SERVER_NAME\" TEXT ," + // 5: serverName
                "\"INTERFACE_CLOUD_IP\" TEXT ," + // 6: interfaceCloudIp
                "\"CERTIFICATE\" TEXT ," + // 7: certificate
                "\"APP_UPDATE_URL\" TEXT);"); // 8: appUpdateUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SERVER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Server entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String interfaceIp = entity.getInterfaceIp();
        if (interfaceIp != null) {
            stmt.bindString(2, interfaceIp);
        }

        String noticeDetailIp = entity.getNoticeDetailIp();
        if (noticeDetailIp != null) {
            stmt.bindString(3, noticeDetailIp);
        }

        String webrtcIp = entity.getWebrtcIp();
        if (webrtcIp != null) {
            stmt.bindString(4, webrtcIp);
        }

        String websocketIp = entity.getWebsocketIp();
        if (websocketIp != null) {
            stmt.bindString(5, websocketIp);
        }

        String serverName = entity.getServerName();
        if (serverName != null) {
            stmt.bindString(6, serverName);
        }

        String interfaceCloudIp = entity.getInterfaceCloudIp();
        if (interfaceCloudIp != null) {
            stmt.bindString(7, interfaceCloudIp);
        }

        String certificate = entity.getCertificate();
        if (certificate != null) {
            stmt.bindString(8, certificate);
        }

        String appUpdateUrl = entity.getAppUpdateUrl();
        if (appUpdateUrl != null) {
            stmt.bindString(9, appUpdateUrl);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Server entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Server readEntity(Cursor cursor, int offset) {
        Server entity = new Server();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Server entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInterfaceIp(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNoticeDetailIp(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWebrtcIp(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWebsocketIp(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setServerName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setInterfaceCloudIp(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCertificate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAppUpdateUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(Server entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Server entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Server entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
