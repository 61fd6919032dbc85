package com.template.common.greendao;

import java.util.Map;

import com.template.common.data.db.User;
import com.template.common.data.db.SearchHistory;
import com.template.common.data.db.Message;
import com.template.common.data.db.Like;
import com.template.common.data.db.Recycle;
import com.template.common.data.db.Match;
import com.template.common.data.db.Lineup;
import com.template.common.data.db.MatchEvent;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/** Session holding one DAO per entity, in the form greenDAO 3.3.0 generates. */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userDaoConfig;
    private final DaoConfig searchHistoryDaoConfig;
    private final DaoConfig messageDaoConfig;
    private final DaoConfig likeDaoConfig;
    private final DaoConfig recycleDaoConfig;
    private final DaoConfig matchDaoConfig;
    private final DaoConfig lineupDaoConfig;
    private final DaoConfig matchEventDaoConfig;

    private final UserDao userDao;
    private final SearchHistoryDao searchHistoryDao;
    private final MessageDao messageDao;
    private final LikeDao likeDao;
    private final RecycleDao recycleDao;
    private final MatchDao matchDao;
    private final LineupDao lineupDao;
    private final MatchEventDao matchEventDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);
        userDao = new UserDao(userDaoConfig, this);
        registerDao(User.class, userDao);

        searchHistoryDaoConfig = daoConfigMap.get(SearchHistoryDao.class).clone();
        searchHistoryDaoConfig.initIdentityScope(type);
        searchHistoryDao = new SearchHistoryDao(searchHistoryDaoConfig, this);
        registerDao(SearchHistory.class, searchHistoryDao);

        messageDaoConfig = daoConfigMap.get(MessageDao.class).clone();
        messageDaoConfig.initIdentityScope(type);
        messageDao = new MessageDao(messageDaoConfig, this);
        registerDao(Message.class, messageDao);

        likeDaoConfig = daoConfigMap.get(LikeDao.class).clone();
        likeDaoConfig.initIdentityScope(type);
        likeDao = new LikeDao(likeDaoConfig, this);
        registerDao(Like.class, likeDao);

        recycleDaoConfig = daoConfigMap.get(RecycleDao.class).clone();
        recycleDaoConfig.initIdentityScope(type);
        recycleDao = new RecycleDao(recycleDaoConfig, this);
        registerDao(Recycle.class, recycleDao);

        matchDaoConfig = daoConfigMap.get(MatchDao.class).clone();
        matchDaoConfig.initIdentityScope(type);
        matchDao = new MatchDao(matchDaoConfig, this);
        registerDao(Match.class, matchDao);

        lineupDaoConfig = daoConfigMap.get(LineupDao.class).clone();
        lineupDaoConfig.initIdentityScope(type);
        lineupDao = new LineupDao(lineupDaoConfig, this);
        registerDao(Lineup.class, lineupDao);

        matchEventDaoConfig = daoConfigMap.get(MatchEventDao.class).clone();
        matchEventDaoConfig.initIdentityScope(type);
        matchEventDao = new MatchEventDao(matchEventDaoConfig, this);
        registerDao(MatchEvent.class, matchEventDao);
    }

    public void clear() {
        userDaoConfig.clearIdentityScope();
        searchHistoryDaoConfig.clearIdentityScope();
        messageDaoConfig.clearIdentityScope();
        likeDaoConfig.clearIdentityScope();
        recycleDaoConfig.clearIdentityScope();
        matchDaoConfig.clearIdentityScope();
        lineupDaoConfig.clearIdentityScope();
        matchEventDaoConfig.clearIdentityScope();
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public SearchHistoryDao getSearchHistoryDao() {
        return searchHistoryDao;
    }

    public MessageDao getMessageDao() {
        return messageDao;
    }

    public LikeDao getLikeDao() {
        return likeDao;
    }

    public RecycleDao getRecycleDao() {
        return recycleDao;
    }

    public MatchDao getMatchDao() {
        return matchDao;
    }

    public LineupDao getLineupDao() {
        return lineupDao;
    }

    public MatchEventDao getMatchEventDao() {
        return matchEventDao;
    }
}
