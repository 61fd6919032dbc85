/*
 * Keeps one shared set of greenDAO data-access objects and wraps them in queries and writes for
 * users, search history, messages, likes, recycle entries, matches, lineups and match events. Each
 * DAO is taken from DatabaseManager's session the first time it is used. Matches are linked to
 * their lineups and events through matchId. insertMatch writes the match row first so that row id
 * can be stamped onto its lineups. The match loaders attach both child lists to every match, and
 * deleteMatch removes the attached children before the match itself.
 */
package com.template.common.manager

import com.template.common.data.db.Like
import com.template.common.data.db.Lineup
import com.template.common.data.db.Match
import com.template.common.data.db.MatchEvent
import com.template.common.data.db.Message
import com.template.common.data.db.Recycle
import com.template.common.data.db.SearchHistory
import com.template.common.data.db.User
import com.template.common.greendao.LikeDao
import com.template.common.greendao.LineupDao
import com.template.common.greendao.MatchDao
import com.template.common.greendao.MatchEventDao
import com.template.common.greendao.MessageDao
import com.template.common.greendao.RecycleDao
import com.template.common.greendao.SearchHistoryDao
import com.template.common.greendao.UserDao

/**
 * 数据库管理，此类是管理数据库
 */
object DBDataManager {
    /**
     * Each DAO is fetched from the session only on first access and then reused, so the session
     * must be available by the first call that touches that DAO.
     */
    private val userDataDao by lazy { DatabaseManager.getGreenDaoSession().userDao }
    private val searchHistoryDao by lazy { DatabaseManager.getGreenDaoSession().searchHistoryDao }
    private val messageDao by lazy { DatabaseManager.getGreenDaoSession().messageDao }
    private val likeDao by lazy { DatabaseManager.getGreenDaoSession().likeDao }
    private val recycleDao by lazy { DatabaseManager.getGreenDaoSession().recycleDao }
    private val matchDao by lazy { DatabaseManager.getGreenDaoSession().matchDao }
    private val lineupDao by lazy { DatabaseManager.getGreenDaoSession().lineupDao }
    private val matchEventDao by lazy { DatabaseManager.getGreenDaoSession().matchEventDao }

    /**
     * 通过 userId  获取 userData
     */
    fun getUserDataById(userId: Long): User? {
        // unique() gives null when no row matches and throws when more than one does.
        return userDataDao.queryBuilder()?.where(UserDao.Properties.Id.eq(userId))?.unique()
    }

    /**
     * 通过 phoneNumber  获取 userData
     */
    fun getUserDataByPhoneNumber(phoneNumber: String): User? {
        return userDataDao.queryBuilder()?.where(UserDao.Properties.PhoneNumber.eq(phoneNumber))?.unique()
    }

    /**
     * 更新用户信息
     */
    fun updateUser(user: User): Long {
        // A user whose primary key already exists overwrites that row; otherwise a new row is
        // added; the returned value is the row id.
        return userDataDao.insertOrReplace(user)
    }

    /**
     * 获取搜索历史
     */
    fun getSearchHistoryByType(type: Int): List<SearchHistory> {
        // Every history row of every type is loaded and then filtered in memory, so cost grows
        // with the whole table; an unused type gives an empty list.
        return searchHistoryDao.loadAll()
            .filter { it.type == type }
    }

    /**
     * 删除所有搜索历史
     */
    fun deleteSearchHistory() {
        // Clears history of all types at once, not only the type shown by getSearchHistoryByType.
        searchHistoryDao.deleteAll()
    }

    /**
     * 插入搜索历史
     */
    fun insertSearchHistory(data: SearchHistory): Long {
        // Duplicates are matched on content alone, ignoring type, so a term already stored under
        // one type is not stored again under another.
        val history = searchHistoryDao.queryBuilder()
            .where(SearchHistoryDao.Properties.Content.eq(data.content))
            .unique()
        if (history != null) {
            // Returns the existing row's id and drops data, leaving the stored row unchanged.
            return history.id
        }
        return searchHistoryDao.insert(data)
    }

    /**
     * 获取消息通知
     * 根据类型查询，同时根据阅读状态查询
     */
    fun getMessages(userId: Long, type: Int, isRead: Int): List<Message> {
        // The three conditions are combined with AND, so only messages of this user, this type and
        // this read state are returned.
        val queryBuilder = messageDao.queryBuilder()
            .where(
                MessageDao.Properties.UserId.eq(userId),
                MessageDao.Properties.Type.eq(type),
                MessageDao.Properties.IsRead.eq(isRead)
            )
        return queryBuilder.list()
    }

    /**
     * 获取all type消息通知
     * 根据类型查询
     */
    fun getMessages(userId: Long, type: Int): List<Message> {
        // Unlike the three-argument overload, read and unread messages are both returned.
        val queryBuilder = messageDao.queryBuilder()
            .where(MessageDao.Properties.UserId.eq(userId), MessageDao.Properties.Type.eq(type))
        return queryBuilder.list()
    }

    /**
     * 设置消息通知阅读
     */
    fun setMessageRead(message: List<Message>) {
        // The messages are written exactly as given, in one transaction; callers must set the read
        // flag on them beforehand.
        messageDao.updateInTx(message)
    }

    /**
     * 更新用户消息通知信息
     */
    fun insertMessageData(message: Message) {
        messageDao.insertOrReplace(message)
    }

    /**
     * 通过 likeId 得到 like 数据
     */
    fun loadLikeByLikeId(userId: Long,likeId: String, type: String): Like? {
        // Returns null when there is no match and throws if more than one like shares the same
        // user, likeId and type.
        return likeDao.queryBuilder()
                .where(LikeDao.Properties.UserId.eq(userId),LikeDao.Properties.LikeId.eq(likeId),LikeDao.Properties.Type.eq(type))
                .unique()
    }

