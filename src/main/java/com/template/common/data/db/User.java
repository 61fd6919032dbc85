package com.template.common.data.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity(nameInDb = "USER")
public class User {
    @Id(autoincrement = true)
    private Long id;
    private String phoneNumber;
    private String userName;
    private String signature;
    private String icon;

    public User(Long id, String phoneNumber, String userName, String signature, String icon) {
        this.id = id;
        this.phoneNumber = phoneNumber;
        this.userName = userName;
        this.signature = signature;
        this.icon = icon;
    }

    public User() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
