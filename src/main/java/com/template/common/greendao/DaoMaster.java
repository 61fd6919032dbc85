/*
 * Creates or drops the eight tables, registers one DAO class per entity, and opens sessions on its
 * database. The package helpers create, drop, bind, getLong and getString are the pieces that the
 * createTable, dropTable, bindValues and readEntity methods of LikeDao, LineupDao and MatchDao
 * build on. DevOpenHelper ties table creation and upgrades to SCHEMA_VERSION.
 */
package com.template.common.greendao;

import android.content.Context;
import android.database.Cursor;
import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.*;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/** Master of the app's greenDAO 3.3.0 schema (version 1), with the table and null-safe helpers its DAOs share. */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper; raising it makes DevOpenHelper run onUpgrade on the next open.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * With ifNotExists true, existing tables are skipped; with false, an existing table makes
     * creation fail.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        UserDao.createTable(db, ifNotExists); SearchHistoryDao.createTable(db, ifNotExists);
        MessageDao.createTable(db, ifNotExists); LikeDao.createTable(db, ifNotExists);
        RecycleDao.createTable(db, ifNotExists); MatchDao.createTable(db, ifNotExists);
        LineupDao.createTable(db, ifNotExists); MatchEventDao.createTable(db, ifNotExists);
    }
    /**
     * onUpgrade passes true, so dropping still works when some tables are missing.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        UserDao.dropTable(db, ifExists); SearchHistoryDao.dropTable(db, ifExists);
        MessageDao.dropTable(db, ifExists); LikeDao.dropTable(db, ifExists);
        RecycleDao.dropTable(db, ifExists); MatchDao.dropTable(db, ifExists);
        LineupDao.dropTable(db, ifExists); MatchEventDao.dropTable(db, ifExists);
    }
    /**
     * Each registered class becomes an entry in daoConfigMap, which newSession hands to DaoSession
     * to build its DAOs.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(UserDao.class); registerDaoClass(SearchHistoryDao.class);
        registerDaoClass(MessageDao.class); registerDaoClass(LikeDao.class);
        registerDaoClass(RecycleDao.class); registerDaoClass(MatchDao.class);
        registerDaoClass(LineupDao.class); registerDaoClass(MatchEventDao.class);
    }
    /**
     * The Session identity scope keeps one in-memory object per row id for the life of the
     * session.
     */
    @Override public DaoSession newSession() { return new DaoSession(db, IdentityScopeType.Session, daoConfigMap); }
    @Override public DaoSession newSession(IdentityScopeType type) { return new DaoSession(db, type, daoConfigMap); }

    /**
     * Every table gets the same "_id" AUTOINCREMENT key first, then the given columns. Example:
     * create(db, true, "LIKE", "\"TIME\" INTEGER NOT NULL") runs CREATE TABLE IF NOT EXISTS "LIKE"
     * ("_id" INTEGER PRIMARY KEY AUTOINCREMENT,"TIME" INTEGER NOT NULL);. The quotes let keywords
     * such as LIKE, MATCH and ORDER serve as names.
     */
    static void create(Database db, boolean ifNotExists, String table, String columns) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"" + table
                + "\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + columns + ");");
    }
    static void drop(Database db, boolean ifExists, String table) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + table + "\"");
    }
    /**
     * A null value leaves the slot unbound; after clearBindings SQLite reads that slot as NULL, so
     * nullable columns store NULL rather than 0.
     */
    static void bind(DatabaseStatement s, int index, Long value) { if (value != null) s.bindLong(index, value); }
    static void bind(DatabaseStatement s, int index, String value) { if (value != null) s.bindString(index, value); }
    /**
     * Checks isNull first so that a NULL column comes back as null instead of whatever the cursor
     * getter yields for NULL.
     */
    static Long getLong(Cursor c, int index) { return c.isNull(index) ? null : c.getLong(index); }
    static String getString(Cursor c, int index) { return c.isNull(index) ? null : c.getString(index); }

    /** Creates all tables on first open; drops and recreates them on a schema upgrade (data is lost). */
    public static class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name) { super(context, name, SCHEMA_VERSION); }
        @Override public void onCreate(Database db) { createAllTables(db, false); }
        @Override public void onUpgrade(Database db, int oldVersion, int newVersion) { dropAllTables(db, true); onCreate(db); }
    }
}
