/*
 * Fills the views of MeFragment (user ID, name, avatar, wallet balance, message badge and order
 * entry) from data the model fetches. User info is requested when the view is created, on every
 * resume, and when the fragment becomes visible while the global holder has no user info. A
 * successful fetch is stored in UserGlobalDataHolder first, and rendering then reads it back from
 * there. getMsgList starts both the message count and the merchant config requests, whose
 * callbacks set the badge and the order item's visibility, and getContactInfo leads to either a
 * web page or a native contact screen.
 */
package com.baidu.bcpoem.core.home.biz.main.userdata;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizPresenter;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.bean.UserInfo;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.global.UserGlobalDataHolder;
import com.baidu.bcpoem.basic.helper.pay.AmountUtils;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.common.bean.ContactInfo;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.core.home.view.MeFragment;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.commonutil.SPUtils;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

public class UserDataPresenter extends BaseFragBizPresenter<MeFragment, UserDataModel> {

    @Override
    public UserDataModel getBizModel() {
        // A new model is built on each call.
        return new UserDataModel();
    }

    @Override
    public void onCreateView(LayoutInflater inflater, View view, Bundle savedInstanceState) {
        super.onCreateView(inflater, view, savedInstanceState);
        getUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume keeps the page current after returning from other screens.
        getUserInfo();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes trigger a request only when no user info is cached, so switching back
        // to a loaded page costs no request.
        if (isVisibleToUser && (UserGlobalDataHolder.instance().getUserInfo() == null)) {
            getUserInfo();
        }
    }

    /**
     * 查询用户信息
     */
    private void getUserInfo() {
        Rlog.d("userInfo", "getUserInfo----------");
        mModel.findUserInfo();
    }

    /**
     * 查询用户基本信息回调
     */
    public void findUserInfoSuccess(UserInfo userInfo) {
        //存储用户信息
        UserGlobalDataHolder.instance().setUserInfo(userInfo);
        //设置用户信息
        setUserData();
    }

    /**
     * 设置用户信息
     */
    private void setUserData() {
        // Rendering reads the holder rather than a parameter, so it shows exactly what
        // findUserInfoSuccess just stored.
        UserInfo userInfo = UserGlobalDataHolder.instance().getUserInfo();
        if(userInfo instanceof UserInfo == false){
            userInfo = null ;
        }
        if (userInfo == null) return;
        // The stored id (default 0L, giving "0") becomes the string key for the local database
        // updates of nickname and avatar URL.
        String userId = CCSPUtil.get(mContext, "userId", Long.valueOf(0)) + "";
        setUserId(userInfo);
        setUserName(userInfo, userId);
        setWalletBalance(userInfo);
        setUserAvatar(userInfo, userId);
    }

    private void setUserId(UserInfo userInfo) {
        // The label shows getUserName(), not the stored numeric userId.
        mHostFragment.tvUserId.setText("ID: " + userInfo.getUserName());
        mHostFragment.tvUserId.setEnabled(false);
    }

    private void setUserAvatar(UserInfo userInfo, String userId) {
        Rlog.d("userInfo", "设置头像:" + userInfo.getAvatarUrl());
        // The avatar URL is saved even when empty.
        CCSPUtil.put(mContext, "user_avatar", userInfo.getAvatarUrl());
        if (!TextUtils.isEmpty(userInfo.getAvatarUrl())) {
            mHostFragment.userAvatarDrawer.setImageURI(Uri.parse(userInfo.getAvatarUrl()));
            DataManager.instance().dbFetcher().updateUserIconUrl(mContext,userId,userInfo.getAvatarUrl());
        } else {
            mHostFragment.userAvatarDrawer.setImageURI(Uri.parse(
                    "res://com.baidu.oem/" + R.drawable.basic_icon_avatar_login));
        }
    }

