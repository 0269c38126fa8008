package com.baidu.bcpoem.basic.data.db.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * One phone number entered at login, in the phone_history table; the number is unique there.
 */
@Entity(tableName = "phone_history", indices = {@Index(value = {"phone"}, unique = true)})
public class PhoneHistoryEntity {

    // Leave id at 0 on a new row and Room picks the next id on insert. deletePhoneHistory removes
    // rows by this id.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int id;
    @ColumnInfo(name = "phone")
    private String phone;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
