/*
 * Holds the parameters for one login request: the account and password, the verification codes,
 * the third-party credentials, and the UI objects and SMS code needed for phone binding. The
 * constructor fills in the device model, and callers then fill in only the fields their login
 * method needs through the setters. No setter checks its input. Most String fields start as empty
 * strings. The Baidu code, the three captcha fields, the "three nine" code, the SMS code and both
 * UI references start as null, so readers of unset fields must handle both cases.
 */
package com.baidu.bcpoem.basic.bean;

import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 登录请求bean
 */
public class CheckLoginRequestBean {
    /**
     * 微信登录类型
     */
    public static final int WECHAT = 1;
    /**
     * QQ登录类型
     */
    public static final int QQ = 2;
    /**
     * 微博登录类型
     */
    public static final int WEIBO = 3;
    /**
     * 百度登录类型
     */
    public static final int BAIDU = 4;
    /**
     * 三九登录类型
     */
    public static final int THREE_NINE = 5;
    /**
     * 登录密码
     */
    private String signPwd = "";
    /**
     * 用户名
     */
    private String userName = "";
    /**
     * 图形验证码验证类型
     */
    private int verifyCodeStyle;
    /**
     * RTX验证码值
     */
    private String authCode = "";
    /**
     * 图形验证码
     */
    private String validCode = "";
    /**
     * 设备标识
     */
    private String padUnique = "";
    /**
     * 微信登录验证码
     */
    private String weixinCode = "";
    /**
     * 微博Uid
     */
    private String weiboUid = "";
    /**
     * 微博Tocken
     */
    private String weiboTocken = "";
    /**
     * qqopenid
     */
    private String qqopenid = "";
    /**
     * qqtocken
     */
    private String qqTocken = "";
    /**
     * 第三方登录类型,（1微信登录 2QQ登录 3微博登录 4百度登录）默认0
     */
    private int thirdType = 0;
    /**
     * 手机型号
     */
    private String mobileModel = "";
    /**
     * 百度用户唯一标识
     */
    private String opid = "";
    /**
     * 百度授权码
     */
    private String baiDuCode;
    /**
     * (1自动登录0非自动登录) 是否自动登录
     */
    private String isAuto = "";
    //极验证码
    private String validate;
    /**
     * Like validate above and seccode below, challenge has no initializer. If the captcha step
     * never runs, reading it gives null rather than the empty string the older fields use.
     */
    private String challenge;
    private String seccode;

    //三九验证码
    private String threeNineCode;
    //绑定手机号需要的参数
    private Fragment fragment;
    /**
     * Storing a Fragment or FragmentActivity here keeps that screen reachable for as long as this
     * bean is kept, so the bean should not be held beyond the screen that built it.
     */
    private FragmentActivity fragmentActivity;
    /**
     * Starts as null, not as an empty string. It is only filled in when the flow reaches phone
     * binding.
     */
    private String smsCode;

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getBaiDuCode() {
        return baiDuCode;
    }

    public void setBaiDuCode(String baiDuCode) {
        this.baiDuCode = baiDuCode;
    }

    public String getChallenge() {
        return challenge;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public FragmentActivity getFragmentActivity() {
        return fragmentActivity;
    }

    public void setFragmentActivity(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    public String getIsAuto() {
        return isAuto;
    }

    /**
     * Stored as given with no check. The field comment expects "1" for automatic login and "0"
     * otherwise, and passing null replaces the empty-string default.
     */
    public void setIsAuto(String isAuto) {
        this.isAuto = isAuto;
    }

    public String getMobileModel() {
        return mobileModel;
    }

    public void setMobileModel(String mobileModel) {
        this.mobileModel = mobileModel;
    }

    public String getOpid() {
        return opid;
    }

    public void setOpid(String opid) {
        this.opid = opid;
    }

    public String getPadUnique() {
        return padUnique;
    }

    public void setPadUnique(String padUnique) {
        this.padUnique = padUnique;
    }

    public String getQqTocken() {
        return qqTocken;
    }

    public void setQqTocken(String qqTocken) {
        this.qqTocken = qqTocken;
    }

    public String getQqopenid() {
        return qqopenid;
    }

    public void setQqopenid(String qqopenid) {
        this.qqopenid = qqopenid;
    }

    public String getSeccode() {
        return seccode;
    }

    public void setSeccode(String seccode) {
        this.seccode = seccode;
    }

    public String getSignPwd() {
        return signPwd;
    }

    /**
     * Passing null overwrites the empty-string default, so the getter can return null after this
     * call.
     */
    public void setSignPwd(String signPwd) {
        this.signPwd = signPwd;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    /**
     * Returns 0 until a type is set. The constants on this class run from WECHAT = 1 to THREE_NINE
     * = 5.
     */
    public int getThirdType() {
        return thirdType;
    }

    /**
     * Any int is accepted, including values outside the 1 to 5 range of the constants, and 0
     * stands for no third-party login.
     */
    public void setThirdType(int thirdType) {
        this.thirdType = thirdType;
    }

    public String getThreeNineCode() {
        return threeNineCode;
    }

    public void setThreeNineCode(String threeNineCode) {
        this.threeNineCode = threeNineCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getValidCode() {
        return validCode;
    }

    public void setValidCode(String validCode) {
        this.validCode = validCode;
    }

    public String getValidate() {
        return validate;
    }

    public void setValidate(String validate) {
        this.validate = validate;
    }

    /**
     * Being a primitive, the style is 0 until it is set.
     */
    public int getVerifyCodeStyle() {
        return verifyCodeStyle;
    }

    public void setVerifyCodeStyle(int verifyCodeStyle) {
        this.verifyCodeStyle = verifyCodeStyle;
    }

    public String getWeiboTocken() {
        return weiboTocken;
    }

    public void setWeiboTocken(String weiboTocken) {
        this.weiboTocken = weiboTocken;
    }

    public String getWeiboUid() {
        return weiboUid;
    }

    public void setWeiboUid(String weiboUid) {
        this.weiboUid = weiboUid;
    }

    public String getWeixinCode() {
        return weixinCode;
    }

    public void setWeixinCode(String weixinCode) {
        this.weixinCode = weixinCode;
    }

    /**
     * The only constructor captures the device model at creation time, so a bean reused on the
     * same device always reports the same model.
     */
    public CheckLoginRequestBean() {
        // The null check means mobileModel is never null right after construction; only a later
        // setMobileModel(null) can make it null.
        if (Build.MODEL != null){
            this.mobileModel = Build.MODEL;
        }else {
            // Assigns the same empty string the field initializer already set, which keeps the
            // result non-null when Build.MODEL is absent.
            this.mobileModel = "";
        }
    }
}
