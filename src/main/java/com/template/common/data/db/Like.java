/*
 * greenDAO entity for one row of the LIKE table; LikeDao maps its five fields to columns by
 * position, so a field added here needs matching changes there.
 */
package com.template.common.data.db;

import org.greenrobot.greendao.annotation.*;

/** A user's like or footprint of an item (type "starShop", "footprint", ...). */
@Entity(nameInDb = "LIKE")
public class Like {
    /**
     * Null until inserted; LikeDao then writes the new row id back through setId.
     */
    @Id(autoincrement = true) private Long id;
    private long userId, time;
    /**
     * Nullable strings stored in TEXT columns that accept NULL, unlike the NOT NULL userId and
     * time.
     */
    private String type, likeId;

    public Like(Long id, long userId, String type, String likeId, long time) {
        this.id = id; this.userId = userId; this.type = type; this.likeId = likeId; this.time = time;
    }
    public Like() {}
    public Long getId() { return id; } public void setId(Long v) { id = v; }
    public long getUserId() { return userId; } public void setUserId(long v) { userId = v; }
    public String getType() { return type; } public void setType(String v) { type = v; }
    public String getLikeId() { return likeId; } public void setLikeId(String v) { likeId = v; }
    public long getTime() { return time; } public void setTime(long v) { time = v; }
}
