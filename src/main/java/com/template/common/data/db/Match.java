package com.template.common.data.db;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

@Entity(nameInDb = "MATCH")
public class Match implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    private Long id;
    private long userId;
    private String teamName_H;
    private String teamName_A;
    private int status;
    private long startDate;
    private long startDateSH;
    private long finishDateFH;
    private long finishDate;
    private Long addTime_FH;
    private Long addTime_SH;
    private int score_H;
    private int score_A;
    private int corner_H;
    private int corner_A;
    private int yellowCard_H;
    private int yellowCard_A;
    private int redCard_H;
    private int redCard_A;

    /** Not stored in the MATCH table; filled by DBDataManager and carried along when serialized. */
    @Transient
    private List<Lineup> lineups = new ArrayList<>();
    @Transient
    private List<MatchEvent> matchEvents = new ArrayList<>();

    public Match(Long id, long userId, String teamName_H, String teamName_A, int status, long startDate,
            long startDateSH, long finishDateFH, long finishDate, Long addTime_FH, Long addTime_SH, int score_H,
            int score_A, int corner_H, int corner_A, int yellowCard_H, int yellowCard_A, int redCard_H,
            int redCard_A) {
        this.id = id;
        this.userId = userId;
        this.teamName_H = teamName_H;
        this.teamName_A = teamName_A;
        this.status = status;
        this.startDate = startDate;
        this.startDateSH = startDateSH;
        this.finishDateFH = finishDateFH;
        this.finishDate = finishDate;
        this.addTime_FH = addTime_FH;
        this.addTime_SH = addTime_SH;
        this.score_H = score_H;
        this.score_A = score_A;
        this.corner_H = corner_H;
        this.corner_A = corner_A;
        this.yellowCard_H = yellowCard_H;
        this.yellowCard_A = yellowCard_A;
        this.redCard_H = redCard_H;
        this.redCard_A = redCard_A;
    }

    public Match() {
    }

    /** A new, not yet started match (status 1). */
    public Match(long userId, String teamName_H, String teamName_A, long startDate) {
        this.userId = userId;
        this.teamName_H = teamName_H;
        this.teamName_A = teamName_A;
        this.startDate = startDate;
        this.status = 1;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getTeamName_H() {
        return teamName_H;
    }

    public void setTeamName_H(String teamName_H) {
        this.teamName_H = teamName_H;
    }

    public String getTeamName_A() {
        return teamName_A;
    }

    public void setTeamName_A(String teamName_A) {
        this.teamName_A = teamName_A;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getStartDateSH() {
        return startDateSH;
    }

    public void setStartDateSH(long startDateSH) {
        this.startDateSH = startDateSH;
    }

    public long getFinishDateFH() {
        return finishDateFH;
    }

    public void setFinishDateFH(long finishDateFH) {
        this.finishDateFH = finishDateFH;
    }

    public long getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(long finishDate) {
        this.finishDate = finishDate;
    }

    public Long getAddTime_FH() {
        return addTime_FH;
    }

    public void setAddTime_FH(Long addTime_FH) {
        this.addTime_FH = addTime_FH;
    }

    public Long getAddTime_SH() {
        return addTime_SH;
    }

    public void setAddTime_SH(Long addTime_SH) {
        this.addTime_SH = addTime_SH;
    }

    public int getScore_H() {
        return score_H;
    }

    public void setScore_H(int score_H) {
        this.score_H = score_H;
    }

    public int getScore_A() {
        return score_A;
    }

    public void setScore_A(int score_A) {
        this.score_A = score_A;
    }

    public int getCorner_H() {
        return corner_H;
    }

    public void setCorner_H(int corner_H) {
        this.corner_H = corner_H;
    }

    public int getCorner_A() {
        return corner_A;
    }

    public void setCorner_A(int corner_A) {
        this.corner_A = corner_A;
    }

    public int getYellowCard_H() {
        return yellowCard_H;
    }

    public void setYellowCard_H(int yellowCard_H) {
        this.yellowCard_H = yellowCard_H;
    }

    public int getYellowCard_A() {
        return yellowCard_A;
    }

    public void setYellowCard_A(int yellowCard_A) {
        this.yellowCard_A = yellowCard_A;
    }

    public int getRedCard_H() {
        return redCard_H;
    }

    public void setRedCard_H(int redCard_H) {
        this.redCard_H = redCard_H;
    }

    public int getRedCard_A() {
        return redCard_A;
    }

    public void setRedCard_A(int redCard_A) {
        this.redCard_A = redCard_A;
    }

    public List<Lineup> getLineups() {
        return lineups;
    }

    public void setLineups(List<Lineup> lineups) {
        this.lineups = lineups == null ? new ArrayList<>() : new ArrayList<>(lineups);
    }

    public List<MatchEvent> getMatchEvents() {
        return matchEvents;
    }

    public void setMatchEvents(List<MatchEvent> matchEvents) {
        this.matchEvents = matchEvents == null ? new ArrayList<>() : new ArrayList<>(matchEvents);
    }
}
