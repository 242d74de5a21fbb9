/*
 * Maps HomeBannerBean objects to HOME_BANNER_BEAN, a three-column text table with no key, so the
 * key type is Void and the key methods return null or false. ZhiPuGreenDaoManager replaces the
 * stored banners by deleting all rows and inserting the new list in one batch, and reads them back
 * with loadAll.
 */
package com.belrolin.zipu.ui.main.telnozo.bean.dao.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belrolin.zipu.ui.main.telnozo.bean.dao.HomeBannerBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HOME_BANNER_BEAN".
 */
public class HomeBannerBeanDao extends AbstractDao<HomeBannerBean, Void> {

    public static final String TABLENAME = "HOME_BANNER_BEAN";

    /**
     * Properties of entity HomeBannerBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Column positions 0 to 2 set both the cursor offset and, plus one, the bind index; none
         * is a key.
         */
        public final static Property DynamicId = new Property(0, String.class, "dynamicId", false, "DYNAMIC_ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
    }

    public HomeBannerBeanDao(DaoConfig config) {
        super(config);
    }

    public HomeBannerBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No key or unique column, so the same banner saved twice is stored as two rows.
        db.execSQL("CREATE TABLE " + constraint + "\"HOME_BANNER_BEAN\" (" + //
                "\"DYNAMIC_ID\" TEXT ," + // 0: dynamicId
                "\"TITLE\" TEXT ," + // 1: title
                "\"URL\" TEXT);"); // 2: url
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOME_BANNER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HomeBannerBean entity) {
        // The statement is reused across the batch, so bindings are cleared first; a null title,
        // for example, is then stored as NULL.
        stmt.clearBindings();

        String dynamicId = entity.getDynamicId();
        if (dynamicId != null) {
            // dynamicId is ordinal 0 so it goes to index 1; title and url follow at 2 and 3.
            stmt.bindString(1, dynamicId);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HomeBannerBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so no key is read.
        return null;
    }

    @Override
    public HomeBannerBean readEntity(Cursor cursor, int offset) {
        HomeBannerBean entity = new HomeBannerBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HomeBannerBean entity, int offset) {
        // Fields are read in the same order they were bound; a NULL column gives null.
        entity.setDynamicId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Void updateKeyAfterInsert(HomeBannerBean entity, long rowId) {
        // The generated row id is not kept, since the bean has no field for it.
        return null;
    }

    @Override
    public Void getKey(HomeBannerBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(HomeBannerBean entity) {
        // No banner ever counts as keyed, which is why the manager clears the whole table instead
        // of updating rows.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
