package com.baidu.bcpoem.basic;

import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;

import java.util.Comparator;

/**
 * Orders pads for a renewal prompt: the one that expires first comes first.
 */
public class SimplePadPromptComparator implements Comparator<GroupPadDetailBean> {

    @Override
    public int compare(GroupPadDetailBean left, GroupPadDetailBean right) {
        // Long.compare returns 0 for equal times and cannot overflow the way subtracting two long
        // times can.
        return Long.compare(left.getExpireTimeLong(), right.getExpireTimeLong());
    }
}
