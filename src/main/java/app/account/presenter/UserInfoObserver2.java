/*
 * Handles the reply to the "getUserInfo" request made from the registration screen. On an error
 * code it asks the fragment to finish with credentials. On success it stores the bound phone,
 * inserts or updates the local user row, and writes login details to shared preferences. It then
 * raises global refresh flags, marks the user as logged in and opens home. Both callbacks act only
 * while presenter.mView is non-null, and both cast it to RegisterFragment.
 */
package app.account.presenter;

import android.text.TextUtils;

import com.baidu.bcpoem.base.uibase.mvp.IBaseView;
import com.baidu.bcpoem.base.utils.GlobalUtil;
import com.baidu.bcpoem.basic.bean.UserInfo;
import com.baidu.bcpoem.basic.data.db.room.entity.UserEntity;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.global.UserGlobalDataHolder;
import com.baidu.bcpoem.basic.helper.LoginStateUtil;
import com.baidu.bcpoem.libcommon.commonutil.StringHelper;
import com.baidu.bcpoem.libcommon.commonutil.TimeUtil;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.client.fragment.RegisterFragment;

import java.util.List;

/**
 * 获取用户信息回调
 */
public final class UserInfoObserver2 extends ObjectObserver {

    /**
     * Read on every callback to reach the current view; a detached view leaves it null.
     */
    public final RegisterPresenter presenter;

    public UserInfoObserver2(RegisterPresenter presenter, Class clazz) {
        // The request label and clazz are handed to ObjectObserver unchanged.
        super("getUserInfo", clazz);
        this.presenter = presenter;
    }

    @Override
    public final void onErrorCode(String errorMessage) {
        IBaseView mView = presenter.mView;
        if (mView != null) {
            ((RegisterFragment) mView).finishWithCredentials();
        }
    }

    @Override
    public final void onSuccess(Object data) {
        // This cast sits outside the try block, so data of another type throws instead of being
        // logged.
        UserInfo userInfo = (UserInfo) data;
        IBaseView mView = presenter.mView;
        if (mView != null) {
            RegisterFragment fragment = (RegisterFragment) mView;
            GlobalUtil.needGetBadge = true;
            try {
                long userId = userInfo.getUserID();
                // A null or empty phone stores "" in both places, so a phone kept from an earlier
                // account does not carry over.
                if (!TextUtils.isEmpty(userInfo.getPhone())) {
                    UserGlobalDataHolder.instance().setUserBindPhone(userInfo.getPhone());
                    CCSPUtil.put(fragment.mActivity, "userBindPhone", userInfo.getPhone());
                } else {
                    UserGlobalDataHolder.instance().setUserBindPhone("");
                    CCSPUtil.put(fragment.mActivity, "userBindPhone", "");
                }
                UserGlobalDataHolder.instance().setThirdParty(false);
                // Hashed once, and the same value goes to the database and to preferences.
                String encryptedPassword = StringHelper.convertMD5(fragment.password);
                String userIdText = String.valueOf(userId);
                List<UserEntity> userList = fragment.userList;
                // 本地数据库中没有该用户时按新用户插入
                boolean isNewUser = true;
                // A null list counts as no known users, so the user is inserted; ids match as
                // text, e.g. 12345L becomes "12345".
                if (userList != null) {
                    for (UserEntity entity : userList) {
                        if (userIdText.equals(entity.getUserid())) {
                            isNewUser = false;
                            break;
                        }
                    }
                }
                if (isNewUser) {
                    fragment.dbFetcher.insertNewUserIntoDataBase(fragment.getActivity(),
                            new UserEntity(String.valueOf(userId), fragment.phoneNumber, encryptedPassword));
                } else {
                    // For a known user the row keeps its phone; only login time and password
                    // change.
                    fragment.dbFetcher.updateUseRloginTime(fragment.getActivity(), String.valueOf(userId),
                            System.currentTimeMillis());
                    fragment.dbFetcher.updateUserPassword(fragment.getActivity(), String.valueOf(userId),
                            encryptedPassword);
                }
                CCSPUtil.put(fragment.mContext, "username", fragment.phoneNumber);
                CCSPUtil.put(fragment.mContext, "password", encryptedPassword);
                CCSPUtil.put(fragment.mContext, "login_type", "0");
                CCSPUtil.put(fragment.mContext, "Auto_login", Boolean.TRUE);
                // Stored as a Long, so readers of "userId" must expect that type.
                CCSPUtil.put(fragment.mContext, "userId", Long.valueOf(userId));
                GlobalUtil.needRefreshReceiveFreePad = true;
                GlobalUtil.needFindPadStatistic = true;
                GlobalUtil.needGetAgreementAdd = true;
                LoginStateUtil.onLogin(userId);
                // The key is per user; the default 0 means no time has been stored yet.
                long firstLoginTime = (Long) CCSPUtil.get(fragment.mContext, "FIRSTLOGIN" + userId, Long.valueOf(0L));
                // If the stored time converts through LongToDate to yesterday's value and now to
                // today's, they differ, so the time resets to now and ISFIRSTSHOWAD becomes 1; a
                // second login the same day changes neither.
                if (firstLoginTime == 0L
                        || !TimeUtil.LongToDate(System.currentTimeMillis()).equals(TimeUtil.LongToDate(firstLoginTime))) {
                    CCSPUtil.put(fragment.mContext, "FIRSTLOGIN" + userId, Long.valueOf(System.currentTimeMillis()));
                    CCSPUtil.put(fragment.mContext, "ISFIRSTSHOWAD" + userId, Integer.valueOf(1));
                }
                GlobalUtil.needRefreshOneRequest = true;
                // Runs last, after all state is written.
                fragment.navigateToHome();
            } catch (Exception e) {
                // Only the message is printed, and every step after the throwing one is skipped,
                // navigation included.
                SystemPrintUtil.out(e.getMessage());
            }
        }
    }
}
