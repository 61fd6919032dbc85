package com.template.common.data.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity(nameInDb = "MESSAGE")
public class Message {
    @Id(autoincrement = true)
    private Long id;
    private long userId;
    private int type;
    private int isRead;
    private String title;
    private String subTitle;
    private String time;

    public Message(Long id, long userId, int type, int isRead, String title, String subTitle, String time) {
        this.id = id;
        this.userId = userId;
        this.type = type;
        this.isRead = isRead;
        this.title = title;
        this.subTitle = subTitle;
        this.time = time;
    }

    public Message() {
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
