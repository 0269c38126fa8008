/*
 * Holds one clipboard text entry with an id, a lock flag and a creation time, each mapped to a
 * named Room column.
 */
package com.baidu.bcpoem.basic.data.db.room.entity;

import androidx.room.ColumnInfo;

public class ClipboardEntity {

    @ColumnInfo(name = "id")
    private int id;
    @ColumnInfo(name = "is_lock")
    private int isLock = 0;
    @ColumnInfo(name = "create_time")
    private long create_time = System.currentTimeMillis();
    @ColumnInfo(name = "content")
    private String content;

    public ClipboardEntity(){

    }

    /**
     * Only content is set here; id and isLock stay 0 until their setters are called.
     */
    public ClipboardEntity (String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    public int getIsLock() {
        return isLock;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }
}
