/*
 * Handles a greenDAO schema version increase: when the new version is above the old one, it writes
 * flags into the "data" SharedPreferences store and then migrates the tables of eleven DAO
 * classes. The flags are written before the migration call.
 */
package me.telnozo.daolibrary.util;

import android.content.Context;

import me.telnozo.basiclib.Constants;
import me.telnozo.basiclib.helper.SharedPreferencesHelper;
import me.telnozo.daolibrary.greendao.ContactDao;
import me.telnozo.daolibrary.greendao.DaoMaster;
import me.telnozo.daolibrary.greendao.DepartmentDao;
import me.telnozo.daolibrary.greendao.GroupInfoDao;
import me.telnozo.daolibrary.greendao.MessageDao;
import me.telnozo.daolibrary.greendao.NoticeDao;
import me.telnozo.daolibrary.greendao.RecentContactDao;
import me.telnozo.daolibrary.greendao.SearchContactDao;
import me.telnozo.daolibrary.greendao.SearchGroupDao;
import me.telnozo.daolibrary.greendao.ServerDao;
import me.telnozo.daolibrary.greendao.UnreadNumberDao;
import me.telnozo.daolibrary.greendao.UserDao;

import org.greenrobot.greendao.database.Database;

import timber.log.Timber;

/**
 * @describe 数据库更新辅助类
 */
public class IMSQLiteHelper extends DaoMaster.OpenHelper {
    /**
     * Kept from construction because onUpgrade needs it to open the preferences store.
     */
    private Context context;
    /**
     * Package-private, so only code in this package can create it; data is handed to the parent
     * helper as the database name.
     */
    IMSQLiteHelper(Context context, String data) {
        super(context,data);
        this.context = context;
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Logs on every call, before the version check.
        Timber.i("devlog 调用了");
        // An equal or lower new version does nothing at all here.
        if (newVersion > oldVersion){
            SharedPreferencesHelper mSharedHelper = new SharedPreferencesHelper(context,"data");
            mSharedHelper.put("deleteServer",true);
            // The saved username and server are blanked only when this flag is set, while
            // deleteServer is written in every upgrade.
            if (Constants.IS_NEED_RELOGIN){
                SharedPreferencesHelper helper = new SharedPreferencesHelper(context,"data");
                helper.put("username","");
                helper.put("server","");
            }
            // 迁移所有表结构，保留已有数据
            MigrationHelper.migrate(db,
                    UserDao.class,
                    ServerDao.class,
                    ContactDao.class,
                    DepartmentDao.class,
                    GroupInfoDao.class,
                    MessageDao.class,
                    NoticeDao.class,
                    RecentContactDao.class,
                    SearchContactDao.class,
                    SearchGroupDao.class,
                    UnreadNumberDao.class);
        }
    }
}
