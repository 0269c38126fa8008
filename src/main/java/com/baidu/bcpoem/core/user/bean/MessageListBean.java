package com.baidu.bcpoem.core.user.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 消息列表的一页数据，total 为消息总数
 */
public class MessageListBean implements Serializable {

    private int total;
    /**
     * Holds only this page's items, so it can be shorter than total.
     */
    private List<NoticeMsgItemUIBean> pageData;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<NoticeMsgItemUIBean> getPageData() {
        return pageData;
    }

    public void setPageData(List<NoticeMsgItemUIBean> pageData) {
        this.pageData = pageData;
    }
}