    private void setUserName(UserInfo userInfo, String userId) {
        CCSPUtil.put(mContext, "user_nickname", userInfo.getNickName());
        String userName = "";
        // An empty nickname falls back to the "username" preference (default ""), and the database
        // is only updated when a nickname exists; a nickname like "  Tom " is shown and stored as
        // "Tom".
        if (TextUtils.isEmpty(userInfo.getNickName())) {
            userName = (String) SPUtils.get(mContext, "username", "");
            mHostFragment.tvUserName.setText(userName);
        } else {
            userName = userInfo.getNickName().trim();
            mHostFragment.tvUserName.setText(userName);
            Rlog.d("personalCenter", "setData_NickName():" + userName);
            DataManager.instance().dbFetcher().updateUserNickName(mContext, userId, userName);
        }
        mHostFragment.tvUserName.setEnabled(false);
        if (!TextUtils.isEmpty(userInfo.getAvatarUrl())) {
            mHostFragment.userAvatarDrawer.setImageURI(userInfo.getAvatarUrl());
        }
        mHostFragment.tvUserId.setText("ID: " + userInfo.getUserName());
    }

    private void setWalletBalance(UserInfo userInfo) {
        // The balance view is shown in every case, with "0.00元" when no wallet value is present.
        mHostFragment.tvWalletBalance.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(userInfo.getWalletAccount())) {
            String result = "";
            Long balance = Long.valueOf(userInfo.getWalletAccount());
            try {
                result = AmountUtils.changeF2Y(balance);
            } catch (Exception e) {
                SystemPrintUtil.out(e.getMessage());
                result = "-0.00";
            }
            // A result of "0" is padded to "0.00元"; any other result is shown as returned with "元"
            // appended.
            if ("0".equals(result)) {
                mHostFragment.tvWalletBalance.setText("0.00元");
            } else {
                mHostFragment.tvWalletBalance.setText(result + "元");
            }
        } else {
            mHostFragment.tvWalletBalance.setText("0.00元");
        }
    }

    /**
     * 获取联系信息
     */
    public void getContactInfo() {
        if (mModel != null) mModel.getContactInfo();
    }

    /**
     * 获取联系信息回调
     */
    public void getContactSuccess(ContactInfo data) {
        // A non-empty external URL opens a web page; otherwise the native contact screen receives
        // the whole ContactInfo, and null data is treated as a failure.
        if (data != null) {
            if (!TextUtils.isEmpty(data.getExternalUrl())) {
                GlobalJumpUtil.launchWeb(mContext, data.getExternalUrl(),
                        "contact_customer", false);
            } else {
                GlobalJumpUtil.launchContactCustomerActivity(mContext, data);
            }
        } else {
            getContactFailed();
        }
    }

    public void getContactFailed() {
        ToastHelper.show(mHostFragment.getString(R.string.common_contact_error));
    }

    //获取消息列表
    public void getMsgList() {
        // Both requests start together, so the message badge and the order entry refresh at the
        // same time.
        if (mModel != null) {
            mModel.getMsgList();
            mModel.getPurchaseCustomConfig();
        }
    }

    public void getMessageCountSuccess(int totalsize) {
        // Zero or less hides the badge with INVISIBLE, keeping its layout space; 42 shows "42",
        // and 150 shows "99+".
        if (totalsize <= 0) {
            mHostFragment.btMessageTag.setVisibility(View.INVISIBLE);
        } else {
            if (totalsize > 99) {
                mHostFragment.btMessageTag.setVisibility(View.VISIBLE);
                mHostFragment.btMessageTag.setText("99+");
            } else {
                mHostFragment.btMessageTag.setVisibility(View.VISIBLE);
                mHostFragment.btMessageTag.setText(totalsize + "");
            }
        }

    }

    /**
     * 获取购买配置回调
     */
    public void getPurchaseCustomConfigSuccess() {
        if(!AppBuildConfig.supportPurchase){
            // GONE removes the order entry and its space when purchasing is disabled by the
            // merchant config.
            mHostFragment.itemOrder.setVisibility(View.GONE);
        }else{
            mHostFragment.itemOrder.setVisibility(View.VISIBLE);
        }
    }

    }
