/*
 * greenDAO entity for one match event, tied to its match through matchId; Match holds loaded
 * events in its transient matchEvents list.
 */
package com.template.common.data.db;

import java.io.Serializable;
import org.greenrobot.greendao.annotation.*;

/** One event of a match (start, goal, card, ...). */
@Entity(nameInDb = "MATCH_EVENT")
public class MatchEvent implements Serializable {
    /**
     * Serializable is needed because Match, which is Serializable, keeps a list of these.
     */
    private static final long serialVersionUID = 1L;
    @Id(autoincrement = true) private Long id;
    /**
     * Boxed, so it can be null, while type and date are primitives that default to 0.
     */
    private Long matchId;
    private String content;
    private int type;
    private long date;

    public MatchEvent(Long id, Long matchId, String content, int type, long date) {
        this.id = id; this.matchId = matchId; this.content = content; this.type = type; this.date = date;
    }
    public MatchEvent() {}
    public Long getId() { return id; } public void setId(Long v) { id = v; }
    public Long getMatchId() { return matchId; } public void setMatchId(Long v) { matchId = v; }
    public String getContent() { return content; } public void setContent(String v) { content = v; }
    public int getType() { return type; } public void setType(int v) { type = v; }
    public long getDate() { return date; } public void setDate(long v) { date = v; }
}
