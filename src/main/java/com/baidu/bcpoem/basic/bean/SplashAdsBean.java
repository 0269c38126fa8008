package com.baidu.bcpoem.basic.bean;

import java.util.List;

/**
 * The splash ad platforms the server configures; appType is how the app was started, filled in
 * on the phone before the ads are shown.
 */
public class SplashAdsBean {

    /**
     * Not sent by the server; it stays null after parsing until the phone fills it in.
     */
    private String appType;
    /**
     * Null when no platform is configured.
     */
    private List<PlatformsBean> platforms;

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public List<PlatformsBean> getPlatforms() {
        return platforms;
    }

    public void setPlatforms(List<PlatformsBean> platforms) {
        this.platforms = platforms;
    }

    /**
     * One ad platform's ids; secAdId is the fallback ad id.
     */
    public static class PlatformsBean {
        private String adId;
        /**
         * Used when adId brings no ad.
         */
        private String secAdId;

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getSecAdId() {
            return secAdId;
        }

        public void setSecAdId(String secAdId) {
            this.secAdId = secAdId;
        }
    }
}
