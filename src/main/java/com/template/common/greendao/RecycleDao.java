/*
 * Maps Recycle objects to RECYCLE rows for greenDAO's AbstractDao: a nullable Long id plus a user
 * id and a status, both primitives. bindValues and readEntity use the Properties ordinals as
 * positions, binding ordinal n at index n + 1 and reading it at cursor offset o + n.
 */
package com.template.common.greendao;

import static com.template.common.greendao.DaoMaster.*;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.template.common.data.db.Recycle;
import org.greenrobot.greendao.*;
import org.greenrobot.greendao.database.*;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "RECYCLE". */
public class RecycleDao extends AbstractDao<Recycle, Long> {
    public static final String TABLENAME = "RECYCLE";
    public static class Properties {
        public static final Property
            Id = new Property(0, Long.class, "id", true, "_id"),
            UserId = new Property(1, long.class, "userId", false, "USER_ID"),
            Status = new Property(2, int.class, "status", false, "STATUS");
    }
    public RecycleDao(DaoConfig config, DaoSession session) { super(config, session); }
    public static void createTable(Database db, boolean ifNotExists) {
        // Both columns are NOT NULL since the entity holds them as primitives.
        create(db, ifNotExists, TABLENAME, "\"USER_ID\" INTEGER NOT NULL,"
                + "\"STATUS\" INTEGER NOT NULL");
    }
    public static void dropTable(Database db, boolean ifExists) { drop(db, ifExists, TABLENAME); }
    @Override protected final void bindValues(DatabaseStatement s, Recycle e) {
        // Clearing first removes values bound during the statement's previous use; STATUS, ordinal
        // 2, goes in at index 3.
        s.clearBindings(); bind(s, 1, e.getId()); s.bindLong(2, e.getUserId()); s.bindLong(3, e.getStatus());
    }
    @Override protected final void bindValues(SQLiteStatement s, Recycle e) { bindValues(new StandardDatabaseStatement(s), e); }
    @Override public Long readKey(Cursor c, int o) { return getLong(c, o); }
    @Override public Recycle readEntity(Cursor c, int o) { Recycle e = new Recycle(); readEntity(c, e, o); return e; }
    @Override public void readEntity(Cursor c, Recycle e, int o) {
        e.setId(getLong(c, o)); e.setUserId(c.getLong(o + 1)); e.setStatus(c.getInt(o + 2));
    }
    /**
     * The row id becomes the entity's id, so later updates find the row.
     */
    @Override protected final Long updateKeyAfterInsert(Recycle e, long rowId) { e.setId(rowId); return rowId; }
    @Override public Long getKey(Recycle e) { return e != null ? e.getId() : null; }
    /**
     * Expects a non-null entity, unlike getKey, which returns null for one.
     */
    @Override public boolean hasKey(Recycle e) { return e.getId() != null; }
    @Override protected final boolean isEntityUpdateable() { return true; }
}
