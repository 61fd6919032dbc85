/*
 * greenDAO entity for a match with paired per-team fields ending in _H and _A, matching teamName_H
 * and teamName_A. Only the scalar fields reach the MATCH table through MatchDao; the lineups and
 * matchEvents lists live in memory only. Both lists start empty, and the setters replace a null
 * argument with an empty list, so neither list is ever null.
 */
package com.template.common.data.db;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.greendao.annotation.*;

/** A match (a new one has status 1); lineups and matchEvents are not in MATCH but filled by DBDataManager. */
@Entity(nameInDb = "MATCH")
public class Match implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Null until inserted; MatchDao then sets it to the new row id.
     */
    @Id(autoincrement = true) private Long id;
    private long userId;
    private String teamName_H, teamName_A;
    /**
     * The four-argument constructor sets this to 1; the no-argument one that MatchDao uses leaves
     * 0 until readEntity fills it.
     */
    private int status;
    /**
     * Primitive, so an unset date is 0 and is stored as 0 in a NOT NULL column.
     */
    private long startDate, startDateSH, finishDateFH, finishDate;
    /**
     * Boxed, unlike the dates: null is written as NULL and read back as null, so "not set" stays
     * distinct from 0.
     */
    private Long addTime_FH, addTime_SH;
    /**
     * Per-team counters that start at 0; each has a NOT NULL column.
     */
    private int score_H, score_A, corner_H, corner_A, yellowCard_H, yellowCard_A, redCard_H, redCard_A;
    @Transient private List<Lineup> lineups = new ArrayList<>();
    @Transient private List<MatchEvent> matchEvents = new ArrayList<>();

    public Match() {}
    /**
     * Leaves id null, so the first insert assigns one, and leaves the counters and the later dates
     * at 0.
     */
    public Match(long userId, String teamName_H, String teamName_A, long startDate) {
        this.userId = userId; this.teamName_H = teamName_H; this.teamName_A = teamName_A;
        this.startDate = startDate; this.status = 1;
    }
    public Long getId() { return id; } public void setId(Long v) { id = v; }
    public long getUserId() { return userId; } public void setUserId(long v) { userId = v; }
    public String getTeamName_H() { return teamName_H; } public void setTeamName_H(String v) { teamName_H = v; }
    public String getTeamName_A() { return teamName_A; } public void setTeamName_A(String v) { teamName_A = v; }
    public int getStatus() { return status; } public void setStatus(int v) { status = v; }
    public long getStartDate() { return startDate; } public void setStartDate(long v) { startDate = v; }
    public long getStartDateSH() { return startDateSH; } public void setStartDateSH(long v) { startDateSH = v; }
    public long getFinishDateFH() { return finishDateFH; } public void setFinishDateFH(long v) { finishDateFH = v; }
    public long getFinishDate() { return finishDate; } public void setFinishDate(long v) { finishDate = v; }
    public Long getAddTime_FH() { return addTime_FH; } public void setAddTime_FH(Long v) { addTime_FH = v; }
    public Long getAddTime_SH() { return addTime_SH; } public void setAddTime_SH(Long v) { addTime_SH = v; }
    public int getScore_H() { return score_H; } public void setScore_H(int v) { score_H = v; }
    public int getScore_A() { return score_A; } public void setScore_A(int v) { score_A = v; }
    public int getCorner_H() { return corner_H; } public void setCorner_H(int v) { corner_H = v; }
    public int getCorner_A() { return corner_A; } public void setCorner_A(int v) { corner_A = v; }
    public int getYellowCard_H() { return yellowCard_H; } public void setYellowCard_H(int v) { yellowCard_H = v; }
    public int getYellowCard_A() { return yellowCard_A; } public void setYellowCard_A(int v) { yellowCard_A = v; }
    public int getRedCard_H() { return redCard_H; } public void setRedCard_H(int v) { redCard_H = v; }
    public int getRedCard_A() { return redCard_A; } public void setRedCard_A(int v) { redCard_A = v; }
    /**
     * Returns the held list itself, so adding to it changes this match.
     */
    public List<Lineup> getLineups() { return lineups; }
    /**
     * Copies the given list, so later changes to the caller's list do not reach this match; null
     * becomes an empty list, so getLineups().size() is then 0.
     */
    public void setLineups(List<Lineup> v) { lineups = v == null ? new ArrayList<>() : new ArrayList<>(v); }
    public List<MatchEvent> getMatchEvents() { return matchEvents; }
    /**
     * Follows the same copy and null rule as setLineups.
     */
    public void setMatchEvents(List<MatchEvent> v) { matchEvents = v == null ? new ArrayList<>() : new ArrayList<>(v); }
}
