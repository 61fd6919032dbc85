/*
 * greenDAO entity for one lineup row, tied to a match through matchId; Match keeps loaded rows in
 * its transient lineups list, and LineupDao maps the seven fields to columns by position.
 */
package com.template.common.data.db;

import java.io.Serializable;
import org.greenrobot.greendao.annotation.*;

/** One player of a match's lineup. */
@Entity(nameInDb = "LINEUP")
public class Lineup implements Serializable {
    /**
     * Lineup has to be Serializable because a Serializable Match holds a list of them; the fixed
     * id keeps serialized copies readable while the field set is unchanged.
     */
    private static final long serialVersionUID = 1L;
    @Id(autoincrement = true) private Long id;
    /**
     * Boxed, so a lineup can be stored with no match; it is then written as NULL, not 0.
     */
    private Long matchId;
    private String name, number;
    /**
     * Stored as NOT NULL integers, so an unset value is saved as 0.
     */
    private int position, order, teamType;

    public Lineup(Long id, Long matchId, String name, String number, int position, int order, int teamType) {
        this.id = id; this.matchId = matchId; this.name = name; this.number = number;
        this.position = position; this.order = order; this.teamType = teamType;
    }
    public Lineup() {}
    public Long getId() { return id; } public void setId(Long v) { id = v; }
    public Long getMatchId() { return matchId; } public void setMatchId(Long v) { matchId = v; }
    public String getName() { return name; } public void setName(String v) { name = v; }
    public String getNumber() { return number; } public void setNumber(String v) { number = v; }
    public int getPosition() { return position; } public void setPosition(int v) { position = v; }
    public int getOrder() { return order; } public void setOrder(int v) { order = v; }
    public int getTeamType() { return teamType; } public void setTeamType(int v) { teamType = v; }
}
