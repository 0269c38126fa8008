package com.baidu.bcpoem.basic.bean;

import java.io.Serializable;

/**
 * The logged-in user's profile as the getUserInfo request returns it. walletAccount is the
 * balance in fen as a string; deleteTime is empty unless an account deletion is pending, and
 * deleteFinishTime then holds the moment (ms, as a string) the deletion completes.
 */
public class UserInfo implements Serializable {

    /**
     * 0 when the answer leaves it out.
     */
    private long userID;
    private String userName;
    private String nickName;
    private String phone;
    private String userEmail;
    private String avatarUrl;
    /**
     * Fen as text: "1234" is 12.34 yuan, so divide by 100 before showing it.
     */
    private String walletAccount;
    /**
     * Read deleteFinishTime only when this is not empty.
     */
    private String deleteTime;
    /**
     * Milliseconds as text; parse it to a long before comparing it with the current time.
     */
    private String deleteFinishTime;

    public long getUserID() {
        return userID;
    }

    public void setUserID(long userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getWalletAccount() {
        return walletAccount;
    }

    public void setWalletAccount(String walletAccount) {
        this.walletAccount = walletAccount;
    }

    public String getDeleteTime() {
        return deleteTime;
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    public String getDeleteFinishTime() {
        return deleteFinishTime;
    }

    public void setDeleteFinishTime(String deleteFinishTime) {
        this.deleteFinishTime = deleteFinishTime;
    }
}
