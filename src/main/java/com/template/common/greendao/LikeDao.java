package com.template.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.template.common.data.db.Like;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "LIKE", written in the form greenDAO 3.3.0 generates. */
public class LikeDao extends AbstractDao<Like, Long> {

    public static final String TABLENAME = "LIKE";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, long.class, "userId", false, "USER_ID");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property LikeId = new Property(3, String.class, "likeId", false, "LIKE_ID");
        public final static Property Time = new Property(4, long.class, "time", false, "TIME");
    }

    public LikeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LIKE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"USER_ID\" INTEGER NOT NULL," +
                "\"TYPE\" TEXT," +
                "\"LIKE_ID\" TEXT," +
                "\"TIME\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIKE\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Like entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
        String likeId = entity.getLikeId();
        if (likeId != null) {
            stmt.bindString(4, likeId);
        }
        stmt.bindLong(5, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Like entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
        String likeId = entity.getLikeId();
        if (likeId != null) {
            stmt.bindString(4, likeId);
        }
        stmt.bindLong(5, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Like readEntity(Cursor cursor, int offset) {
        return new Like(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.getLong(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.getLong(offset + 4));
    }

    @Override
    public void readEntity(Cursor cursor, Like entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLikeId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTime(cursor.getLong(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(Like entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Like entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Like entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
