/*
 * Static helpers that prune, order, trim and search lists of purchase beans, goods, icons and pay
 * modes; the class keeps no state. The ensure methods change an ArrayList in place and report
 * whether anything usable is left, while sortList and cutList build new lists. The index and icon
 * lookups read a list as it is already ordered, so the indices they return point into that same
 * list.
 */
package com.baidu.bcpoem.core.transaction.helper;

import android.text.TextUtils;

import com.baidu.bcpoem.basic.bean.PayMode;
import com.baidu.bcpoem.core.transaction.bean.GoodTypeIcon;
import com.baidu.bcpoem.core.transaction.bean.GoodsResponseDto;
import com.baidu.bcpoem.core.transaction.bean.PurchasePadBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PurchaseUtil
{
    /**
     * Returns false for null or empty input. For an ArrayList, null entries are removed in place
     * and the result says whether any remain, e.g. [a, null] gives [a] and true, and [null] gives
     * [] and false. Other List types return true unchanged.
     */
    public static boolean ensureResponseDtoData(List<GoodsResponseDto> dataList)
    {
        if (dataList == null || dataList.size() == 0)
        {
            return false;
        }
        else if (dataList instanceof ArrayList)
        {
            // Removing through the iterator avoids the ConcurrentModificationException that
            // list.remove would cause inside the loop.
            final Iterator<GoodsResponseDto> iterator = dataList.iterator();
            while (iterator.hasNext())
            {
                final GoodsResponseDto bean = iterator.next();
                if (bean == null)
                    iterator.remove();
            }
            return dataList.size() > 0;
        }
        return true;
    }


    /**
     * 排序
     */
    public static void sortResponseDtoData(List<GoodsResponseDto> dataList)
    {
        if (dataList == null || dataList.size() == 0)
        {
            return;
        }
        final List<GoodsResponseDto> xianziList = new ArrayList<>();
        final List<GoodsResponseDto> otherList = new ArrayList<>();
        // Stable split that puts "recommended" goods first and keeps the relative order inside
        // each group, e.g. [A other, B recommended, C other] becomes [B, A, C].
        if (dataList instanceof ArrayList)
        {
            for (GoodsResponseDto bean : dataList)
            {
                // Calling equals on the literal keeps a null display effect from throwing.
                if ("recommended".equals(bean.getDisplayEffect()))
                {
                    xianziList.add(bean);
                }
                else
                {
                    otherList.add(bean);
                }
            }
        }
        dataList.clear();
        if (xianziList.size() > 0)
        {
            dataList.addAll(xianziList);
        }
        if (otherList.size() > 0)
        {
            dataList.addAll(otherList);
        }
    }

    /**
     * Same pruning as ensureResponseDtoData, but a bean is also dropped when its goods list is
     * null or empty.
     */
    public static boolean ensurePurchaseData(List<PurchasePadBean> dataList)
    {
        if (dataList == null || dataList.size() == 0)
        {
            return false;
        }
        else if (dataList instanceof ArrayList)
        {
            final Iterator<PurchasePadBean> iterator = dataList.iterator();
            while (iterator.hasNext())
            {
                final PurchasePadBean purchasePadBean = iterator.next();
                if (purchasePadBean == null)
                    iterator.remove();
                else if (purchasePadBean.getGoodsList() == null || purchasePadBean.getGoodsList().size() == 0)
                {
                    iterator.remove();
                }
            }
            return dataList.size() > 0;
        }
        return true;
    }

    /**
     * 列表排序
     */
    public static List<PurchasePadBean> sortList(List<PurchasePadBean> originList, String[] sourceOrderList)
    {
        // The output follows sourceOrderList: each grade name takes the first bean with that grade
        // that is not yet added, and beans whose grade is not listed are left out. Origin [X g2, Y
        // g1, Z g2] with order {g1, g2, g2} gives [Y, X, Z].
        final List<PurchasePadBean> destList = new ArrayList<>(originList.size());
        for (String gradeName : sourceOrderList)
        {
            for (PurchasePadBean sourcePadBean : originList)
            {
                if (TextUtils.equals(sourcePadBean.getGradeName(), gradeName) && !destList.contains(sourcePadBean))
                {
                    destList.add(sourcePadBean);
                    break;
                }
            }
        }
        return destList;
    }

    /**
     * 列表截取
     *
     * @param sourceList 原数据
     * @param sizeLimit  最大限制
     */
    public static List<PurchasePadBean> cutList(List<PurchasePadBean> sourceList, int sizeLimit)
    {
        // Copies the first sizeLimit beans in order; a limit of zero or less gives an empty list,
        // and one above the size copies everything.
        final List<PurchasePadBean> destList = new ArrayList<>(sourceList.size());
        for (int i = 0; i < sourceList.size(); i++)
        {
            if (i < sizeLimit)
                destList.add(sourceList.get(i));
        }
        return destList;
    }

    /**
     * 对已排序的序列 找到角标位置
     */
    public static int findDefaultLevelIndexInSortedList(List<PurchasePadBean> sortedList)
    {
        // Picks the default-choice bean with the latest update time; the strict comparison keeps
        // the earlier index on ties. With defaults at index 1 (time 5) and 3 (time 9) the result
        // is 3; with none it is 0.
        int index = 0;
        long updateTime = 0;
        for (int i = 0; i < sortedList.size(); i++)
        {
            if (sortedList.get(i).isDefaultChoice() && sortedList.get(i).getUpdateTime() > updateTime)
            {
                updateTime = sortedList.get(i).getUpdateTime();
                index = i;
            }
        }
        return index;
    }

    /**
     * 对已排序的序列 找到Icon位置
     */
    public static int findIconIndexInSortedList(List<PurchasePadBean> sortedList, String iconName, int defIndex)
    {
        // Returns the index of the first bean whose grade name matches, or defIndex unchanged when
        // none does.
        for (int i = 0; i < sortedList.size(); i++)
        {
            if (TextUtils.equals(iconName, sortedList.get(i).getGradeName()))
            {
                defIndex = i;
                break;
            }
        }
        return defIndex;
    }

    /**
     * 查询支付方式
     */
    public static PayMode findPayModeByCode(List<PayMode> payChannelList, String payMode)
    {
        // Returns null for an empty list, an empty code or no match; otherwise the first channel
        // with that code.
        PayMode defPayMode = null;
        if (payChannelList == null || payChannelList.size() == 0 || TextUtils.isEmpty(payMode))
            return defPayMode;
        for (PayMode payModeTemp : payChannelList)
        {
            if (payMode.equals(payModeTemp.getPayMode()))
            {
                defPayMode = payModeTemp;
                break;
            }
        }
        return defPayMode;
    }

    /**
     * Falls back to the first channel when no code matches, so null comes back only for a null or
     * empty list.
     */
    public static PayMode findPayModeByCodeNotNull(List<PayMode> payChannelList, String payMode)
    {
        PayMode defPayMode = findPayModeByCode(payChannelList, payMode);
        if (defPayMode != null)
            return defPayMode;
        if (payChannelList != null && payChannelList.size() > 0)
            defPayMode = payChannelList.get(0);
        return defPayMode;
    }

    /**
     * 获取单独显示的icon
     */
    public static String findSingleLevelUrl(List<GoodTypeIcon> appIcons)
    {
        String singleLevelUrl = null;
        if (appIcons == null || appIcons.size() <= 0)
        {
            return singleLevelUrl;
        }

        // Null entries are skipped; the first icon named "goods_type_icon3" supplies the URL.
        for (GoodTypeIcon obj : appIcons)
        {
            if (obj != null)
            {
                if(TextUtils.equals(obj.getIconName(), "goods_type_icon3"))
                {
                    singleLevelUrl = obj.getIconUrl();
                    break;
                }
            }
        }
        return singleLevelUrl;
    }

    /**
     * 获取tabLayout 图标
     */
    public static String[] getTabIcons(List<PurchasePadBean> purchasePadBeenList, boolean vip)
    {
        if (purchasePadBeenList == null)
            return new String[0];
        // One slot per bean, filled with the URL of its icon named icon2 for vip and icon1
        // otherwise. With no break, the last matching icon wins, and a bean without one leaves its
        // slot null.
        String[] icons = new String[purchasePadBeenList.size()];
        String goodTypeIndex = vip ? "goods_type_icon2" : "goods_type_icon1";
        for (int i = 0; i < purchasePadBeenList.size(); i++)
        {
            if (purchasePadBeenList.get(i).getGoodsTypeIcons() != null)
            {
                for (GoodTypeIcon obj : purchasePadBeenList.get(i).getGoodsTypeIcons())
                {
                    if (TextUtils.equals(obj.getIconName(), goodTypeIndex))
                    {
                        icons[i] = obj.getIconUrl();
                    }
                }
            }
        }
        return icons;
    }

    /**
     * 获取tabLayout icons
     */
    public static String[] getTabBadges(List<PurchasePadBean> purchasePadBeenList)
    {
        // Unlike getTabIcons, a null list yields null here rather than an empty array.
        if (purchasePadBeenList == null)
            return null;
        String[] icons = new String[purchasePadBeenList.size()];
        for (int i = 0; i < purchasePadBeenList.size(); i++)
            icons[i] = purchasePadBeenList.get(i).getTypeIcon();
        return icons;
    }
}
