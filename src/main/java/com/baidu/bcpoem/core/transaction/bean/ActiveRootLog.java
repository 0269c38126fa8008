package com.baidu.bcpoem.core.transaction.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 激活码使用记录的一页数据
 */
public class ActiveRootLog implements Serializable
{
    private List<ActiveLogBean> pageData;

    public List<ActiveLogBean> getPageData()
    {
        return pageData;
    }

    public void setPageData(List<ActiveLogBean> pageData)
    {
        this.pageData = pageData;
    }
}
