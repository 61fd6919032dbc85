/*
 * greenDAO entity for a user's message; only the no-argument constructor exists, so every field is
 * set through setters after creation.
 */
package com.template.common.data.db;

import org.greenrobot.greendao.annotation.*;

/** A notification message of a user. */
@Entity(nameInDb = "MESSAGE")
public class Message {
    @Id(autoincrement = true) private Long id;
    private long userId;
    /**
     * isRead is an int rather than a boolean, so its values depend on the code that writes it.
     */
    private int type, isRead;
    /**
     * time is text here, while Like and Match keep their times as long numbers.
     */
    private String title, subTitle, time;

    public Message() {}
    public Long getId() { return id; } public void setId(Long v) { id = v; }
    public long getUserId() { return userId; } public void setUserId(long v) { userId = v; }
    public int getType() { return type; } public void setType(int v) { type = v; }
    public int getIsRead() { return isRead; } public void setIsRead(int v) { isRead = v; }
    public String getTitle() { return title; } public void setTitle(String v) { title = v; }
    public String getSubTitle() { return subTitle; } public void setSubTitle(String v) { subTitle = v; }
    public String getTime() { return time; } public void setTime(String v) { time = v; }
}
