/*
 * Holds one DAO per entity, eight in all, built from the master's config map when a session opens.
 * Every config clone gets a fresh identity scope of the chosen type, so entity caches are not
 * shared between sessions, and registerDao links each entity class to its DAO for the base
 * session's generic calls.
 */
package com.template.common.greendao;

import com.template.common.data.db.*;
import java.util.Map;
import org.greenrobot.greendao.*;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/** Session holding one DAO per entity, each with its own copy of the master's DaoConfig. */
public class DaoSession extends AbstractDaoSession {
    private final UserDao userDao;
    private final SearchHistoryDao searchHistoryDao;
    private final MessageDao messageDao;
    private final LikeDao likeDao;
    private final RecycleDao recycleDao;
    private final MatchDao matchDao;
    private final LineupDao lineupDao;
    private final MatchEventDao matchEventDao;

    /**
     * configs must hold an entry for each of the eight DAO classes; DaoMaster's constructor
     * registers all of them, and a missing one would make copy fail on a null config.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> configs) {
        super(db);
        // registerDao maps the entity class to its DAO, so the base session's insert, load and
        // delete calls that take an entity find the right DAO.
        registerDao(User.class, userDao = new UserDao(copy(configs.get(UserDao.class), type), this));
        registerDao(SearchHistory.class,
                searchHistoryDao = new SearchHistoryDao(copy(configs.get(SearchHistoryDao.class), type), this));
        registerDao(Message.class, messageDao = new MessageDao(copy(configs.get(MessageDao.class), type), this));
        registerDao(Like.class, likeDao = new LikeDao(copy(configs.get(LikeDao.class), type), this));
        registerDao(Recycle.class, recycleDao = new RecycleDao(copy(configs.get(RecycleDao.class), type), this));
        registerDao(Match.class, matchDao = new MatchDao(copy(configs.get(MatchDao.class), type), this));
        registerDao(Lineup.class, lineupDao = new LineupDao(copy(configs.get(LineupDao.class), type), this));
        registerDao(MatchEvent.class,
                matchEventDao = new MatchEventDao(copy(configs.get(MatchEventDao.class), type), this));
    }
    /**
     * Cloning leaves the master's config unchanged, so later sessions start from the same state
     * and can choose a different identity scope type.
     */
    private static DaoConfig copy(DaoConfig config, IdentityScopeType type) {
        DaoConfig copy = config.clone();
        // With IdentityScopeType.Session, loading one row id twice in this session returns the
        // same object; with None, each load builds a new one.
        copy.initIdentityScope(type);
        return copy;
    }
    public UserDao getUserDao() { return userDao; }
    public SearchHistoryDao getSearchHistoryDao() { return searchHistoryDao; }
    public MessageDao getMessageDao() { return messageDao; }
    public LikeDao getLikeDao() { return likeDao; }
    public RecycleDao getRecycleDao() { return recycleDao; }
    public MatchDao getMatchDao() { return matchDao; }
    public LineupDao getLineupDao() { return lineupDao; }
    public MatchEventDao getMatchEventDao() { return matchEventDao; }
}
