/*
 * Holds one advertisement picture: its platform, module and slot identifiers, display window and
 * rotation times, one URL per screen scale variant, and a JSON string of jump parameters.
 * getImageLinkBean turns that JSON into an ImageLinkBean on demand through a lazily built Gson
 * instance. compareTo orders pictures by their reorder value, so a sorted list shows the smallest
 * first. Instances are Serializable, but the Gson helper is transient and is not carried across
 * serialization, so both the constructor and getImageLinkBean create it when it is null. The
 * remaining members are plain accessors.
 */
package com.baidu.bcpoem.basic.bean;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;

/**广告图片实体*/
public class AdvertisementImage implements Serializable,Comparable<AdvertisementImage> {
    /**平台id*/
    private int platformId;
    /**广告位的id*/
    private String adPlatformId;
    /**客户端*/
    private String client;
    /** 模块code*/
    private String moduleCode;
    /** 模块id*/
    private int moduleId;
    /** appid*/
    private String appId;
    /**图片的id*/
    private int pictureId;
    /**图片的名称*/
    private String pictureName;
    /**图片适用的屏蔽等级范围*/
    private String shieldGrades;
    /**启用状态*/
    private int enableStatus;
    /**图片的开始时间*/
    private long startTime;
    /**图片的结束时间*/
    private long endTime;
    /**图片轮播时间*/
    private long pictureTime;
    /**1倍图*/
    private String onePictureUrl;
    /**2倍图*/
    private String twoPictureUrl;
    /**6.6倍图*/
    private String sixSixPictureUrl;
    /**6.0倍图*/
    private String sixPictureUrl;
    /**7.0倍图*/
    private String sevenPictureUrl;
    /**四倍图*/
    private String fourPictureUrl;
    /**1.4倍图*/
    private String oneFourPictureUrl;
    /**7.4倍图*/
    private String sevenFourPictureUrl;
    /**1.7倍图*/
    private String oneSevenPictureUrl;
    /**图片的描述*/
    private String remark;
    /**跳转参数*/
    private String linkParametersJson;
    /**顺序排序*/
    private int reorder;
    /**是否跳转返回首页*/
    private String useGoback;
    /**备注*/
    private String adRemark;
    /**可用状态*/
    private int status;
    /**广告的介绍*/
    private String adTitle;
    /**广告id*/
    private String adId;
    private String creater;
    private String modifier;

    /**图片跳转bean*/
    private ImageLinkBean imageLinkBean;
    /** 插件视频广告实体*/
    private AdsVideoBean adsVideoBean;
    /**广告图片的信息是公告*/
    private boolean isNotice = false;
    /**广告的播放时间*/
    private int playTime;
    /**
     * Fixed value of 4000 kept apart from the per-image playTime field; getPlayTime returns the
     * field and never falls back to this constant, so an image whose playTime was never set
     * reports 0.
     */
    public static final int PLAY_TIME = 4000;
    /**
     * Transient, so Java serialization neither writes nor restores it. A deserialized instance has
     * gson == null, because deserialization does not run this class's constructor, and
     * getImageLinkBean must rebuild it.
     */
    private transient Gson gson;
    /**图片位置*/
    private int position = 0;

    /**
     * Builds the Gson helper up front; a new object always starts with gson null, so the check
     * passes here.
     */
    public AdvertisementImage() {
        if (gson == null){
            gson = new Gson();
        }
    }

    /**
     * Parses linkParametersJson into a fresh ImageLinkBean on every call, stores it in the
     * imageLinkBean field and returns it. Nothing is cached between calls, so a change made
     * through setLinkParametersJson shows up on the next call.
     */
    public ImageLinkBean getImageLinkBean() {
        // TextUtils.isEmpty is true for both null and an empty string, so an image with no jump
        // parameters returns null; in that case the imageLinkBean field keeps whatever an earlier
        // call stored.
        if (TextUtils.isEmpty(linkParametersJson)){
            return null;
        }
        // Needed for instances restored by Java deserialization, where the transient gson field
        // comes back null.
        if (gson == null){
            gson = new Gson();
        }
        // Gson maps JSON keys onto ImageLinkBean fields by name; malformed JSON makes fromJson
        // throw JsonSyntaxException, which this method does not catch.
        imageLinkBean = gson.fromJson(linkParametersJson, ImageLinkBean.class);
        return imageLinkBean;
    }

    /** 对图片进行排序，小的在前面*/
    @Override
    public int compareTo(AdvertisementImage image) {
        // Ascending by reorder: this image with reorder 2 against one with reorder 5 gives 2 - 5 =
        // -3, so this one sorts first. Equal reorder values compare as 0, and a null argument
        // throws NullPointerException.
        return this.getReorder() -image.getReorder();
    }

