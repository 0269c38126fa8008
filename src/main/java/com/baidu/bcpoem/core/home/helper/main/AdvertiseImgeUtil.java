/*
 * Stores the splash advertisement settings in shared preferences. getAdvertisingImagesSuccess runs
 * on a pool thread and, for type "YD", takes the first image, downloads its bitmap into the local
 * cache, and writes its link fields, play time, URL and a parameter flag. An empty list or a null
 * first entry calls setSplashNull, which resets those keys instead.
 */
package com.baidu.bcpoem.core.home.helper.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.baidu.bcpoem.basic.bean.AdvertisementImage;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.home.activity.HomeActivity;
import com.baidu.bcpoem.libcommon.RFThreadPool;
import com.baidu.bcpoem.libcommon.bitmaputil.LocalCacheUtils;
import com.baidu.bcpoem.libcommon.bitmaputil.MemoryCacheUtils;
import com.baidu.bcpoem.libcommon.bitmaputil.NetCacheUtils;

import java.util.List;

public class AdvertiseImgeUtil {

    /**
     * 加载闪屏图片为空，清空所有数据
     */
    public static void setSplashNull(Context context) {
        // Play time is reset to -1 and PARAMETER_JSON to "-1", the same "no data" marker the
        // loader writes when the parameter JSON is empty.
        CCSPUtil.put(context, "SPLASH_IMAGE_URL", "");
        CCSPUtil.put(context, "SPLASH_WEB_LINK", "");
        CCSPUtil.put(context, "SPLASH_PLAY_TIME", -1);
        CCSPUtil.put(context, "SPLASH_LINK_TYPE", "");
        CCSPUtil.put(context, "SPLASH_APK_ID", "");
        CCSPUtil.put(context, "PARAMETER_JSON", "-1");
        CCSPUtil.put(context, "SPLASH_APK_NAME", "");
    }

    /**
     * 开屏广告
     */
    public static void getAdvertisingImagesSuccess(final HomeActivity context, final String type, final List<AdvertisementImage> splashImageList) {
        // The body runs on RFThreadPool because downloadBitmap fetches over the network, so this
        // method returns at once and the preferences change later.
        RFThreadPool.runInPool(new Runnable() {
            @Override
            public void run() {
                // Any type other than "YD" leaves every stored splash value as it was, neither
                // updated nor cleared.
                if ("YD".equals(type)) {
                    if (splashImageList.size() > 0 && splashImageList.get(0) != null) {
                        AdvertisementImage advertisementImage = splashImageList.get(0);
                        String sixPictureUrl = advertisementImage.getSixPictureUrl();
                        int splashPlayTime = advertisementImage.getPlayTime();
                        String splashLinkType = "";
                        String splashAppPageType = "";
                        String splashApkId = "";
                        String splashApkName = "";
                        String splashWebLink = "";
                        // Link fields are read when a link bean exists; without one they are
                        // stored empty, so no link of an earlier splash stays.
                        if (advertisementImage.getImageLinkBean() != null) {
                            splashLinkType = advertisementImage.getImageLinkBean().getLinkType();
                            splashAppPageType = advertisementImage.getImageLinkBean().getAppPageType();
                            splashApkId = advertisementImage.getImageLinkBean().getApkId();
                            splashApkName = advertisementImage.getImageLinkBean().getApkName();
                            splashWebLink = advertisementImage.getImageLinkBean().getWebLink();
                        }
                        CCSPUtil.put(context, "SPLASH_WEB_LINK", splashWebLink);
                        CCSPUtil.put(context, "SPLASH_LINK_TYPE", splashLinkType);
                        CCSPUtil.put(context, "SPLASH_APP_PAGE_TYPE", splashAppPageType);
                        CCSPUtil.put(context, "SPLASH_APK_ID", splashApkId);
                        CCSPUtil.put(context, "SPLASH_APK_NAME", splashApkName);
                        String parameterJson = advertisementImage.getLinkParametersJson();
                        // Only whether the parameter JSON exists is stored: "1" when it is
                        // non-empty, "-1" otherwise; the JSON text itself is not saved.
                        String isParameterJson = "-1";//默认没有数据，1存在
                        if (TextUtils.isEmpty(parameterJson)) {
                            isParameterJson = "-1";
                        } else {
                            isParameterJson = "1";
                        }
                        LocalCacheUtils localCacheUtils = new LocalCacheUtils();
                        MemoryCacheUtils memoryCacheUtils = new MemoryCacheUtils();
                        Bitmap bitmap = new NetCacheUtils(localCacheUtils, memoryCacheUtils).downloadBitmap(sixPictureUrl);
                        localCacheUtils.setBitmapToLocal(sixPictureUrl, bitmap);
                        // The URL, play time and flag are written only after the download and
                        // local-cache save have run, while the link keys were already written
                        // before the download.
                        CCSPUtil.put(context, "SPLASH_IMAGE_URL", sixPictureUrl);
                        CCSPUtil.put(context, "SPLASH_PLAY_TIME", splashPlayTime);
                        CCSPUtil.put(context, "PARAMETER_JSON", isParameterJson);
                    } else {
                        setSplashNull(context);
                    }
                }
            }
        });
    }
}
