package com.baidu.bcpoem.basic.data.db.room.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An account that logged in on this phone, in the user_info_room table, keyed on userid.
 * create_time holds the last login time (ms) and orders the list of saved accounts.
 */
@Entity(tableName = "user_info_room")
public class UserEntity {

    @ColumnInfo(name = "username")
    private String username;
    @ColumnInfo(name = "password")
    private String password;
    /**
     * userid is the primary key and may not be null. The default keeps an entity built with the
     * no-argument constructor non-null. Set the real id before inserting, or such rows collide on
     * one key.
     */
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "userid")
    private String userid = "";
    @ColumnInfo(name = "iconurl")
    private String iconurl;
    @ColumnInfo(name = "nickname")
    private String nickname;
    /**
     * Defaults to the moment the object is built, so a new entity carries that as its login time
     * unless it is set. Rows read from the table get the stored value.
     */
    @ColumnInfo(name = "create_time")
    private long create_time = System.currentTimeMillis();

    public UserEntity() {
    }

    public UserEntity(@NonNull String userid, String username, String password) {
        this.userid = userid;
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @NonNull
    public String getUserid() {
        return userid;
    }

    public void setUserid(@NonNull String userid) {
        this.userid = userid;
    }

    public String getIconurl() {
        return iconurl;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
