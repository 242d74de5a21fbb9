package me.telnozo.daolibrary.util;

import com.belrolin.zipu.MyApplication;

import me.telnozo.daolibrary.greendao.DaoMaster;
import me.telnozo.daolibrary.greendao.DaoSession;
import me.telnozo.daolibrary.greendao.ServerDao;
import me.telnozo.daolibrary.greendao.UserDao;
import me.telnozo.daolibrary.model.Server;
import me.telnozo.daolibrary.model.User;

/**
 * @describe 聊天数据库管理类：打开数据库（升级由IMSQLiteHelper迁移），提供会话、当前登录用户和服务器配置。
 */
public class GreenDaoManager {
    private static final String DB_NAME = "chat.db";
    private static GreenDaoManager sInstance;
    private final DaoSession mDaoSession;

    private GreenDaoManager() {
        IMSQLiteHelper helper = new IMSQLiteHelper(MyApplication.getInstance(), DB_NAME);
        mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static synchronized GreenDaoManager getInstance() {
        if (sInstance == null) {
            sInstance = new GreenDaoManager();
        }
        return sInstance;
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    /**
     * The logged-in user: the first stored row, which login writes. Null before the first login
     * and after logout.
     */
    public User getUser() {
        return mDaoSession.getUserDao().queryBuilder().orderAsc(UserDao.Properties.Id).limit(1).unique();
    }

    /**
     * The stored server settings, or an empty Server (null id) when none is stored; callers test
     * getId() for that case.
     */
    public Server getServer() {
        Server server = mDaoSession.getServerDao().queryBuilder().orderAsc(ServerDao.Properties.Id).limit(1).unique();
        return server != null ? server : new Server();
    }
}
