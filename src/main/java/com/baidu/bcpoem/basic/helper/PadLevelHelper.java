package com.baidu.bcpoem.basic.helper;

import android.net.Uri;
import android.text.TextUtils;

import com.baidu.bcpoem.basic.R;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.bean.PadGradeIconBean;

import java.util.List;

public class PadLevelHelper {

    /**
     * A null pad gets the paid Android VIP icon, the same default the three-argument form starts
     * from.
     */
    public static int getPadIcon(PadBean padBean) {
        if (padBean == null) {
            return R.drawable.basic_icon_pad_vip;
        }
        return getPadIcon(padBean.getPadType(), padBean.getGradeName(), padBean.getIsFree());
    }

    public static Uri getPadIconUri(List<PadGradeIconBean> iconBeans) {
        // The first non-null entry with the wanted name and a non-empty URL wins; an entry with
        // that name but an empty URL is passed over, so a later duplicate can still match.
        if (iconBeans != null && iconBeans.size() > 0) {
            for (PadGradeIconBean iconBean : iconBeans) {
                if (iconBean == null) continue;
                if (TextUtils.equals(iconBean.getName(), "instance_grade_icon2")) {
                    if (!TextUtils.isEmpty(iconBean.getUrl())) {
                        return Uri.parse(iconBean.getUrl());
                    }
                }
            }
        }
        String pkgName = SingletonHolder.application.getPackageName();
        StringBuilder uriStringBuilder = new StringBuilder();
        uriStringBuilder.append("res://").append(pkgName).append("/").append(R.drawable.basic_icon_device_vip);
        String uriString = uriStringBuilder.toString();
        return Uri.parse(uriString);
    }

    public static Uri getPadRenewSelectIconUri(List<PadGradeIconBean> iconBeans) {
        if (iconBeans != null && iconBeans.size() > 0) {
            for (PadGradeIconBean iconBean : iconBeans) {
                if (iconBean == null) continue;
                if (TextUtils.equals(iconBean.getName(), "instance_grade_icon3")) {
                    if (!TextUtils.isEmpty(iconBean.getUrl())) {
                        return Uri.parse(iconBean.getUrl());
                    }
                }
            }
        }
        String pkgName = SingletonHolder.application.getPackageName();
        StringBuilder uriStringBuilder = new StringBuilder();
        uriStringBuilder.append("res://").append(pkgName).append("/").append(R.drawable.basic_icon_device_vip);
        String uriString = uriStringBuilder.toString();
        return Uri.parse(uriString);
    }

    public static Uri getPadRenewUnselectIconUri(List<PadGradeIconBean> iconBeans) {
        if (iconBeans != null && iconBeans.size() > 0) {
            for (PadGradeIconBean iconBean : iconBeans) {
                if (iconBean == null) continue;
                if (TextUtils.equals(iconBean.getName(), "instance_grade_icon4")) {
                    if (!TextUtils.isEmpty(iconBean.getUrl())) {
                        return Uri.parse(iconBean.getUrl());
                    }
                }
            }
        }
        String pkgName = SingletonHolder.application.getPackageName();
        StringBuilder uriStringBuilder = new StringBuilder();
        // The unselected renew icon falls back to the grey drawable, unlike the other three Uri
        // methods.
        uriStringBuilder.append("res://").append(pkgName).append("/").append(R.drawable.basic_icon_device_grey_vip);
        String uriString = uriStringBuilder.toString();
        return Uri.parse(uriString);
    }


    public static int getPadSmallIcon(String gradeName) {
        // Grades other than KVIP, GVIP and VIP keep the VIP drawable.
        int resId = R.drawable.basic_icon_device_vip;
        switch (gradeName) {
            case "KVIP":
                resId = R.drawable.basic_icon_device_kvip;
                break;
            case "GVIP":
                resId = R.drawable.basic_icon_device_gvip;
                break;
            case "VIP":
                resId = R.drawable.basic_icon_device_vip;
        }
        return resId;
    }

    public static Uri getPadSmallIconUri(List<PadGradeIconBean> iconBeans) {
        if (iconBeans != null && iconBeans.size() > 0) {
            for (PadGradeIconBean iconBean : iconBeans) {
                if (iconBean == null) continue;
                if (TextUtils.equals(iconBean.getName(), "instance_grade_icon1")) {
                    if (!TextUtils.isEmpty(iconBean.getUrl())) {
                        return Uri.parse(iconBean.getUrl());
                    }
                }
            }
        }
        String pkgName = SingletonHolder.application.getPackageName();
        StringBuilder uriStringBuilder = new StringBuilder();
        uriStringBuilder.append("res://").append(pkgName).append("/").append(R.drawable.basic_icon_device_vip);
        String uriString = uriStringBuilder.toString();
        return Uri.parse(uriString);
    }

    /**
     * Example: ("ANDROID", "GVIP", 1) returns the free GVIP drawable, and ("ANDROID", "GVIP", 0)
     * returns the paid one.
     */
    public static int getPadIcon(String platform, String gradeName, int isFree) {
        int resId = R.drawable.basic_icon_pad_vip;
        if ("ANDROID".equals(platform)) {
            // Only an isFree of exactly 1 counts as free; any other value, including 0 or 2, takes
            // the paid branch.
            if (isFree == 1) {
                switch (gradeName) {
                    case "VIP":
                        resId = R.drawable.basic_icon_free_pad_vip;
                        break;
                    case "GVIP":
                        resId = R.drawable.basic_icon_free_pad_gvip;
                        break;
                    case "KVIP":
                        resId = R.drawable.basic_icon_free_pad_kvip;
                        break;
                    default:
                        // A free Android pad with an unknown grade gets a separate experience
                        // icon, whereas a paid one with an unknown grade keeps the VIP default.
                        resId = R.drawable.basic_icon_free_pad_experience;
                        break;
                }
            } else {
                switch (gradeName) {
                    case "KVIP":
                        resId = R.drawable.basic_icon_pad_kvip;
                        break;
                    case "GVIP":
                        resId = R.drawable.basic_icon_pad_gvip;
                        break;
                    case "VIP":
                        resId = R.drawable.basic_icon_pad_vip;
                        break;
                }
            }
        } else if ("IOS".equals(platform)) {
            // Because equals is called on the constant, an iOS pad with a null grade reaches the
            // else branch and gets the iOS VIP icon.
            if ("VIP".equals(gradeName)) {
                resId = R.drawable.basic_icon_pad_ios_vip;
            } else if ("GVIP".equals(gradeName)) {
                resId = R.drawable.basic_icon_pad_ios_gvip;
            } else if ("KVIP".equals(gradeName)) {
                resId = R.drawable.basic_icon_pad_ios_kvip;
            } else {
                resId = R.drawable.basic_icon_pad_ios_vip;
            }
        }
        // Platforms other than ANDROID and IOS, which are matched case-sensitively, return the
        // paid Android VIP icon.
        return resId;
    }
}
