/*
 * Describes one product category on the purchase screen: its grade, type name and icon, goods
 * list, privileges and available ROM versions. Categories sort by reorder through compareTo.
 * isDefaultChoice turns the integer flag into a boolean.
 */
package com.baidu.bcpoem.core.transaction.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Sorting a list of these with Collections.sort or List.sort uses compareTo, ordering categories
 * by ascending reorder.
 */
public class PurchasePadBean implements Serializable, Comparable<PurchasePadBean> {

    /**
     * 所有系统版本
     */
    private List<String> allRomVersions;

    /*
        1：默认选中
     */
    private int defaultChoice;

    /**
     * 商品列表
     */
    private List<GoodsResponseDto> goodsList;

    // 商品类型图标
    private List<GoodTypeIcon> goodsTypeIcons;
    /**
     * 商品类型
     */
    private String goodsTypeId;

    /**
     * 规格名称
     */
    private String gradeName;

    /**
     * 适用特权介绍
     */
    private String privilegeDesc;

    /**
     * 适用特权列表
     */
    private List<PrivilegeIcons> privilegeList;

    /**
     * 排序
     */
    private int reorder;

    /**
     * 商品类别 icon
     */
    private String typeIcon;

    /**
     * 商品类别名称
     */
    private String typeName;

    /**
     * 更新时间
     */
    private long updateTime;

    @Override
    public int compareTo(PurchasePadBean bean) {
        // A negative result puts this first; reorder 1 against 3 gives -2, so 1 sorts before 3.
        // Values whose difference exceeds the int range overflow and reverse the order.
        return this.reorder - bean.getReorder();
    }

    public List<String> getAllRomVersions()
    {
        return allRomVersions;
    }

    public List<GoodsResponseDto> getGoodsList()
    {
        return goodsList;
    }

    public List<GoodTypeIcon> getGoodsTypeIcons()
    {
        return goodsTypeIcons;
    }

    public String getGoodsTypeId()
    {
        return goodsTypeId;
    }

    public String getGradeName()
    {
        return gradeName;
    }

    public String getPrivilegeDesc()
    {
        return privilegeDesc;
    }

    public List<PrivilegeIcons> getPrivilegeList()
    {
        return privilegeList;
    }

    public int getReorder()
    {
        return reorder;
    }

    public String getTypeIcon()
    {
        return typeIcon;
    }

    public String getTypeName()
    {
        return typeName;
    }

    public long getUpdateTime()
    {
        return updateTime;
    }

    public boolean isDefaultChoice()
    {
        // Only the value 1 counts as selected; the default 0 and every other value return false.
        return defaultChoice == 1;
    }

    public void setAllRomVersions(List<String> allRomVersions)
    {
        this.allRomVersions = allRomVersions;
    }

    public void setDefaultChoice(int defaultChoice)
    {
        // Stores the raw integer; only 1 later reads as a default choice.
        this.defaultChoice = defaultChoice;
    }

    public void setGoodsList(List<GoodsResponseDto> goodsList)
    {
        this.goodsList = goodsList;
    }

    public void setGoodsTypeIcons(List<GoodTypeIcon> goodsTypeIcons)
    {
        this.goodsTypeIcons = goodsTypeIcons;
    }

    public void setGoodsTypeId(String goodsTypeId)
    {
        this.goodsTypeId = goodsTypeId;
    }

    public void setGradeName(String gradeName)
    {
        this.gradeName = gradeName;
    }

    public void setPrivilegeDesc(String privilegeDesc)
    {
        this.privilegeDesc = privilegeDesc;
    }

    public void setPrivilegeList(List<PrivilegeIcons> privilegeList)
    {
        this.privilegeList = privilegeList;
    }

    public void setReorder(int reorder)
    {
        this.reorder = reorder;
    }

    public void setTypeIcon(String typeIcon)
    {
        this.typeIcon = typeIcon;
    }

    public void setTypeName(String typeName)
    {
        this.typeName = typeName;
    }

    public void setUpdateTime(long updateTime)
    {
        this.updateTime = updateTime;
    }
}