    /**
     * loadLikeByType
     */
    fun loadLikeByType(userId: Long,type: String): List<Like> {
        return likeDao.queryBuilder().where(LikeDao.Properties.UserId.eq(userId), LikeDao.Properties.Type.eq(type)).list()
    }

    /**
     * 更新 Like 数据
     */
    fun insertLike(userId: Long,likeId: String, type: String, time: Long): Like? {
        // Reuses an existing like for the same user, likeId and type, so liking again only
        // refreshes its time instead of adding a second row.
        var like = loadLikeByLikeId(userId,likeId, type)
        if (like == null) {
            like = Like(null, userId,type, likeId, time)
        } else {
            like.time = time
        }
        val result = likeDao.insertOrReplace(like)
        // A row id of -1 marks a failed write and is turned into null; otherwise the saved entity
        // is returned.
        return if (result == -1L) {
            null
        } else {
            like
        }
    }

    /**
     * 删除 Like 数据
     */
    fun deleteLike(likeData: Like): Boolean {
        likeDao.delete(likeData)
        // The result does not depend on the delete: whenever delete returns, this returns true.
        return true
    }

    /**
     * insertRecycle
     */
    fun insertRecycle(recycle: Recycle): Recycle? {
        val result = recycleDao.insertOrReplace(recycle)
        if (result == -1L) {
            return null
        } else {
            // The returned row id is copied onto the passed object, so after a fresh insert the
            // caller's recycle carries its new id.
            recycle.id = result
            return recycle
        }
    }

    /**
     * loadRecycleByStatus
     */
    fun loadRecycleByStatus(userId: Long,status: Int): List<Recycle> =
            recycleDao.queryBuilder().where(RecycleDao.Properties.UserId.eq(userId), RecycleDao.Properties.Status.eq(status)).list()

    /**
     * 插入比赛数据
     */
    fun insertMatch(match: Match, lineups: List<Lineup>?): Boolean {
        // The match is saved first because its row id becomes the foreign key of each lineup.
        val matchId = matchDao.insertOrReplace(match)
        if (matchId == -1L) {
            return false
        }
        return if (!lineups.isNullOrEmpty()) {
            // Every lineup's matchId is overwritten, so lineups passed with another matchId are
            // moved to this match.
            lineups.forEach { it.matchId = matchId }
            // insertLineups always returns true, so after a successful match write this branch
            // always yields true.
            insertLineups(lineups)
        } else {
            true
        }
    }
    
    /**
     * loadMatchByStatus
     */
    fun loadMatchByStatus(userId: Long,status: List<Int>, page: Int, pageSize: Int = 10): List<Match> {
        // Pages start at 0: page 2 with pageSize 10 gives offset 20, rows 21 to 30; the statuses
        // are matched with SQL IN.
        val matchs = matchDao.queryBuilder()
            .where(MatchDao.Properties.UserId.eq(userId),MatchDao.Properties.Status.`in`(status))
            .offset(page * pageSize)
            .limit(pageSize)
            .list()
        // Each match costs two more queries, so a full page of 10 runs 21 queries.
        matchs.forEach {
            it.lineups = loadLineupsByMatchId(it.id)
            it.matchEvents = loadMatchEventsByMatchId(it.id)
        }
        return matchs
    }

    /**
     * loadAllMatch
     */
    fun loadAllMatch(userId: Long): List<Match> {
        // Has no paging: every match of the user is loaded along with its lineups and events.
        val matchs = matchDao.queryBuilder().where(MatchDao.Properties.UserId.eq(userId)).list()
        matchs.forEach {
            it.lineups = loadLineupsByMatchId(it.id)
            it.matchEvents = loadMatchEventsByMatchId(it.id)
        }
        return matchs
    }

    /**
     * refreshMatch: puts the stored row's values back into the given match
     */
    fun refreshMatch(match: Match) = matchDao.refresh(match)

    /**
     * deleteMatch
     */
    fun deleteMatch(match: Match) {
        // Only the lineups and events attached to this match object are deleted, for example as
        // filled by the loaders above; child rows that are not attached stay in their tables.
        if (!match.lineups.isNullOrEmpty()) {
            lineupDao.deleteInTx(match.lineups)
        }
        if (!match.matchEvents.isNullOrEmpty()) {
            matchEventDao.deleteInTx(match.matchEvents)
        }
        matchDao.delete(match)
    }

    /**
     * 插入阵容数据
     */
    fun insertLineups(lineups: List<Lineup>): Boolean {
        // The whole list is written in one transaction; a lineup with an existing key replaces the
        // stored one.
        lineupDao.insertOrReplaceInTx(lineups)
        return true
    }

    /**
     * loadLineupsByMatchId
     */
    fun loadLineupsByMatchId(matchId: Long): List<Lineup> =
            lineupDao.queryBuilder().where(LineupDao.Properties.MatchId.eq(matchId)).list()

    /**
     * deleteLineups
     */
    fun deleteLineups(lineups: List<Lineup>): Boolean {
        lineupDao.deleteInTx(lineups)
        return true
    }

    /**
     * 插入比赛事件数据
     */
    fun insertMatchEvent(matchEvent: MatchEvent): Boolean{
        val matchEventId = matchEventDao.insertOrReplace(matchEvent)

        // A row id of -1 marks a failed write and maps to false.
        if (matchEventId == -1L) {
            return false
        }

        return true
    }

    /**
     * loadMatchEventsByMatchId
     */
    fun loadMatchEventsByMatchId(matchId: Long): List<MatchEvent> =
            matchEventDao.queryBuilder().where(MatchEventDao.Properties.MatchId.eq(matchId)).orderDesc(MatchEventDao.Properties.Date).list()
}
