/*
 * greenDAO entity holding just an owner id and an int status, filled through setters because only
 * the no-argument constructor exists.
 */
package com.template.common.data.db;

import org.greenrobot.greendao.annotation.*;

/** A user's recycle record, by status. */
@Entity(nameInDb = "RECYCLE")
public class Recycle {
    @Id(autoincrement = true) private Long id;
    private long userId;
    private int status;

    public Recycle() {}
    public Long getId() { return id; } public void setId(Long v) { id = v; }
    public long getUserId() { return userId; } public void setUserId(long v) { userId = v; }
    public int getStatus() { return status; } public void setStatus(int v) { status = v; }
}
