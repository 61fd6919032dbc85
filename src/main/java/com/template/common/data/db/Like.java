package com.template.common.data.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity(nameInDb = "LIKE")
public class Like {
    @Id(autoincrement = true)
    private Long id;
    private long userId;
    private String type;
    private String likeId;
    private long time;

    public Like(Long id, long userId, String type, String likeId, long time) {
        this.id = id;
        this.userId = userId;
        this.type = type;
        this.likeId = likeId;
        this.time = time;
    }

    public Like() {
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLikeId() {
        return likeId;
    }

    public void setLikeId(String likeId) {
        this.likeId = likeId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
