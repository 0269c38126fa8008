package com.baidu.bcpoem.core.transaction.bean;

import java.io.Serializable;

/**
 * 商品类型图标：iconName 标明用途（goods_type_icon1 普通、goods_type_icon2 会员、goods_type_icon3 单独显示），
 * iconUrl 为图片地址
 */
public class GoodTypeIcon implements Serializable
{
    private String iconName;

    private String iconUrl;

    public String getIconName()
    {
        return iconName;
    }

    public void setIconName(String iconName)
    {
        this.iconName = iconName;
    }

    public String getIconUrl()
    {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl)
    {
        this.iconUrl = iconUrl;
    }
}
