/*
 * Maps Lineup objects to rows of the LINEUP table and back, using the same position scheme as
 * LikeDao: Properties position n is cursor offset o + n and statement slot n + 1.
 */
package com.template.common.greendao;

import static com.template.common.greendao.DaoMaster.*;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.template.common.data.db.Lineup;
import org.greenrobot.greendao.*;
import org.greenrobot.greendao.database.*;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "LINEUP". */
public class LineupDao extends AbstractDao<Lineup, Long> {
    public static final String TABLENAME = "LINEUP";
    public static class Properties {
        /**
         * ORDER is an SQL keyword, so the column works only because createTable and DaoMaster's
         * create put it in double quotes.
         */
        public static final Property
            Id = new Property(0, Long.class, "id", true, "_id"),
            MatchId = new Property(1, Long.class, "matchId", false, "MATCH_ID"),
            Name = new Property(2, String.class, "name", false, "NAME"),
            Number = new Property(3, String.class, "number", false, "NUMBER"),
            Position = new Property(4, int.class, "position", false, "POSITION"),
            Order = new Property(5, int.class, "order", false, "ORDER"),
            TeamType = new Property(6, int.class, "teamType", false, "TEAM_TYPE");
    }
    public LineupDao(DaoConfig config, DaoSession session) { super(config, session); }
    public static void createTable(Database db, boolean ifNotExists) {
        // MATCH_ID has neither NOT NULL nor a foreign key, so a lineup row may point at no match.
        create(db, ifNotExists, TABLENAME, "\"MATCH_ID\" INTEGER,\"NAME\" TEXT,"
                + "\"NUMBER\" TEXT,\"POSITION\" INTEGER NOT NULL,\"ORDER\" INTEGER NOT NULL,"
                + "\"TEAM_TYPE\" INTEGER NOT NULL");
    }
    public static void dropTable(Database db, boolean ifExists) { drop(db, ifExists, TABLENAME); }
    @Override protected final void bindValues(DatabaseStatement s, Lineup e) {
        // Example: a Lineup with id 3, matchId null and order 2 binds 3 to slot 1, leaves slot 2
        // NULL, and binds 2 to slot 6.
        s.clearBindings(); bind(s, 1, e.getId()); bind(s, 2, e.getMatchId()); bind(s, 3, e.getName());
        bind(s, 4, e.getNumber()); s.bindLong(5, e.getPosition()); s.bindLong(6, e.getOrder());
        s.bindLong(7, e.getTeamType());
    }
    @Override protected final void bindValues(SQLiteStatement s, Lineup e) { bindValues(new StandardDatabaseStatement(s), e); }
    @Override public Long readKey(Cursor c, int o) { return getLong(c, o); }
    @Override public Lineup readEntity(Cursor c, int o) { Lineup e = new Lineup(); readEntity(c, e, o); return e; }
    @Override public void readEntity(Cursor c, Lineup e, int o) {
        // getLong keeps a NULL MATCH_ID as null rather than 0, matching what bindValues stored.
        e.setId(getLong(c, o)); e.setMatchId(getLong(c, o + 1)); e.setName(getString(c, o + 2));
        // The int fields come from NOT NULL columns, so getInt needs no null check.
        e.setNumber(getString(c, o + 3)); e.setPosition(c.getInt(o + 4)); e.setOrder(c.getInt(o + 5));
        e.setTeamType(c.getInt(o + 6));
    }
    /**
     * Copies the new row id into the lineup so that later updates target that row.
     */
    @Override protected final Long updateKeyAfterInsert(Lineup e, long rowId) { e.setId(rowId); return rowId; }
    @Override public Long getKey(Lineup e) { return e != null ? e.getId() : null; }
    /**
     * False for a lineup built with a null id until its first insert.
     */
    @Override public boolean hasKey(Lineup e) { return e.getId() != null; }
    /**
     * Returning true lets update calls rewrite an existing row.
     */
    @Override protected final boolean isEntityUpdateable() { return true; }
}
