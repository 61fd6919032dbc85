/*
 * greenDAO entity for one saved search; unlike Like or Message it has no userId field, so entries
 * differ only by type and content.
 */
package com.template.common.data.db;

import org.greenrobot.greendao.annotation.*;

/** One search text, by type. */
@Entity(nameInDb = "SEARCH_HISTORY")
public class SearchHistory {
    @Id(autoincrement = true) private Long id;
    private int type;
    private String content;

    public SearchHistory() {}
    public SearchHistory(Long id, int type, String content) { this.id = id; this.type = type; this.content = content; }
    public Long getId() { return id; } public void setId(Long v) { id = v; }
    public int getType() { return type; } public void setType(int v) { type = v; }
    public String getContent() { return content; } public void setContent(String v) { content = v; }
}
