/*
 * Runs in three passes over the same DAO list, and their order matters. Every existing table is
 * renamed before any new table is created, because createTable is called with ifNotExists false
 * and would fail on a name still in use. The last pass copies each table from its _TEMP copy and
 * then drops that copy, so no temp tables remain once migrate returns.
 */
package me.telnozo.daolibrary.util;

import android.database.Cursor;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @describe 数据库升级时迁移表结构并保留数据：旧表改名为临时表，按新结构建表，再把新旧表都有的列拷回去。
 */
public class MigrationHelper {

    @SafeVarargs
    public static void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            // DaoConfig reads the table name and properties from the DAO class itself, so no DAO
            // instance is needed.
            String table = new DaoConfig(db, daoClass).tablename;
            if (tableExists(db, table)) {
                db.execSQL("ALTER TABLE \"" + table + "\" RENAME TO \"" + table + "_TEMP\"");
            }
        }
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            try {
                // Calls the static createTable that each generated DAO declares. If the method is
                // missing or its SQL fails, the whole migration stops with IllegalStateException.
                daoClass.getMethod("createTable", Database.class, boolean.class).invoke(null, db, false);
            } catch (Exception e) {
                throw new IllegalStateException("Cannot create table of " + daoClass.getName(), e);
            }
        }
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            String temp = config.tablename + "_TEMP";
            if (!tableExists(db, temp)) {
                continue;
            }
            List<String> oldColumns = getColumns(db, temp);
            StringBuilder into = new StringBuilder();
            StringBuilder select = new StringBuilder();
            for (Property property : config.properties) {
                boolean copied = oldColumns.contains(property.columnName);
                // 新增的基本类型列不允许为空，取0
                if (copied || property.type.isPrimitive()) {
                    if (into.length() > 0) {
                        into.append(',');
                        select.append(',');
                    }
                    into.append('"').append(property.columnName).append('"');
                    select.append(copied ? "\"" + property.columnName + "\"" : "0");
                }
            }
            // With no shared or primitive columns there is nothing to copy, and an INSERT with an
            // empty column list is invalid SQL, so only the drop runs.
            if (into.length() > 0) {
                db.execSQL("INSERT INTO \"" + config.tablename + "\" (" + into + ") SELECT " + select + " FROM \"" + temp + "\"");
            }
            db.execSQL("DROP TABLE \"" + temp + "\"");
        }
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table});
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    private static List<String> getColumns(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null);
        try {
            return Arrays.asList(cursor.getColumnNames());
        } finally {
            cursor.close();
        }
    }
}
