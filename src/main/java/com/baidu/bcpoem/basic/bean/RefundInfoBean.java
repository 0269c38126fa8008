/*
 * Carries one refund application for a device: purchase and usage figures, the refund amount, bank
 * and contact details, the review status and opinion, the apply time and a list of StandardDto
 * entries. The only constructor takes all sixteen values, and every field then has a plain getter
 * and setter. Because the class is Serializable, serializing it also serializes the list and each
 * StandardDto in it. That fails with NotSerializableException if StandardDto is not serializable.
 */
package com.baidu.bcpoem.basic.bean;

import java.io.Serializable;
import java.util.ArrayList;

//退款信息
public class RefundInfoBean implements Serializable {
    private boolean expire;
    private int userPadId;
    private String autoRenew;
    private int useDay;
    /**
     * Fee fields are plain ints. The class neither converts nor compares svipRealFee and
     * returnFee; both are stored exactly as given.
     */
    private int svipRealFee;
    private int returnFee;
    private String buyTime;
    private String bankName;
    private String bankUsername;
    private String bankCard;
    private String contactPhone;
    private String securePwd;
    /**
     * The status code is stored as given; the class attaches no meaning to its values.
     */
    private int refundStatus;
    private String handleOpinion;
    /**
     * Holds the list reference passed in, not a copy, so changes made through getStandardDtos or
     * to the caller's list show up in this bean.
     */
    private ArrayList<StandardDto> standardDtos;
    private String refundApplyTime;


    /**
     * At the tail of the argument list, refundApplyTime comes before standardDtos, the reverse of
     * the field order. There is no no-argument constructor, so every value must be supplied at
     * creation.
     */
    public RefundInfoBean(boolean expire, int userPadId, String autoRenew, int useDay, int svipRealFee, int returnFee, String buyTime, String bankName, String bankUsername, String bankCard, String contactPhone, String securePwd, int refundStatus, String handleOpinion, String refundApplyTime,ArrayList<StandardDto> standardDtos) {
        this.expire = expire;
        this.userPadId = userPadId;
        this.autoRenew = autoRenew;
        this.useDay = useDay;
        this.svipRealFee = svipRealFee;
        this.returnFee = returnFee;
        this.buyTime = buyTime;
        this.bankName = bankName;
        this.bankUsername = bankUsername;
        this.bankCard = bankCard;
        this.contactPhone = contactPhone;
        this.securePwd = securePwd;
        this.refundStatus = refundStatus;
        this.handleOpinion = handleOpinion;
        this.standardDtos = standardDtos;
        this.refundApplyTime = refundApplyTime;
    }

    public String getAutoRenew() {
        return autoRenew;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankUsername() {
        return bankUsername;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getHandleOpinion() {
        return handleOpinion;
    }

    public String getRefundApplyTime() {
        return refundApplyTime;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public int getReturnFee() {
        return returnFee;
    }

    public String getSecurePwd() {
        return securePwd;
    }

    /**
     * Returns the stored list itself, which is null if null was passed to the constructor or
     * setter.
     */
    public ArrayList<StandardDto> getStandardDtos() {
        return standardDtos;
    }

    public int getSvipRealFee() {
        return svipRealFee;
    }

    public int getUseDay() {
        return useDay;
    }

    public int getUserPadId() {
        return userPadId;
    }

    public boolean isExpire() {
        return expire;
    }

    public void setAutoRenew(String autoRenew) {
        this.autoRenew = autoRenew;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankUsername(String bankUsername) {
        this.bankUsername = bankUsername;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setExpire(boolean expire) {
        this.expire = expire;
    }

    public void setHandleOpinion(String handleOpinion) {
        this.handleOpinion = handleOpinion;
    }

    public void setRefundApplyTime(String refundApplyTime) {
        this.refundApplyTime = refundApplyTime;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setReturnFee(int returnFee) {
        this.returnFee = returnFee;
    }

    public void setSecurePwd(String securePwd) {
        this.securePwd = securePwd;
    }

    public void setStandardDtos(ArrayList<StandardDto> standardDtos) {
        this.standardDtos = standardDtos;
    }

    public void setSvipRealFee(int svipRealFee) {
        this.svipRealFee = svipRealFee;
    }

    public void setUseDay(int useDay) {
        this.useDay = useDay;
    }

    public void setUserPadId(int userPadId) {
        this.userPadId = userPadId;
    }
}
