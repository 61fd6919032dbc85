package com.template.common.data.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity(nameInDb = "RECYCLE")
public class Recycle {
    @Id(autoincrement = true)
    private Long id;
    private long userId;
    private int status;

    public Recycle(Long id, long userId, int status) {
        this.id = id;
        this.userId = userId;
        this.status = status;
    }

    public Recycle() {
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
