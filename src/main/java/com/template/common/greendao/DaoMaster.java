package com.template.common.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/** Master of the app's greenDAO schema (version 1), in the form greenDAO 3.3.0 generates. */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        UserDao.createTable(db, ifNotExists);
        SearchHistoryDao.createTable(db, ifNotExists);
        MessageDao.createTable(db, ifNotExists);
        LikeDao.createTable(db, ifNotExists);
        RecycleDao.createTable(db, ifNotExists);
        MatchDao.createTable(db, ifNotExists);
        LineupDao.createTable(db, ifNotExists);
        MatchEventDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        UserDao.dropTable(db, ifExists);
        SearchHistoryDao.dropTable(db, ifExists);
        MessageDao.dropTable(db, ifExists);
        LikeDao.dropTable(db, ifExists);
        RecycleDao.dropTable(db, ifExists);
        MatchDao.dropTable(db, ifExists);
        LineupDao.dropTable(db, ifExists);
        MatchEventDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(UserDao.class);
        registerDaoClass(SearchHistoryDao.class);
        registerDaoClass(MessageDao.class);
        registerDaoClass(LikeDao.class);
        registerDaoClass(RecycleDao.class);
        registerDaoClass(MatchDao.class);
        registerDaoClass(LineupDao.class);
        registerDaoClass(MatchEventDao.class);
    }

    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Creates all tables on first open. */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }

    /** Drops and recreates all tables on a schema upgrade (development only: data is lost). */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
