/*
 * Maps SearchHistory objects to SEARCH_HISTORY rows for greenDAO's AbstractDao, keyed by a
 * nullable Long id with an int type and a text content. Properties ordinals fix positions:
 * bindValues puts ordinal n at index n + 1 and readEntity reads it from offset o + n, so
 * reordering one side breaks the other.
 */
package com.template.common.greendao;

import static com.template.common.greendao.DaoMaster.*;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.template.common.data.db.SearchHistory;
import org.greenrobot.greendao.*;
import org.greenrobot.greendao.database.*;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "SEARCH_HISTORY". */
public class SearchHistoryDao extends AbstractDao<SearchHistory, Long> {
    public static final String TABLENAME = "SEARCH_HISTORY";
    public static class Properties {
        public static final Property
            Id = new Property(0, Long.class, "id", true, "_id"),
            Type = new Property(1, int.class, "type", false, "TYPE"),
            Content = new Property(2, String.class, "content", false, "CONTENT");
    }
    public SearchHistoryDao(DaoConfig config, DaoSession session) { super(config, session); }
    public static void createTable(Database db, boolean ifNotExists) {
        // TYPE backs a primitive int and is NOT NULL; CONTENT may be NULL.
        create(db, ifNotExists, TABLENAME, "\"TYPE\" INTEGER NOT NULL,\"CONTENT\" TEXT");
    }
    public static void dropTable(Database db, boolean ifExists) { drop(db, ifExists, TABLENAME); }
    @Override protected final void bindValues(DatabaseStatement s, SearchHistory e) {
        // Clearing first removes the previous use's values; content, possibly null, goes through
        // the bind helper while type is bound with bindLong.
        s.clearBindings(); bind(s, 1, e.getId()); s.bindLong(2, e.getType()); bind(s, 3, e.getContent());
    }
    @Override protected final void bindValues(SQLiteStatement s, SearchHistory e) { bindValues(new StandardDatabaseStatement(s), e); }
    @Override public Long readKey(Cursor c, int o) { return getLong(c, o); }
    @Override public SearchHistory readEntity(Cursor c, int o) { SearchHistory e = new SearchHistory(); readEntity(c, e, o); return e; }
    @Override public void readEntity(Cursor c, SearchHistory e, int o) {
        // With o = 0 the id is at offset 0, type at 1 and content at 2.
        e.setId(getLong(c, o)); e.setType(c.getInt(o + 1)); e.setContent(getString(c, o + 2));
    }
    /**
     * Stores the row id in the entity so it holds its key after insert.
     */
    @Override protected final Long updateKeyAfterInsert(SearchHistory e, long rowId) { e.setId(rowId); return rowId; }
    @Override public Long getKey(SearchHistory e) { return e != null ? e.getId() : null; }
    @Override public boolean hasKey(SearchHistory e) { return e.getId() != null; }
    @Override protected final boolean isEntityUpdateable() { return true; }
}
