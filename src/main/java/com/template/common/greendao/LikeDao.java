/*
 * Maps Like objects to rows of the LIKE table and back. Properties fixes each field's position:
 * position n is cursor offset o + n in readEntity and statement slot n + 1 in bindValues, so all
 * three have to change together. Nullable fields go through DaoMaster's bind, getLong and
 * getString helpers; primitives are bound and read directly.
 */
package com.template.common.greendao;

import static com.template.common.greendao.DaoMaster.*;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.template.common.data.db.Like;
import org.greenrobot.greendao.*;
import org.greenrobot.greendao.database.*;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "LIKE". */
public class LikeDao extends AbstractDao<Like, Long> {
    /**
     * LIKE is an SQL keyword; it works as a table name because DaoMaster's create and drop wrap it
     * in double quotes.
     */
    public static final String TABLENAME = "LIKE";
    public static class Properties {
        public static final Property
            Id = new Property(0, Long.class, "id", true, "_id"),
            UserId = new Property(1, long.class, "userId", false, "USER_ID"),
            Type = new Property(2, String.class, "type", false, "TYPE"),
            LikeId = new Property(3, String.class, "likeId", false, "LIKE_ID"),
            Time = new Property(4, long.class, "time", false, "TIME");
    }
    public LikeDao(DaoConfig config, DaoSession session) { super(config, session); }
    public static void createTable(Database db, boolean ifNotExists) {
        // Primitive fields get NOT NULL columns; the two strings stay nullable.
        create(db, ifNotExists, TABLENAME, "\"USER_ID\" INTEGER NOT NULL,\"TYPE\" TEXT,"
                + "\"LIKE_ID\" TEXT,\"TIME\" INTEGER NOT NULL");
    }
    public static void dropTable(Database db, boolean ifExists) { drop(db, ifExists, TABLENAME); }
    @Override protected final void bindValues(DatabaseStatement s, Like e) {
        // Clearing first matters because the statement may be reused: a null id or string skips
        // its bind, and clearing makes that slot NULL instead of the previous row's value.
        // Example: inserting a Like with a null id leaves slot 1 NULL, so SQLite assigns the next
        // row id.
        s.clearBindings(); bind(s, 1, e.getId()); s.bindLong(2, e.getUserId()); bind(s, 3, e.getType());
        bind(s, 4, e.getLikeId()); s.bindLong(5, e.getTime());
    }
    @Override protected final void bindValues(SQLiteStatement s, Like e) { bindValues(new StandardDatabaseStatement(s), e); }
    @Override public Long readKey(Cursor c, int o) { return getLong(c, o); }
    @Override public Like readEntity(Cursor c, int o) { Like e = new Like(); readEntity(c, e, o); return e; }
    @Override public void readEntity(Cursor c, Like e, int o) {
        // Offsets start at o, not 0, so the entity's columns can sit after other columns in the
        // same cursor.
        e.setId(getLong(c, o)); e.setUserId(c.getLong(o + 1)); e.setType(getString(c, o + 2));
        e.setLikeId(getString(c, o + 3)); e.setTime(c.getLong(o + 4));
    }
    /**
     * Writes the row id that SQLite assigned back into the entity; a first insert into an empty
     * table gives id 1.
     */
    @Override protected final Long updateKeyAfterInsert(Like e, long rowId) { e.setId(rowId); return rowId; }
    /**
     * Returns null both for a null entity and for one not yet inserted.
     */
    @Override public Long getKey(Like e) { return e != null ? e.getId() : null; }
    @Override public boolean hasKey(Like e) { return e.getId() != null; }
    /**
     * Returning true lets update calls write changed fields back to an existing row.
     */
    @Override protected final boolean isEntityUpdateable() { return true; }
}
