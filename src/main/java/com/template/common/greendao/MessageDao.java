/*
 * Maps Message objects to MESSAGE rows for greenDAO's AbstractDao, keyed by a nullable Long id.
 * Properties gives each field an ordinal, bindValues binds the fields at ordinal + 1 and
 * readEntity reads them at cursor offset o + ordinal, so a new column needs all three updated in
 * the same order.
 */
package com.template.common.greendao;

import static com.template.common.greendao.DaoMaster.*;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.template.common.data.db.Message;
import org.greenrobot.greendao.*;
import org.greenrobot.greendao.database.*;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "MESSAGE". */
public class MessageDao extends AbstractDao<Message, Long> {
    public static final String TABLENAME = "MESSAGE";
    public static class Properties {
        public static final Property
            Id = new Property(0, Long.class, "id", true, "_id"),
            UserId = new Property(1, long.class, "userId", false, "USER_ID"),
            Type = new Property(2, int.class, "type", false, "TYPE"),
            IsRead = new Property(3, int.class, "isRead", false, "IS_READ"),
            Title = new Property(4, String.class, "title", false, "TITLE"),
            SubTitle = new Property(5, String.class, "subTitle", false, "SUB_TITLE"),
            Time = new Property(6, String.class, "time", false, "TIME");
    }
    public MessageDao(DaoConfig config, DaoSession session) { super(config, session); }
    public static void createTable(Database db, boolean ifNotExists) {
        // USER_ID, TYPE and IS_READ back primitive fields and are NOT NULL; the three text columns
        // may be NULL.
        create(db, ifNotExists, TABLENAME, "\"USER_ID\" INTEGER NOT NULL,"
                + "\"TYPE\" INTEGER NOT NULL,\"IS_READ\" INTEGER NOT NULL,\"TITLE\" TEXT,"
                + "\"SUB_TITLE\" TEXT,\"TIME\" TEXT");
    }
    public static void dropTable(Database db, boolean ifExists) { drop(db, ifExists, TABLENAME); }
    @Override protected final void bindValues(DatabaseStatement s, Message e) {
        // Clearing first removes values from the statement's previous use; the primitive user id
        // and type go in with bindLong, the nullable id through the bind helper.
        s.clearBindings(); bind(s, 1, e.getId()); s.bindLong(2, e.getUserId()); s.bindLong(3, e.getType());
        s.bindLong(4, e.getIsRead()); bind(s, 5, e.getTitle()); bind(s, 6, e.getSubTitle());
        bind(s, 7, e.getTime());
    }
    @Override protected final void bindValues(SQLiteStatement s, Message e) { bindValues(new StandardDatabaseStatement(s), e); }
    @Override public Long readKey(Cursor c, int o) { return getLong(c, o); }
    @Override public Message readEntity(Cursor c, int o) { Message e = new Message(); readEntity(c, e, o); return e; }
    @Override public void readEntity(Cursor c, Message e, int o) {
        // Offsets follow the ordinals: with o = 0, USER_ID is at 1 and IS_READ at 3; primitive
        // columns are read straight from the cursor.
        e.setId(getLong(c, o)); e.setUserId(c.getLong(o + 1)); e.setType(c.getInt(o + 2));
        e.setIsRead(c.getInt(o + 3)); e.setTitle(getString(c, o + 4)); e.setSubTitle(getString(c, o + 5));
        e.setTime(getString(c, o + 6));
    }
    /**
     * Copies the row id into the entity so it can be updated or deleted by key afterwards.
     */
    @Override protected final Long updateKeyAfterInsert(Message e, long rowId) { e.setId(rowId); return rowId; }
    @Override public Long getKey(Message e) { return e != null ? e.getId() : null; }
    @Override public boolean hasKey(Message e) { return e.getId() != null; }
    @Override protected final boolean isEntityUpdateable() { return true; }
}
