/*
 * Loads the data shown on the user's own page through DataManager requests and hands each result
 * to UserDataPresenter. Each callback forwards a result only when the presenter is non-null and
 * its isHostSurvival() returns true, so late responses after the fragment is gone are dropped.
 * Server login-out responses go through GlobalJumpUtil.loginOut. The contact and message requests
 * are skipped entirely when allowNotLogin() is true. The merchant config response updates static
 * flags in AppBuildConfig and persists two of them per merchant before notifying the presenter,
 * which then reads those flags.
 */
package com.baidu.bcpoem.core.home.biz.main.userdata;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizModel;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.MerchantConfigBean;
import com.baidu.bcpoem.basic.bean.UserInfo;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.global.UserGlobalDataHolder;
import com.baidu.bcpoem.core.common.bean.ContactInfo;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.core.user.bean.MessageListBean;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

public class UserDataModel extends BaseFragBizModel<UserDataPresenter> {

    /**
     * 查询用户信息
     */
    public void findUserInfo() {
        // Without a context nothing is requested, since the login-out handler needs mContext to
        // navigate.
        if (mContext == null) return;
        // addSubscribe keeps the subscription with the base model, and subscribeWith returns the
        // observer so it can be registered there.
        addSubscribe(DataManager.instance().getUserInfo()
                .subscribeWith(new ObjectObserver<UserInfo>("getUserInfo", UserInfo.class) {

                    @Override
                    public void onSuccess(UserInfo userDto) {
                        if (mPresenter != null && mPresenter.isHostSurvival()) {
                            mPresenter.findUserInfoSuccess(userDto);
                        }
                    }

                    @Override
                    public void onErrorCode(String message) {
                        ToastHelper.show(message);
                    }

                    @Override
                    public void onLoginOut(String message) {
                        // Unlike the contact and message requests, this login-out path navigates
                        // without first showing the server message.
                        GlobalJumpUtil.loginOut(mContext);
                    }
                }));
    }

    /**
     * 获取联系方式
     */
    public void getContactInfo() {
        if (mContext == null)
            return;
        // When allowNotLogin() is true no request is made and the presenter gets no callback at
        // all.
        if (!UserGlobalDataHolder.instance().allowNotLogin()) {
            addSubscribe(DataManager.instance().getCustomerConfig()
                    .subscribeWith(new ObjectObserver<ContactInfo>("getCustomerConfig", ContactInfo.class) {
                        @Override
                        public void onLoginOut(String message) {
                            ToastHelper.show(message);
                            GlobalJumpUtil.loginOut(mContext);
                        }

                        @Override
                        public void onSuccess(ContactInfo data) {
                            if (mPresenter != null && mPresenter.isHostSurvival()) {
                                mPresenter.getContactSuccess(data);
                            }
                        }

                        @Override
                        public void onErrorCode(String message) {
                            // Server errors go to the presenter's failure path, which shows a
                            // fixed string instead of this message.
                            mPresenter.getContactFailed();
                        }
                    }));
        }
    }

    /**
     * 获取消息列表
     */
    public void getMsgList() {
        if (mContext == null)
            return;
        if (!UserGlobalDataHolder.instance().allowNotLogin()) {
            addSubscribe(DataManager.instance().getMsgList(null, 0, 1, 20)
                    .subscribeWith(new ObjectObserver<MessageListBean>("getMsgList", MessageListBean.class) {
                        @Override
                        public void onLoginOut(String message) {
                            ToastHelper.show(message);
                            GlobalJumpUtil.loginOut(mContext);
                        }

                        @Override
                        public void onSuccess(MessageListBean data) {
                            // Only getTotal() of the response is read, and it drives the unread
                            // badge on the fragment.
                            if (mPresenter != null && mPresenter.isHostSurvival()) {
                                if (data != null)
                                    mPresenter.getMessageCountSuccess(data.getTotal());
                            }
                        }

                        // Errors are ignored, so the badge keeps whatever it last showed.
                        @Override
                        public void onErrorCode(String message) {

                        }
                    }));
        }
    }


    /**
     * 获取商户购买相关配置
     */
    public void getPurchaseCustomConfig() {
        DataManager.instance().getMerchantConfig()
                .subscribe(new ObjectObserver<MerchantConfigBean>("getPushConfig", MerchantConfigBean.class) {
                    @Override
                    public void onSuccess(MerchantConfigBean merchantConfigBean) {
                        if (merchantConfigBean != null) {
                            // Only a value of exactly 1 enables purchase; any other value, for
                            // example 0, disables it.
                            if (merchantConfigBean.getPayEnableConfig() == 1) {
                                AppBuildConfig.supportPurchase = true;
                            } else {
                                AppBuildConfig.supportPurchase = false;
                            }
                            AppBuildConfig.clientInstanceReplaceEnabled = merchantConfigBean.getClientInstanceReplaceEnabled();
                            AppBuildConfig.instanceAuthorizeEnabled = merchantConfigBean.getInstanceAuthorizeEnabled();
                            AppBuildConfig.instanceTransferEnabledStatus = merchantConfigBean.getInstanceTransferEnabledStatus();
                        }
                        // These writes run even when the bean is null, in which case the current
                        // static values are stored; keys are suffixed with the merchant id, so
                        // "key_support_purchase" plus merchant id 7 becomes
                        // "key_support_purchase7".
                        CCSPUtil.put(SingletonHolder.application, "key_support_purchase"
                                + AppBuildConfig.merchantId, AppBuildConfig.supportPurchase);
                        CCSPUtil.put(SingletonHolder.application, "key_replace_enabled"
                                + AppBuildConfig.merchantId, AppBuildConfig.clientInstanceReplaceEnabled);
                        // The presenter is notified only after the static flags are set, because
                        // getPurchaseCustomConfigSuccess reads AppBuildConfig.supportPurchase.
                        if (mPresenter != null && mPresenter.isHostSurvival()) {
                            mPresenter.getPurchaseCustomConfigSuccess();
                        }
                    }

                    // On error the existing AppBuildConfig flags stay as they were and the
                    // presenter is not notified.
                    @Override
                    public void onErrorCode(String message) {
                    }
                });

    }
}
