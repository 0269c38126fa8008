package com.baidu.bcpoem.core.transaction.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单列表的一页数据
 */
public class OrderBeanData implements Serializable
{
    private List<OrderBean> pageData;

    public List<OrderBean> getPageData()
    {
        return pageData;
    }

    public void setPageData(List<OrderBean> pageData)
    {
        this.pageData = pageData;
    }
}
