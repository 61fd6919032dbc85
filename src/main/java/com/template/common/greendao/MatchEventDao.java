/*
 * Maps MatchEvent objects to MATCH_EVENT rows for greenDAO's AbstractDao, keyed by a nullable Long
 * id. Properties fixes each field's ordinal, bindValues writes an entity in that order and
 * readEntity reads it back at the same offsets, so all three must change together.
 */
package com.template.common.greendao;

import static com.template.common.greendao.DaoMaster.*;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.template.common.data.db.MatchEvent;
import org.greenrobot.greendao.*;
import org.greenrobot.greendao.database.*;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "MATCH_EVENT". */
public class MatchEventDao extends AbstractDao<MatchEvent, Long> {
    public static final String TABLENAME = "MATCH_EVENT";
    public static class Properties {
        /**
         * Ordinal n is bound at statement index n + 1 and read at cursor offset o + n; Type,
         * ordinal 3, is bound at index 4 and read at o + 3.
         */
        public static final Property
            Id = new Property(0, Long.class, "id", true, "_id"),
            MatchId = new Property(1, Long.class, "matchId", false, "MATCH_ID"),
            Content = new Property(2, String.class, "content", false, "CONTENT"),
            Type = new Property(3, int.class, "type", false, "TYPE"),
            Date = new Property(4, long.class, "date", false, "DATE");
    }
    public MatchEventDao(DaoConfig config, DaoSession session) { super(config, session); }
    public static void createTable(Database db, boolean ifNotExists) {
        // TYPE and DATE are NOT NULL because they back primitive fields; MATCH_ID and CONTENT may
        // hold NULL.
        create(db, ifNotExists, TABLENAME, "\"MATCH_ID\" INTEGER,\"CONTENT\" TEXT,"
                + "\"TYPE\" INTEGER NOT NULL,\"DATE\" INTEGER NOT NULL");
    }
    public static void dropTable(Database db, boolean ifExists) { drop(db, ifExists, TABLENAME); }
    @Override protected final void bindValues(DatabaseStatement s, MatchEvent e) {
        // Clearing first drops values left from the statement's previous use before this entity's
        // values are bound.
        s.clearBindings(); bind(s, 1, e.getId()); bind(s, 2, e.getMatchId()); bind(s, 3, e.getContent());
        s.bindLong(4, e.getType()); s.bindLong(5, e.getDate());
    }
    @Override protected final void bindValues(SQLiteStatement s, MatchEvent e) { bindValues(new StandardDatabaseStatement(s), e); }
    @Override public Long readKey(Cursor c, int o) { return getLong(c, o); }
    @Override public MatchEvent readEntity(Cursor c, int o) { MatchEvent e = new MatchEvent(); readEntity(c, e, o); return e; }
    @Override public void readEntity(Cursor c, MatchEvent e, int o) {
        e.setId(getLong(c, o)); e.setMatchId(getLong(c, o + 1)); e.setContent(getString(c, o + 2));
        e.setType(c.getInt(o + 3)); e.setDate(c.getLong(o + 4));
    }
    /**
     * Writes the new row id into the entity so the same object carries its key after insert.
     */
    @Override protected final Long updateKeyAfterInsert(MatchEvent e, long rowId) { e.setId(rowId); return rowId; }
    @Override public Long getKey(MatchEvent e) { return e != null ? e.getId() : null; }
    @Override public boolean hasKey(MatchEvent e) { return e.getId() != null; }
    @Override protected final boolean isEntityUpdateable() { return true; }
}
