/*
 * Holds a single timestamp, the last request time as a long, set through either the constructor or
 * the setter; the no-arg constructor leaves it 0.
 */
package com.baidu.bcpoem.basic.data.db.room.entity;

public class RequestTimeEntity {
    private long lastRequestTime;

    public RequestTimeEntity() {

    }

    public RequestTimeEntity(long lastRequestTime) {
        this.lastRequestTime = lastRequestTime;
    }

    public long getLastRequestTime() {
        return lastRequestTime;
    }

    public void setLastRequestTime(long lastRequestTime) {
        this.lastRequestTime = lastRequestTime;
    }
}
