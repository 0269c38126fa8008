/*
 * Holds app-wide flags and values in one instance reached through instance(), which the nested
 * holder class builds on first use. Most fields are plain getters and setters kept only in memory.
 * The experience-pad flag is also kept in stored preferences: setCanApplyExperiencePad saves the
 * raw value under is_apply, and updateApplyExperienceState reads it back so the flag survives a
 * restart.
 */
package com.baidu.bcpoem.basic.global;

import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;

/**
 * 全局数据持有者
 */
public class GlobalDataHolder {

    private int cutoutHeight = 0;

    private boolean isNeedShowScreenAd = false;

    private boolean isIosPadPurchaseEnabled = false;// IOS 是否支持购买 PAD 的控制开关

    public static String statAppId = "YOUR_STAT_APP_ID";
    public static String statAppKey = "YOUR_STAT_APP_KEY";
    private boolean isAutoLoginSuccess = false;

    private boolean isFirstOpenNotForceUpdateDialog = true;
    private boolean autoPlay = false;

    /**
     * Starts true and becomes false only when is_apply equals 1.
     */
    private boolean canApplyExperiencePad = true;

    /**
     * Only 1 disables applying; 0, 2 or any other value enables it. The raw int is stored, not the
     * derived boolean.
     */
    public void setCanApplyExperiencePad(int is_apply) {
        if (is_apply == 1) {
            canApplyExperiencePad = false;
        } else {
            canApplyExperiencePad = true;
        }
        CCSPUtil.put(SingletonHolder.application, "is_apply", is_apply);
    }

    private GlobalDataHolder() {
    }

    public static GlobalDataHolder instance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The JVM builds INSTANCE when this class is first used, so instance() needs no locking.
     */
    public static class InstanceHolder {

        private static final GlobalDataHolder INSTANCE = new GlobalDataHolder();

        private InstanceHolder() {
        }

        public static GlobalDataHolder getInstance() {
            return INSTANCE;
        }
    }

    public int getCutoutHeight() {
        return cutoutHeight;
    }

    public void setCutoutHeight(int cutoutHeight) {
        this.cutoutHeight = cutoutHeight;
    }

    public boolean isNeedShowScreenAd() {
        return isNeedShowScreenAd;
    }

    public void setNeedShowScreenAd(boolean needShowScreenAd) {
        isNeedShowScreenAd = needShowScreenAd;
    }

    public boolean isIosPadPurchaseEnabled() {
        return isIosPadPurchaseEnabled;
    }

    public void setIosPadPurchaseEnabled(boolean iosPadPurchaseEnabled) {
        isIosPadPurchaseEnabled = iosPadPurchaseEnabled;
    }

    public boolean isAutoLoginSuccess() {
        return isAutoLoginSuccess;
    }

    public void setAutoLoginSuccess(boolean autoLoginSuccess) {
        isAutoLoginSuccess = autoLoginSuccess;
    }

    public boolean isFirstOpenNotForceUpdateDialog() {
        return isFirstOpenNotForceUpdateDialog;
    }

    public void setFirstOpenNotForceUpdateDialog(boolean firstOpenNotForceUpdateDialog) {
        isFirstOpenNotForceUpdateDialog = firstOpenNotForceUpdateDialog;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isCanApplyExperiencePad() {
        return canApplyExperiencePad;
    }

    public void updateApplyExperienceState() {
        // With nothing stored, the default 1 is read, so the flag turns false until a different
        // value is saved. The stored value must be an Integer for the cast to succeed.
        int isApply = (int) CCSPUtil.get(SingletonHolder.application, "is_apply", 1);
        canApplyExperiencePad = isApply != 1;
    }
}
