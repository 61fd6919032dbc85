/*
 * greenDAO entity for a user account. Like, Match, Message and Recycle each carry a userId long,
 * but none of them declares a foreign key to this table, so the links rest on the code that stores
 * those ids.
 */
package com.template.common.data.db;

import org.greenrobot.greendao.annotation.*;

/** A user account, found by id or phone number. */
@Entity(nameInDb = "USER")
public class User {
    /**
     * Boxed, so a new account can exist without an id before its first insert.
     */
    @Id(autoincrement = true) private Long id;
    private String phoneNumber, userName, signature, icon;

    public User(Long id, String phoneNumber, String userName, String signature, String icon) {
        this.id = id; this.phoneNumber = phoneNumber; this.userName = userName; this.signature = signature; this.icon = icon;
    }
    public User() {}
    public Long getId() { return id; } public void setId(Long v) { id = v; }
    public String getPhoneNumber() { return phoneNumber; } public void setPhoneNumber(String v) { phoneNumber = v; }
    public String getUserName() { return userName; } public void setUserName(String v) { userName = v; }
    public String getSignature() { return signature; } public void setSignature(String v) { signature = v; }
    public String getIcon() { return icon; } public void setIcon(String v) { icon = v; }
}
