package com.template.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.template.common.data.db.Lineup;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "LINEUP", written in the form greenDAO 3.3.0 generates. */
public class LineupDao extends AbstractDao<Lineup, Long> {

    public static final String TABLENAME = "LINEUP";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MatchId = new Property(1, Long.class, "matchId", false, "MATCH_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Number = new Property(3, String.class, "number", false, "NUMBER");
        public final static Property Position = new Property(4, int.class, "position", false, "POSITION");
        public final static Property Order = new Property(5, int.class, "order", false, "ORDER");
        public final static Property TeamType = new Property(6, int.class, "teamType", false, "TEAM_TYPE");
    }

    public LineupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LINEUP\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"MATCH_ID\" INTEGER," +
                "\"NAME\" TEXT," +
                "\"NUMBER\" TEXT," +
                "\"POSITION\" INTEGER NOT NULL," +
                "\"ORDER\" INTEGER NOT NULL," +
                "\"TEAM_TYPE\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LINEUP\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Lineup entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long matchId = entity.getMatchId();
        if (matchId != null) {
            stmt.bindLong(2, matchId);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(4, number);
        }
        stmt.bindLong(5, entity.getPosition());
        stmt.bindLong(6, entity.getOrder());
        stmt.bindLong(7, entity.getTeamType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Lineup entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long matchId = entity.getMatchId();
        if (matchId != null) {
            stmt.bindLong(2, matchId);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(4, number);
        }
        stmt.bindLong(5, entity.getPosition());
        stmt.bindLong(6, entity.getOrder());
        stmt.bindLong(7, entity.getTeamType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Lineup readEntity(Cursor cursor, int offset) {
        return new Lineup(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.getInt(offset + 4),
                cursor.getInt(offset + 5),
                cursor.getInt(offset + 6));
    }

    @Override
    public void readEntity(Cursor cursor, Lineup entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMatchId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNumber(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPosition(cursor.getInt(offset + 4));
        entity.setOrder(cursor.getInt(offset + 5));
        entity.setTeamType(cursor.getInt(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(Lineup entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Lineup entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Lineup entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
