/*
 * Ties the twelve generated DAOs to one database at schema version 1. The static methods create or
 * drop every table, and the constructor registers each DAO class so its configuration lands in
 * daoConfigMap. newSession builds a DaoSession from that map. OpenHelper creates all tables when
 * the database is first made; it is abstract and defines only onCreate.
 */
package me.telnozo.daolibrary.greendao;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * SQLiteOpenHelper compares this with the version stored in the database file to choose
     * between onCreate and onUpgrade.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true, each CREATE TABLE skips a table already present; with false, an
        // existing table makes it fail.
        CloudDao.createTable(db, ifNotExists);
        ContactDao.createTable(db, ifNotExists);
        DepartmentDao.createTable(db, ifNotExists);
        GroupInfoDao.createTable(db, ifNotExists);
        MessageDao.createTable(db, ifNotExists);
        NoticeDao.createTable(db, ifNotExists);
        RecentContactDao.createTable(db, ifNotExists);
        SearchContactDao.createTable(db, ifNotExists);
        SearchGroupDao.createTable(db, ifNotExists);
        ServerDao.createTable(db, ifNotExists);
        UnreadNumberDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists false, a missing table makes its DROP fail, and the tables after it in
        // this list are not dropped.
        CloudDao.dropTable(db, ifExists);
        ContactDao.dropTable(db, ifExists);
        DepartmentDao.dropTable(db, ifExists);
        GroupInfoDao.dropTable(db, ifExists);
        MessageDao.dropTable(db, ifExists);
        NoticeDao.dropTable(db, ifExists);
        RecentContactDao.dropTable(db, ifExists);
        SearchContactDao.dropTable(db, ifExists);
        SearchGroupDao.dropTable(db, ifExists);
        ServerDao.dropTable(db, ifExists);
        UnreadNumberDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
    }

    /**
     * A DAO must be registered here for sessions to provide it; the list matches createAllTables.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(CloudDao.class);
        registerDaoClass(ContactDao.class);
        registerDaoClass(DepartmentDao.class);
        registerDaoClass(GroupInfoDao.class);
        registerDaoClass(MessageDao.class);
        registerDaoClass(NoticeDao.class);
        registerDaoClass(RecentContactDao.class);
        registerDaoClass(SearchContactDao.class);
        registerDaoClass(SearchGroupDao.class);
        registerDaoClass(ServerDao.class);
        registerDaoClass(UnreadNumberDao.class);
        registerDaoClass(UserDao.class);
    }

    public DaoSession newSession() {
        // Session scope makes a DaoSession return the same object for the same key within that
        // session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // false suffices because the database is new here, so no table can exist yet.
            createAllTables(db, false);
        }
    }
}
