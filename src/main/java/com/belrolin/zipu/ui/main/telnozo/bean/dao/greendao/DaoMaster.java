/*
 * Builds the greenDAO schema for the six cached entity tables: it creates or drops them together,
 * registers one DAO config per entity for the sessions it hands out, and supplies open helpers
 * that create the tables on first open and, in the development helper, wipe and recreate them on
 * upgrade.
 */
package com.belrolin.zipu.ui.main.telnozo.bean.dao.greendao;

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
     * Passed to the open helper; raising it makes DevOpenHelper.onUpgrade drop and recreate every
     * table.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ForumModelBeanDao.createTable(db, ifNotExists);
        ForumReplyBeanDao.createTable(db, ifNotExists);
        ForumThreadListBeanDao.createTable(db, ifNotExists);
        HomeBannerBeanDao.createTable(db, ifNotExists);
        HomeDynamicBeanDao.createTable(db, ifNotExists);
        ReadDynamicBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        ForumModelBeanDao.dropTable(db, ifExists);
        ForumReplyBeanDao.dropTable(db, ifExists);
        ForumThreadListBeanDao.dropTable(db, ifExists);
        HomeBannerBeanDao.dropTable(db, ifExists);
        HomeDynamicBeanDao.dropTable(db, ifExists);
        ReadDynamicBeanDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds a DaoConfig to daoConfigMap, which newSession passes on; a DAO
        // not registered here has no config in the sessions.
        registerDaoClass(ForumModelBeanDao.class);
        registerDaoClass(ForumReplyBeanDao.class);
        registerDaoClass(ForumThreadListBeanDao.class);
        registerDaoClass(HomeBannerBeanDao.class);
        registerDaoClass(HomeDynamicBeanDao.class);
        registerDaoClass(ReadDynamicBeanDao.class);
    }

    public DaoSession newSession() {
        // Session scope lets the session keep loaded entities that have a key and hand back the
        // same object for the same key.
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
            // ifNotExists is false because onCreate runs only for a new database that has no
            // tables yet.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Drops with IF EXISTS so a missing table doesn't fail, then onCreate rebuilds the
            // schema empty; all cached rows are lost.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
