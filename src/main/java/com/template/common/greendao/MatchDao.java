package com.template.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.template.common.data.db.Match;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "MATCH", written in the form greenDAO 3.3.0 generates. */
public class MatchDao extends AbstractDao<Match, Long> {

    public static final String TABLENAME = "MATCH";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, long.class, "userId", false, "USER_ID");
        public final static Property TeamName_H = new Property(2, String.class, "teamName_H", false, "TEAM_NAME__H");
        public final static Property TeamName_A = new Property(3, String.class, "teamName_A", false, "TEAM_NAME__A");
        public final static Property Status = new Property(4, int.class, "status", false, "STATUS");
        public final static Property StartDate = new Property(5, long.class, "startDate", false, "START_DATE");
        public final static Property StartDateSH = new Property(6, long.class, "startDateSH", false, "START_DATE_SH");
        public final static Property FinishDateFH = new Property(7, long.class, "finishDateFH", false, "FINISH_DATE_FH");
        public final static Property FinishDate = new Property(8, long.class, "finishDate", false, "FINISH_DATE");
        public final static Property AddTime_FH = new Property(9, Long.class, "addTime_FH", false, "ADD_TIME__FH");
        public final static Property AddTime_SH = new Property(10, Long.class, "addTime_SH", false, "ADD_TIME__SH");
        public final static Property Score_H = new Property(11, int.class, "score_H", false, "SCORE__H");
        public final static Property Score_A = new Property(12, int.class, "score_A", false, "SCORE__A");
        public final static Property Corner_H = new Property(13, int.class, "corner_H", false, "CORNER__H");
        public final static Property Corner_A = new Property(14, int.class, "corner_A", false, "CORNER__A");
        public final static Property YellowCard_H = new Property(15, int.class, "yellowCard_H", false, "YELLOW_CARD__H");
        public final static Property YellowCard_A = new Property(16, int.class, "yellowCard_A", false, "YELLOW_CARD__A");
        public final static Property RedCard_H = new Property(17, int.class, "redCard_H", false, "RED_CARD__H");
        public final static Property RedCard_A = new Property(18, int.class, "redCard_A", false, "RED_CARD__A");
    }

    public MatchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MATCH\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"USER_ID\" INTEGER NOT NULL," +
                "\"TEAM_NAME__H\" TEXT," +
                "\"TEAM_NAME__A\" TEXT," +
                "\"STATUS\" INTEGER NOT NULL," +
                "\"START_DATE\" INTEGER NOT NULL," +
                "\"START_DATE_SH\" INTEGER NOT NULL," +
                "\"FINISH_DATE_FH\" INTEGER NOT NULL," +
                "\"FINISH_DATE\" INTEGER NOT NULL," +
                "\"ADD_TIME__FH\" INTEGER," +
                "\"ADD_TIME__SH\" INTEGER," +
                "\"SCORE__H\" INTEGER NOT NULL," +
                "\"SCORE__A\" INTEGER NOT NULL," +
                "\"CORNER__H\" INTEGER NOT NULL," +
                "\"CORNER__A\" INTEGER NOT NULL," +
                "\"YELLOW_CARD__H\" INTEGER NOT NULL," +
                "\"YELLOW_CARD__A\" INTEGER NOT NULL," +
                "\"RED_CARD__H\" INTEGER NOT NULL," +
                "\"RED_CARD__A\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MATCH\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Match entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        String teamName_H = entity.getTeamName_H();
        if (teamName_H != null) {
            stmt.bindString(3, teamName_H);
        }
        String teamName_A = entity.getTeamName_A();
        if (teamName_A != null) {
            stmt.bindString(4, teamName_A);
        }
        stmt.bindLong(5, entity.getStatus());
        stmt.bindLong(6, entity.getStartDate());
        stmt.bindLong(7, entity.getStartDateSH());
        stmt.bindLong(8, entity.getFinishDateFH());
        stmt.bindLong(9, entity.getFinishDate());
        Long addTime_FH = entity.getAddTime_FH();
        if (addTime_FH != null) {
            stmt.bindLong(10, addTime_FH);
        }
        Long addTime_SH = entity.getAddTime_SH();
        if (addTime_SH != null) {
            stmt.bindLong(11, addTime_SH);
        }
        stmt.bindLong(12, entity.getScore_H());
        stmt.bindLong(13, entity.getScore_A());
        stmt.bindLong(14, entity.getCorner_H());
        stmt.bindLong(15, entity.getCorner_A());
        stmt.bindLong(16, entity.getYellowCard_H());
        stmt.bindLong(17, entity.getYellowCard_A());
        stmt.bindLong(18, entity.getRedCard_H());
        stmt.bindLong(19, entity.getRedCard_A());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Match entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        String teamName_H = entity.getTeamName_H();
        if (teamName_H != null) {
            stmt.bindString(3, teamName_H);
        }
        String teamName_A = entity.getTeamName_A();
        if (teamName_A != null) {
            stmt.bindString(4, teamName_A);
        }
        stmt.bindLong(5, entity.getStatus());
        stmt.bindLong(6, entity.getStartDate());
        stmt.bindLong(7, entity.getStartDateSH());
        stmt.bindLong(8, entity.getFinishDateFH());
        stmt.bindLong(9, entity.getFinishDate());
        Long addTime_FH = entity.getAddTime_FH();
        if (addTime_FH != null) {
            stmt.bindLong(10, addTime_FH);
        }
        Long addTime_SH = entity.getAddTime_SH();
        if (addTime_SH != null) {
            stmt.bindLong(11, addTime_SH);
        }
        stmt.bindLong(12, entity.getScore_H());
        stmt.bindLong(13, entity.getScore_A());
        stmt.bindLong(14, entity.getCorner_H());
        stmt.bindLong(15, entity.getCorner_A());
        stmt.bindLong(16, entity.getYellowCard_H());
        stmt.bindLong(17, entity.getYellowCard_A());
        stmt.bindLong(18, entity.getRedCard_H());
        stmt.bindLong(19, entity.getRedCard_A());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Match readEntity(Cursor cursor, int offset) {
        return new Match(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.getLong(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.getInt(offset + 4),
                cursor.getLong(offset + 5),
                cursor.getLong(offset + 6),
                cursor.getLong(offset + 7),
                cursor.getLong(offset + 8),
                cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9),
                cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10),
                cursor.getInt(offset + 11),
                cursor.getInt(offset + 12),
                cursor.getInt(offset + 13),
                cursor.getInt(offset + 14),
                cursor.getInt(offset + 15),
                cursor.getInt(offset + 16),
                cursor.getInt(offset + 17),
                cursor.getInt(offset + 18));
    }

    @Override
    public void readEntity(Cursor cursor, Match entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setTeamName_H(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTeamName_A(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
        entity.setStartDate(cursor.getLong(offset + 5));
        entity.setStartDateSH(cursor.getLong(offset + 6));
        entity.setFinishDateFH(cursor.getLong(offset + 7));
        entity.setFinishDate(cursor.getLong(offset + 8));
        entity.setAddTime_FH(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setAddTime_SH(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setScore_H(cursor.getInt(offset + 11));
        entity.setScore_A(cursor.getInt(offset + 12));
        entity.setCorner_H(cursor.getInt(offset + 13));
        entity.setCorner_A(cursor.getInt(offset + 14));
        entity.setYellowCard_H(cursor.getInt(offset + 15));
        entity.setYellowCard_A(cursor.getInt(offset + 16));
        entity.setRedCard_H(cursor.getInt(offset + 17));
        entity.setRedCard_A(cursor.getInt(offset + 18));
    }

    @Override
    protected final Long updateKeyAfterInsert(Match entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Match entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Match entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
