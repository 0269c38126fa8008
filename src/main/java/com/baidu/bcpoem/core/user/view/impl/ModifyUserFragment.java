/*
 * Shows the accounts saved in the local database as swipeable rows, marks the current one, and
 * lets the user switch, delete or add accounts. initData rebuilds every row from dbFetcher and
 * tags each row and its delete button with its list index. Tapping a row stores the username and
 * converted password in fields and sends a login request through the presenter. checkLoginSuccess
 * reads those fields back to persist the account in preferences and the database, raises global
 * refresh flags and opens the main screen, while checkLoginFail logs out. isLoading keeps a second
 * request from starting while one is pending.
 */
package com.baidu.bcpoem.core.user.view.impl;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import butterknife.BindView;

import com.baidu.bcpoem.base.uibase.fragment.BaseMvpFragment;
import com.baidu.bcpoem.base.utils.GlobalUtil;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.ImageColorUtils;
import com.baidu.bcpoem.basic.PhoneMessageUtil;
import com.baidu.bcpoem.basic.bean.LoginRequestBean;
import com.baidu.bcpoem.basic.bean.UserInfo;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.db.DbFetcher;
import com.baidu.bcpoem.basic.data.db.room.entity.UserEntity;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.dialog.LoadingDialog;
import com.baidu.bcpoem.basic.global.GlobalDataHolder;
import com.baidu.bcpoem.basic.global.UserGlobalDataHolder;
import com.baidu.bcpoem.basic.helper.StringUtil;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.core.user.activity.LoginNewUserActivity;
import com.baidu.bcpoem.core.user.presenter.ModifyUserPresenter;
import com.baidu.bcpoem.core.user.presenter.impl.ModifyUserPresenterImp;
import com.baidu.bcpoem.core.user.view.ModifyUserView;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.commonutil.StringHelper;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.ActivityStackMgr;
import com.baidu.bcpoem.base.widget.swipemenu.SwipeMenuLayout;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ModifyUserFragment extends BaseMvpFragment<ModifyUserPresenter> implements ModifyUserView {

    private static final String TAG = "ModifyUserFragment";
    /**
     * Set in onCreate; initData, checkLoginSuccess and onDeleteUserClick all use it.
     */
    private DbFetcher dbFetcher;
    @BindView(R.id.ll)
    public LinearLayout mUserList;

    @BindView(R.id.add_ll)
    public LinearLayout mAddNewUser;
    /**
     * Rows in display order. View tags are indexes into this list, so it must match the rows on
     * screen.
     */
    private List<UserEntity> mPageData;
    /**
     * username and password hold the last request's values until checkLoginSuccess stores them.
     */
    private String username;
    private String password;
    private LoadingDialog loadingDialog;
    /**
     * True from the tap that sends a login until checkLoginSuccess or checkLoginFail resets it.
     */
    private boolean isLoading = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData relies on dbFetcher being set here before the view is built.
        dbFetcher = DataManager.instance().dbFetcher();
    }

    @Override
    public void inflateView(View view) {
        // A rebuilt view starts with no pending login.
        isLoading = false;
        initData();
        function();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Old rows are removed first, so repeated calls, such as after a delete, don't stack
        // duplicate rows.
        mUserList.removeAllViews();
        mPageData = dbFetcher.queryUserInfoFromDatabase(getActivity());
        StringBuilder sizeLog = new StringBuilder("initData size:");
        Rlog.d("userDb", sizeLog.append(mPageData.size()).toString());
        // 0 is the default when no user id is saved. It leaves nowUserId empty, and then the first
        // row is marked online instead of a matching one.
        long savedUserId = (long) CCSPUtil.get(mContext, "userId", 0l);
        String nowUserId = "";
        if (savedUserId != 0) {
            nowUserId = savedUserId + "";
        }
        SimpleDraweeView userIcon;
        TextView userLoginName;
        TextView userNickName;
        ImageView isOnLine;
        RelativeLayout mRightView;
        SwipeMenuLayout item;
        for (int i = 0; i < mPageData.size(); i++) {
            item = (SwipeMenuLayout) LayoutInflater.from(mContext).inflate(R.layout.user_item_switch, null);
            userNickName = (TextView) item.findViewById(R.id.user_nick_name);
            userLoginName = (TextView) item.findViewById(R.id.user_login_name);
            mRightView = (RelativeLayout) item.findViewById(R.id.right_view);
            userIcon = (SimpleDraweeView) item.findViewById(R.id.user_icon);
            isOnLine = item.findViewById(R.id.is_onLine);
            ImageColorUtils.setImageThemeColor(isOnLine, R.drawable.user_icon_login_online);
            UserEntity userInfoBean = mPageData.get(i);
            if (TextUtils.isEmpty(nowUserId)) {
                if (i == 0) {
                    isOnLine.setVisibility(View.VISIBLE);
                } else {
                    isOnLine.setVisibility(View.GONE);
                }
            } else {
                // The saved numeric id is compared as a decimal string, so a saved 12345 matches a
                // row whose userid is "12345".
                if (userInfoBean.getUserid() != null && userInfoBean.getUserid().equals(nowUserId)) {
                    isOnLine.setVisibility(View.VISIBLE);

                } else {
                    isOnLine.setVisibility(View.GONE);
                }
            }
            String nickName = mPageData.get(i).getNickname();
            // Without a nickname, both lines show the username.
            if (StringUtil.isEmpty(nickName)) {
                userLoginName.setText((mPageData.get(i).getUsername()));
                userNickName.setText(mPageData.get(i).getUsername());
            } else {
                userLoginName.setText((mPageData.get(i).getUsername()));
                userNickName.setText(nickName);
            }
            String iconUrl = mPageData.get(i).getIconurl();
            if (StringUtil.isEmpty(iconUrl)) {
                userIcon.setImageURI(Uri.parse(new StringBuilder("res://").append(AppBuildConfig.applicationId).append("/").append(R.drawable.basic_icon_avatar_login).toString()));
            } else {
                userIcon.setImageURI(Uri.parse(iconUrl));
            }
            mUserList.addView(item);
            // Both click handlers find their entry in mPageData through this index tag on the row
            // and on its delete button.
            item.setTag(i);
            mRightView.setTag(i);
            item.setOnClickListener(this::onUserItemClick);
            // The first row cannot be swiped open, so its delete button cannot be reached.
            if (i == 0) {
                item.setSwipeEnable(false);
            } else {
                item.setSwipeEnable(true);
            }

            // item is reassigned on each pass, so the lambda needs this per-row final copy to
            // close the right menu.
            SwipeMenuLayout swipeItem = item;
            mRightView.setOnClickListener(v -> onDeleteUserClick(swipeItem, v));
        }
    }

    @Override
    public ModifyUserPresenter initPresenter() {
        return new ModifyUserPresenterImp();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.user_fragment_modify;
    }

    @Override
    public void startLoad() {

    }

    @Override
    public void endLoad() {

    }

    @Override
    public void checkLoginSuccess(UserInfo data) {
        // needGetBadge and the later flags are static switches that other screens read to reload
        // data for the new account.
        GlobalUtil.needGetBadge = true;
        if (loadingDialog != null && !loadingDialog.isHidden()) {
            loadingDialog.dismiss();
        }
        isLoading = false;
        try {
            // The phone from the response wins; if it is empty, the login username is used. An
            // empty binding is stored only when both are empty.
            if (!TextUtils.isEmpty(username) || !TextUtils.isEmpty(data.getPhone())) {
                String phone = data.getPhone();
                if (TextUtils.isEmpty(phone)) {
                    phone = username;
                }
                UserGlobalDataHolder.instance().setUserBindPhone(phone);
                CCSPUtil.put(mContext, "userBindPhone", phone);
            } else {
                UserGlobalDataHolder.instance().setUserBindPhone("");
                CCSPUtil.put(mContext, "userBindPhone", "");
            }
            if (data != null) {
                CCSPUtil.put(mContext, "userId", data.getUserID());
            }
            UserGlobalDataHolder.instance().setThirdParty(false);
            // password already holds the convertMD5 result from onUserItemClick. It is converted
            // once more here, and that value goes to the database and preferences.
            String pwdMd5 = StringHelper.convertMD5(password);
            if (dbFetcher != null && data != null) {
                // The login time and password are written under the user id from the response.
                dbFetcher.updateUseRloginTime(getActivity(), String.valueOf(data.getUserID()), System.currentTimeMillis());
                dbFetcher.updateUserPassword(getActivity(), String.valueOf(data.getUserID()), pwdMd5);
            }
            CCSPUtil.put(mContext, "username", username);
            CCSPUtil.put(mContext, "password", pwdMd5);
            CCSPUtil.put(mContext, "login_type", "0");
            GlobalUtil.needFindPadStatistic = true;
            jump2Main();
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    @Override
    public void checkLoginFail(String error) {
        if (loadingDialog != null && !loadingDialog.isHidden()) {
            loadingDialog.dismiss();
        }
        isLoading = false;
        // A failed switch ends the session: the user is logged out, and the host activity is
        // closed if the fragment is still attached.
        ToastHelper.show("请重新登录！");
        GlobalJumpUtil.loginOut(mContext);
        if (this.getActivity() != null)
            finishActivity();
    }

    private void onUserItemClick(View itemView) {
        Rlog.e("mItemView", "mItemViewmItemViewmItemViewmItemViewmItemView");
        int position = (int) itemView.getTag();
        Rlog.e("mItemView", "position:" + position);
        // Taps within 500 ms of the previous one are ignored.
        if (ClickUtil.isFastDoubleClick(500)) {
            Rlog.e("mItemView", "isFastDoubleClick:true");
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // The dialog is shown before the isLoading check, so a tap during a pending login shows it
        // again but sends no second request.
        loadingDialog.show(getFragmentManager(), "loadingDialog");
        if (isLoading) {
            return;
        }
        isLoading = true;
        // The stored password goes through convertMD5 before the request, and performLogin keeps
        // that value for checkLoginSuccess.
        performLogin(mPageData.get(position).getUsername(), StringHelper.convertMD5(mPageData.get(position).getPassword()));

    }

    /**
     * Nothing is sent when mPresenter is null, and isLoading then stays true.
     */
    private void performLogin(String username, String pwdMd5) {
        this.username = username;
        this.password = pwdMd5;
        LoginRequestBean loginRequestBean = new LoginRequestBean();
        loginRequestBean.setMerchantId(AppBuildConfig.merchantId);
        loginRequestBean.setClientId(AppBuildConfig.clientId);
        loginRequestBean.setPassword(pwdMd5);
        loginRequestBean.setPhone(username);
        loginRequestBean.setDeviceName(android.os.Build.DEVICE);
        loginRequestBean.setDeviceIdentification(PhoneMessageUtil.getUniqueCUID(mContext));
        if (this.mPresenter != null) {
            this.mPresenter.checkLogin(loginRequestBean);
        }
    }

    private void jump2Main() {

        // The cached per-device root status is cleared and the refresh flags are raised before the
        // main screen starts, so data from the previous account is reloaded.
        GlobalUtil.DEVICE_ROOT_STATUS.clear();
        GlobalUtil.needRefreshSignInInfo = true;
        GlobalUtil.needRefreshPadList = true;
        GlobalUtil.needRefreshPersonalInfo = true;
        GlobalUtil.needGetWenDaoTaskAward = true;
        GlobalUtil.needRefreshMessageList = true;
        // A CustomerServiceActivity still open on the stack is finished.
        ActivityStackMgr.getInstance().finishActivityByName("CustomerServiceActivity");
        GlobalDataHolder.instance().setNeedShowScreenAd(true);
        GlobalDataHolder.instance().setAutoLoginSuccess(false);
        GlobalJumpUtil.launchMain(mContext);
        if (getActivity() != null)
            finishActivity();
    }


    private void onDeleteUserClick(SwipeMenuLayout item, View rightView) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        int position = (int) rightView.getTag();
        // The menu is closed before the list is rebuilt.
        item.smoothCloseMenu();
        // A row without a userid is not deleted, but the list is still rebuilt from the database.
        if (mPageData != null && mPageData.get(position) != null && mPageData.get(position).getUserid() != null) {
            dbFetcher.deleteUserInfoFromDatabase(getActivity(), mPageData.get(position).getUserid());
        }
        // Rebuilding reloads mPageData and re-tags the rows, so the indexes stay aligned after a
        // removal.
        initData();

    }


    /**
     * Opens the login screen for adding an account; the log line records the currently saved user
     * id.
     */
    private void onAddUserClick(View rightView) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        Rlog.d("ModifyUserFragment", "mAddNewUser2newLogin" + "userId:" + ((long) CCSPUtil.get(mContext, "userId", 0l)));
        launchActivity(LoginNewUserActivity.getStartIntent(mContext, true));
    }

    private void function() {
        mAddNewUser.setOnClickListener(this::onAddUserClick);
    }

    /**
     * These static forwarders let callers that hold a fragment reference run the same private
     * click handlers.
     */
    public static void onUserItemClick(ModifyUserFragment fragment, View itemView) {
        fragment.onUserItemClick(itemView);
    }

    public static void onAddUserClick(ModifyUserFragment fragment, View rightView) {
        fragment.onAddUserClick(rightView);
    }

    public static void onDeleteUserClick(ModifyUserFragment fragment, SwipeMenuLayout item, View rightView) {
        fragment.onDeleteUserClick(item, rightView);
    }
}
