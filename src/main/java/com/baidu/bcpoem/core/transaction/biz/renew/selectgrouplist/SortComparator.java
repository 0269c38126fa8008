/*
 * A raw Comparator whose sortKind picks one of three static comparisons. The shared instances
 * cover pads by expiry time, as used by getPadsSuccess, as well as files and media. The elements
 * must match the kind, or the casts in compare fail with ClassCastException.
 */
package com.baidu.bcpoem.core.transaction.biz.renew.selectgrouplist;

import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.photo.presenter.ImageScannerModelImpl;
import com.baidu.bcpoem.picturelib.entity.LocalMedia;
import com.baidu.bcpoem.picturelib.utils.SortUtils;

import java.io.File;
import java.util.Comparator;

/**
 * 按类型分派的比较器：0 云手机按到期时间，1 文件，2 媒体
 */
public final class SortComparator implements Comparator {

    public static final SortComparator expireTimeOrder = new SortComparator(0);
    public static final SortComparator fileOrder = new SortComparator(1);
    public static final SortComparator mediaOrder = new SortComparator(2);

    public final int sortKind;

    public SortComparator(int sortKind) {
        this.sortKind = sortKind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // Any kind other than 0 or 1 falls through to the media comparison.
        switch (sortKind) {
            case 0:
                return SelectGroupListPresenter.compareExpireTime((GroupPadDetailBean) o1, (GroupPadDetailBean) o2);
            case 1:
                return ImageScannerModelImpl.compareFiles((File) o1, (File) o2);
            default:
                return SortUtils.compareMedia((LocalMedia) o1, (LocalMedia) o2);
        }
    }
}
