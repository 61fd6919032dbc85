/*
 * Maps User objects to USER rows for greenDAO's AbstractDao: a nullable Long id and four text
 * fields. bindValues binds Properties ordinal n at statement index n + 1 and readEntity reads it
 * from cursor offset o + n, so the Properties list, both methods and the column list in
 * createTable must keep one order.
 */
package com.template.common.greendao;

import static com.template.common.greendao.DaoMaster.*;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.template.common.data.db.User;
import org.greenrobot.greendao.*;
import org.greenrobot.greendao.database.*;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "USER". */
public class UserDao extends AbstractDao<User, Long> {
    public static final String TABLENAME = "USER";
    public static class Properties {
        public static final Property
            Id = new Property(0, Long.class, "id", true, "_id"),
            PhoneNumber = new Property(1, String.class, "phoneNumber", false, "PHONE_NUMBER"),
            UserName = new Property(2, String.class, "userName", false, "USER_NAME"),
            Signature = new Property(3, String.class, "signature", false, "SIGNATURE"),
            Icon = new Property(4, String.class, "icon", false, "ICON");
    }
    public UserDao(DaoConfig config, DaoSession session) { super(config, session); }
    public static void createTable(Database db, boolean ifNotExists) {
        // Every column here may be NULL, since all four fields are Strings.
        create(db, ifNotExists, TABLENAME, "\"PHONE_NUMBER\" TEXT,\"USER_NAME\" TEXT,"
                + "\"SIGNATURE\" TEXT,\"ICON\" TEXT");
    }
    public static void dropTable(Database db, boolean ifExists) { drop(db, ifExists, TABLENAME); }
    @Override protected final void bindValues(DatabaseStatement s, User e) {
        // Clearing first removes values from the statement's previous use; every field is nullable
        // and goes through the bind helper.
        s.clearBindings(); bind(s, 1, e.getId()); bind(s, 2, e.getPhoneNumber()); bind(s, 3, e.getUserName());
        bind(s, 4, e.getSignature()); bind(s, 5, e.getIcon());
    }
    @Override protected final void bindValues(SQLiteStatement s, User e) { bindValues(new StandardDatabaseStatement(s), e); }
    @Override public Long readKey(Cursor c, int o) { return getLong(c, o); }
    @Override public User readEntity(Cursor c, int o) { User e = new User(); readEntity(c, e, o); return e; }
    @Override public void readEntity(Cursor c, User e, int o) {
        // Each text column is read with the getString helper; with o = 0, ICON is at offset 4.
        e.setId(getLong(c, o)); e.setPhoneNumber(getString(c, o + 1)); e.setUserName(getString(c, o + 2));
        e.setSignature(getString(c, o + 3)); e.setIcon(getString(c, o + 4));
    }
    /**
     * Puts the row id into the entity, so a caller can use the id right after insert.
     */
    @Override protected final Long updateKeyAfterInsert(User e, long rowId) { e.setId(rowId); return rowId; }
    @Override public Long getKey(User e) { return e != null ? e.getId() : null; }
    @Override public boolean hasKey(User e) { return e.getId() != null; }
    @Override protected final boolean isEntityUpdateable() { return true; }
}
