package com.template.common.data.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity(nameInDb = "SEARCH_HISTORY")
public class SearchHistory {
    @Id(autoincrement = true)
    private Long id;
    private int type;
    private String content;

    public SearchHistory(Long id, int type, String content) {
        this.id = id;
        this.type = type;
        this.content = content;
    }

    public SearchHistory() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
