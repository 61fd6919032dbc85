package com.template.common.data.db;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity(nameInDb = "MATCH_EVENT")
public class MatchEvent implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    private Long id;
    private Long matchId;
    private String content;
    private int type;
    private long date;

    public MatchEvent(Long id, Long matchId, String content, int type, long date) {
        this.id = id;
        this.matchId = matchId;
        this.content = content;
        this.type = type;
        this.date = date;
    }

    public MatchEvent() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMatchId() {
        return matchId;
    }

    public void setMatchId(Long matchId) {
        this.matchId = matchId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
