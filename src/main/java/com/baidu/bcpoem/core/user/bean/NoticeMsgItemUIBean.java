package com.baidu.bcpoem.core.user.bean;

import java.io.Serializable;

/**
 * 一条站内消息；readStatus 为 0 表示未读
 */
public class NoticeMsgItemUIBean implements Serializable {

    /**
     * Boxed, so it can be null. MessageListAdapter.updateItem matches it against a List<Long>.
     */
    private Long noticeId;
    private String title;
    private String content;
    /**
     * 0 means unread. MessageListAdapter.updateItem sets it to 1.
     */
    private int readStatus;

    public Long getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(Long noticeId) {
        this.noticeId = noticeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }
}
