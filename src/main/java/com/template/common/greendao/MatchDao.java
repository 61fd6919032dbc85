/*
 * Maps Match objects to the MATCH table and back, covering only the nineteen scalar fields; the
 * transient lineups and matchEvents lists are neither stored nor read here. Positions follow the
 * shared scheme: Properties index n is cursor offset o + n and statement slot n + 1.
 */
package com.template.common.greendao;

import static com.template.common.greendao.DaoMaster.*;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.template.common.data.db.Match;
import org.greenrobot.greendao.*;
import org.greenrobot.greendao.database.*;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "MATCH". */
public class MatchDao extends AbstractDao<Match, Long> {
    /**
     * MATCH is an SQL keyword, usable as a table name because create and drop quote it.
     */
    public static final String TABLENAME = "MATCH";
    public static class Properties {
        /**
         * Column names derive from field names, and an underscore in a field name doubles in the
         * column name: teamName_H becomes TEAM_NAME__H. A name changed here has to change in
         * createTable too.
         */
        public static final Property
            Id = new Property(0, Long.class, "id", true, "_id"),
            UserId = new Property(1, long.class, "userId", false, "USER_ID"),
            TeamName_H = new Property(2, String.class, "teamName_H", false, "TEAM_NAME__H"),
            TeamName_A = new Property(3, String.class, "teamName_A", false, "TEAM_NAME__A"),
            Status = new Property(4, int.class, "status", false, "STATUS"),
            StartDate = new Property(5, long.class, "startDate", false, "START_DATE"),
            StartDateSH = new Property(6, long.class, "startDateSH", false, "START_DATE_SH"),
            FinishDateFH = new Property(7, long.class, "finishDateFH", false, "FINISH_DATE_FH"),
            FinishDate = new Property(8, long.class, "finishDate", false, "FINISH_DATE"),
            AddTime_FH = new Property(9, Long.class, "addTime_FH", false, "ADD_TIME__FH"),
            AddTime_SH = new Property(10, Long.class, "addTime_SH", false, "ADD_TIME__SH"),
            Score_H = new Property(11, int.class, "score_H", false, "SCORE__H"),
            Score_A = new Property(12, int.class, "score_A", false, "SCORE__A"),
            Corner_H = new Property(13, int.class, "corner_H", false, "CORNER__H"),
            Corner_A = new Property(14, int.class, "corner_A", false, "CORNER__A"),
            YellowCard_H = new Property(15, int.class, "yellowCard_H", false, "YELLOW_CARD__H"),
            YellowCard_A = new Property(16, int.class, "yellowCard_A", false, "YELLOW_CARD__A"),
            RedCard_H = new Property(17, int.class, "redCard_H", false, "RED_CARD__H"),
            RedCard_A = new Property(18, int.class, "redCard_A", false, "RED_CARD__A");
    }
    public MatchDao(DaoConfig config, DaoSession session) { super(config, session); }
    public static void createTable(Database db, boolean ifNotExists) {
        // The four dates and all the counters are NOT NULL, so an unset one is stored as 0; only
        // the team names and the two ADD_TIME columns accept NULL.
        create(db, ifNotExists, TABLENAME, "\"USER_ID\" INTEGER NOT NULL,"
                + "\"TEAM_NAME__H\" TEXT,\"TEAM_NAME__A\" TEXT,\"STATUS\" INTEGER NOT NULL,"
                + "\"START_DATE\" INTEGER NOT NULL,\"START_DATE_SH\" INTEGER NOT NULL,"
                + "\"FINISH_DATE_FH\" INTEGER NOT NULL,\"FINISH_DATE\" INTEGER NOT NULL,"
                + "\"ADD_TIME__FH\" INTEGER,\"ADD_TIME__SH\" INTEGER,\"SCORE__H\" INTEGER NOT NULL,"
                + "\"SCORE__A\" INTEGER NOT NULL,\"CORNER__H\" INTEGER NOT NULL,"
                + "\"CORNER__A\" INTEGER NOT NULL,\"YELLOW_CARD__H\" INTEGER NOT NULL,"
                + "\"YELLOW_CARD__A\" INTEGER NOT NULL,\"RED_CARD__H\" INTEGER NOT NULL,"
                + "\"RED_CARD__A\" INTEGER NOT NULL");
    }
    public static void dropTable(Database db, boolean ifExists) { drop(db, ifExists, TABLENAME); }
    @Override protected final void bindValues(DatabaseStatement s, Match e) {
        // Slot numbers run from 1 to 19, one above each Properties index; for example, score_H has
        // index 11 and binds to slot 12.
        s.clearBindings(); bind(s, 1, e.getId()); s.bindLong(2, e.getUserId()); bind(s, 3, e.getTeamName_H());
        bind(s, 4, e.getTeamName_A()); s.bindLong(5, e.getStatus()); s.bindLong(6, e.getStartDate());
        s.bindLong(7, e.getStartDateSH()); s.bindLong(8, e.getFinishDateFH()); s.bindLong(9, e.getFinishDate());
        // Null extra-time values leave slots 10 and 11 unbound, so they are stored as NULL after
        // clearBindings.
        bind(s, 10, e.getAddTime_FH()); bind(s, 11, e.getAddTime_SH()); s.bindLong(12, e.getScore_H());
        s.bindLong(13, e.getScore_A()); s.bindLong(14, e.getCorner_H()); s.bindLong(15, e.getCorner_A());
        s.bindLong(16, e.getYellowCard_H()); s.bindLong(17, e.getYellowCard_A());
        s.bindLong(18, e.getRedCard_H()); s.bindLong(19, e.getRedCard_A());
    }
    @Override protected final void bindValues(SQLiteStatement s, Match e) { bindValues(new StandardDatabaseStatement(s), e); }
    @Override public Long readKey(Cursor c, int o) { return getLong(c, o); }
    /**
     * A fresh Match starts with empty transient lists, so a match read this way has no lineups or
     * events until they are set.
     */
    @Override public Match readEntity(Cursor c, int o) { Match e = new Match(); readEntity(c, e, o); return e; }
    /**
     * When an existing Match is refreshed, its transient lists stay as they were, because only the
     * scalar fields are overwritten.
     */
    @Override public void readEntity(Cursor c, Match e, int o) {
        e.setId(getLong(c, o)); e.setUserId(c.getLong(o + 1)); e.setTeamName_H(getString(c, o + 2));
        e.setTeamName_A(getString(c, o + 3)); e.setStatus(c.getInt(o + 4)); e.setStartDate(c.getLong(o + 5));
        e.setStartDateSH(c.getLong(o + 6)); e.setFinishDateFH(c.getLong(o + 7));
        // getLong keeps NULL extra times as null, while the NOT NULL dates use c.getLong directly.
        e.setFinishDate(c.getLong(o + 8)); e.setAddTime_FH(getLong(c, o + 9));
        e.setAddTime_SH(getLong(c, o + 10)); e.setScore_H(c.getInt(o + 11)); e.setScore_A(c.getInt(o + 12));
        e.setCorner_H(c.getInt(o + 13)); e.setCorner_A(c.getInt(o + 14)); e.setYellowCard_H(c.getInt(o + 15));
        e.setYellowCard_A(c.getInt(o + 16)); e.setRedCard_H(c.getInt(o + 17)); e.setRedCard_A(c.getInt(o + 18));
    }
    /**
     * Example: inserting new Match(userId, "A", "B", start) with a null id lets SQLite pick the
     * row id, which this method copies into the match so that later updates hit that row.
     */
    @Override protected final Long updateKeyAfterInsert(Match e, long rowId) { e.setId(rowId); return rowId; }
    @Override public Long getKey(Match e) { return e != null ? e.getId() : null; }
    /**
     * False for a match built with the four-argument constructor until its first insert.
     */
    @Override public boolean hasKey(Match e) { return e.getId() != null; }
    /**
     * Returning true lets update calls rewrite an existing match row.
     */
    @Override protected final boolean isEntityUpdateable() { return true; }
}