    public String getAdId() {
        return adId;
    }

    public String getAdPlatformId() {
        return adPlatformId;
    }

    public String getAdRemark() {
        return adRemark;
    }

    public String getAdTitle() {
        return adTitle;
    }

    /**
     * Null until setAdsVideoBean is called; nothing in this class creates an AdsVideoBean.
     */
    public AdsVideoBean getAdsVideoBean() {
        return adsVideoBean;
    }

    public String getAppId() {
        return appId;
    }

    public String getClient() {
        return client;
    }

    public String getCreater() {
        return creater;
    }

    public int getEnableStatus() {
        return enableStatus;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getFourPictureUrl() {
        return fourPictureUrl;
    }

    public String getLinkParametersJson() {
        return linkParametersJson;
    }

    public String getModifier() {
        return modifier;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public int getModuleId() {
        return moduleId;
    }

    public String getOneFourPictureUrl() {
        return oneFourPictureUrl;
    }

    public String getOnePictureUrl() {
        return onePictureUrl;
    }

    public String getOneSevenPictureUrl() {
        return oneSevenPictureUrl;
    }

    public int getPictureId() {
        return pictureId;
    }

    public String getPictureName() {
        return pictureName;
    }

    public long getPictureTime() {
        return pictureTime;
    }

    public int getPlatformId() {
        return platformId;
    }

    public int getPlayTime() {
        return playTime;
    }

    /**
     * Starts at 0 until setPosition is called; the bean never derives it from reorder.
     */
    public int getPosition() {
        return position;
    }

    public String getRemark() {
        return remark;
    }

    public int getReorder() {
        return reorder;
    }

    public String getSevenFourPictureUrl() {
        return sevenFourPictureUrl;
    }

    public String getSevenPictureUrl() {
        return sevenPictureUrl;
    }

    public String getShieldGrades() {
        return shieldGrades;
    }

    public String getSixPictureUrl() {
        return sixPictureUrl;
    }

    public String getSixSixPictureUrl() {
        return sixSixPictureUrl;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTwoPictureUrl() {
        return twoPictureUrl;
    }

    public String getUseGoback() {
        return useGoback;
    }

    public boolean isNotice() {
        // False unless setNotice(true) was called, since the field starts false.
        return isNotice;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdPlatformId(String adPlatformId) {
        this.adPlatformId = adPlatformId;
    }

    public void setAdRemark(String adRemark) {
        this.adRemark = adRemark;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public void setAdsVideoBean(AdsVideoBean adsVideoBean) {
        this.adsVideoBean = adsVideoBean;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public void setEnableStatus(int enableStatus) {
        this.enableStatus = enableStatus;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFourPictureUrl(String fourPictureUrl) {
        this.fourPictureUrl = fourPictureUrl;
    }

    /**
     * Only replaces the raw JSON; the parsed ImageLinkBean is rebuilt on the next getImageLinkBean
     * call, not here.
     */
    public void setLinkParametersJson(String linkParametersJson) {
        this.linkParametersJson = linkParametersJson;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public void setNotice(boolean notice) {
        isNotice = notice;
    }

    public void setOneFourPictureUrl(String oneFourPictureUrl) {
        this.oneFourPictureUrl = oneFourPictureUrl;
    }

    public void setOnePictureUrl(String onePictureUrl) {
        this.onePictureUrl = onePictureUrl;
    }

    public void setOneSevenPictureUrl(String oneSevenPictureUrl) {
        this.oneSevenPictureUrl = oneSevenPictureUrl;
    }

    public void setPictureId(int pictureId) {
        this.pictureId = pictureId;
    }

    public void setPictureName(String pictureName) {
        this.pictureName = pictureName;
    }

    public void setPictureTime(long pictureTime) {
        this.pictureTime = pictureTime;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReorder(int reorder) {
        this.reorder = reorder;
    }

    public void setSevenFourPictureUrl(String sevenFourPictureUrl) {
        this.sevenFourPictureUrl = sevenFourPictureUrl;
    }

    public void setSevenPictureUrl(String sevenPictureUrl) {
        this.sevenPictureUrl = sevenPictureUrl;
    }

    public void setShieldGrades(String shieldGrades) {
        this.shieldGrades = shieldGrades;
    }

    public void setSixPictureUrl(String sixPictureUrl) {
        this.sixPictureUrl = sixPictureUrl;
    }

    public void setSixSixPictureUrl(String sixSixPictureUrl) {
        this.sixSixPictureUrl = sixSixPictureUrl;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTwoPictureUrl(String twoPictureUrl) {
        this.twoPictureUrl = twoPictureUrl;
    }

    public void setUseGoback(String useGoback) {
        this.useGoback = useGoback;
    }
}
