/*
 * Shows and edits the app's settings page. onCreate decides which rows are visible from build
 * flags and the not-login option, initEvent draws each switch and label from stored preferences,
 * and onViewClicked toggles or edits those preferences on tap. Toggle state lives only in CCSPUtil
 * under string keys, and each toggle branch must write its key and redraw its icon with the same
 * polarity initEvent uses. Two choice rows open a CommonListDialog whose callback stores the
 * choice and updates the row label. Logout goes through a confirmation dialog to the presenter,
 * and logoutSuccess clears the stored user and leaves for the login page.
 */
package com.baidu.bcpoem.core.common.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.base.uibase.dialog.config.MessageDialogConfig;
import com.baidu.bcpoem.base.uibase.dialog.helper.DialogHelper;
import com.baidu.bcpoem.base.uibase.dialog.helper.DialogStyleUtils;
import com.baidu.bcpoem.base.uibase.dialog.template.MessageTemplate;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseMvpActivity2;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.dialog.CommonListDialog;
import com.baidu.bcpoem.basic.global.Constants;
import com.baidu.bcpoem.basic.global.UserGlobalDataHolder;
import com.baidu.bcpoem.basic.helper.SettingUtil;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.common.presenter.SettingPresenter;
import com.baidu.bcpoem.core.common.presenter.impl.SettingPresenterImp;
import com.baidu.bcpoem.core.common.view.SettingView;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.core.global.LoginOutHelper;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;

import java.util.Arrays;

/**
 * Implements SettingView, whose logoutSuccess callback is where this page finishes a logout.
 */
public class SettingsActivity extends BaseMvpActivity2<SettingPresenter> implements SettingView {

    @BindView(R.id.tv_about)
    public TextView tvAbout;
    @BindView(R.id.ll_about_item)
    public LinearLayout llAboutItem;
    @BindView(R.id.ll_logout)
    public LinearLayout llLogout;
    @BindView(R.id.ll_switch_account)
    public LinearLayout llSwitchAccount;
    @BindView(R.id.ll_login_manage)
    public LinearLayout llLoginManage;
    @BindView(R.id.switch_network_setting)
    public ImageView mSwitchNetworkSetting;
    @BindView(R.id.switch_pad_tips)
    public ImageView mSwitchPadTips;
    @BindView(R.id.dialog_hint_setting)
    public ImageView mDialogHintSetting;
    @BindView(R.id.tv_no_wifi_state)
    public TextView mTvNoWifiState;
    @BindView(R.id.tv_dev_screenshot_definition)
    public TextView mTvDevScreenshotDefinition;
    @BindView(R.id.switch_voice_setting)
    public ImageView mSwitchVoiceSetting;
    @BindView(R.id.switch_virtual_key_setting)
    public ImageView mSwitchVirtualKeySetting;
    @BindView(R.id.switch_fully_screen_setting)
    public ImageView mSwitchFullyScreenSetting;
    @BindView(R.id.ll_authorization_manager)
    public LinearLayout llAuthorizationManager;

    @OnClick({R.id.rl_no_wifi_tip, R.id.rl_dev_screenshot_definition,
            R.id.ll_logout, R.id.switch_network_setting,
            R.id.switch_pad_tips,
            R.id.dialog_hint_setting,
            R.id.switch_voice_setting,
            R.id.switch_virtual_key_setting,
            R.id.switch_fully_screen_setting,
            R.id.ll_about_item,
            R.id.ll_switch_account,
            R.id.login_machine_manager_item,
            R.id.authorization_manager_item,
            R.id.auto_renewal_manager_item,
            R.id.pad_permission_manager_item,
    })
    public void onViewClicked(View view) {
        // Drops taps that follow too closely on a previous one, so a double tap cannot flip a
        // stored switch twice.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.auto_renewal_manager_item) {
            // no action for this item

        } else if (viewId == R.id.rl_no_wifi_tip) {
            openNoWifiTipSettingDialog();
        } else if (viewId == R.id.rl_dev_screenshot_definition) {
            openDevScreenshotDefinition();

        } else if (viewId == R.id.pad_permission_manager_item) {
            GlobalJumpUtil.launchManagePadPermission(mContext);
        } else if (viewId == R.id.switch_network_setting) {
            // networkSetting, dialogplay and pad_voice use inverted icons, shown on when the
            // stored flag is false. Passing the old value after flipping keeps that rule. For
            // example, stored false is written as true, and the icon is drawn with false (off),
            // which matches initEvent's negated value.
            boolean networkSetting = (boolean) CCSPUtil.get(mContext, "networkSetting", false);
            if (networkSetting) {
                CCSPUtil.put(mContext, "networkSetting", false);
            } else {
                CCSPUtil.put(mContext, "networkSetting", true);
            }
            setImageSwitch(mSwitchNetworkSetting, networkSetting);
        } else if (viewId == R.id.dialog_hint_setting) {
            boolean dialogplay = (boolean) CCSPUtil.get(mContext, "dialogplay", false);
            if (dialogplay) {
                CCSPUtil.put(mContext, "dialogplay", false);
            } else {
                CCSPUtil.put(mContext, "dialogplay", true);
            }
            setImageSwitch(mDialogHintSetting, dialogplay);
        } else if (viewId == R.id.switch_voice_setting) {
            boolean dialogplay =(boolean) CCSPUtil.get(mContext, "pad_voice", false);
            if (dialogplay) {
                CCSPUtil.put(mContext, "pad_voice", false);
            } else {
                CCSPUtil.put(mContext, "pad_voice", true);
            }
            setImageSwitch(mSwitchVoiceSetting, dialogplay);
        } else if (viewId == R.id.switch_virtual_key_setting) {
            // This toggle and the two after it draw the new stored value directly, the same
            // polarity initEvent uses. For example, stored false is written as true and the icon
            // shows on.
            boolean selected = (boolean) CCSPUtil.get(mContext, "virtual_key_keep_left",false);
            if (selected) {
                CCSPUtil.put(mContext, "virtual_key_keep_left", false);
            } else {
                CCSPUtil.put(mContext, "virtual_key_keep_left", true);
            }
            setImageSwitch(mSwitchVirtualKeySetting, !selected);
        } else if (viewId == R.id.switch_fully_screen_setting) {
            // Defaults to true, like initEvent, so an unset key shows on and the first tap stores
            // false.
            boolean fullyScreenShow = (boolean) CCSPUtil.get(mContext, "fully_screen_show", true);
            CCSPUtil.put(mContext, "fully_screen_show", !fullyScreenShow);
            setImageSwitch(mSwitchFullyScreenSetting, !fullyScreenShow);
        } else if (viewId == R.id.switch_pad_tips) {
            boolean isOpen = (boolean) CCSPUtil.get(mContext, "show_pad_tips", true);
            CCSPUtil.put(mContext, "show_pad_tips", !isOpen);
            setImageSwitch(mSwitchPadTips, !isOpen);
        } else if (viewId == R.id.ll_about_item) {
            // A tap is ignored unless the build enables the about page, the same flag onCreate
            // checks before showing this row.
            if (AppBuildConfig.supportAbout) {
                StatisticsHelper.statisticsStatInfo("click_about_btn", null);
                GlobalJumpUtil.launcherAboutUs(mContext);
            }
        } else if (viewId == R.id.ll_switch_account) {
            StatisticsHelper.statisticsStatInfo("click_switch_account_btn", null);
            GlobalJumpUtil.launchModifyForResult(this, "userName", null, null, 0);
        } else if (viewId == R.id.ll_logout) {
            StatisticsHelper.statisticsStatInfo("click_login_out_btn", null);
            logOut();
        } else if (viewId == R.id.login_machine_manager_item) {
            StatisticsHelper.statisticsStatInfo("click_manage_machine", null);
            // Without an access token the tap goes to the login-out flow instead of the machine
            // list.
            if (null == DataManager.instance().getAccessTokenBean()) {
                GlobalJumpUtil.loginOut(mContext);
            } else {
                GlobalJumpUtil.launchLoginMachine(mContext);
            }
        } else if (viewId == R.id.authorization_manager_item) {
            GlobalJumpUtil.launchAuthorizationManage(mContext);
        }
    }

    /**
     * Builds the screenshot definition picker, preselecting SettingUtil's current index and
     * listing Constants.SCREENSHOT_DEFINITION.
     */
    private void openDevScreenshotDefinition() {
        CommonListDialog commonListDialog = new CommonListDialog();
        commonListDialog.setSelectPosition(SettingUtil.getScreenshotDefinitionIndex());
        commonListDialog.setLists(Arrays.asList(Constants.SCREENSHOT_DEFINITION));
        commonListDialog.setCommonListItemClickListener(new CommonListDialog.CommonListItemClickListener() {
            @Override
            public void onItemSelected(int position) {
                // list position -> stored definition value
                int screenshotDefinitionIndex = 2;
                // List order runs opposite to the stored value. Position 0 stores 3, 1 stores 2, 2
                // stores 1, and any other position falls back to 3.
                if (position == 0) {
                    screenshotDefinitionIndex = 3;
                } else if (position == 1) {
                    screenshotDefinitionIndex = 2;
                } else if (position == 2) {
                    screenshotDefinitionIndex = 1;
                } else {
                    screenshotDefinitionIndex = 3;
                }
                CCSPUtil.put(SingletonHolder.application, "screenshot_definition_config",
                        screenshotDefinitionIndex);
                // The label comes from the list position, not the stored value, and is left
                // unchanged when the position lies beyond the array.
                if (position < Constants.SCREENSHOT_DEFINITION.length) {
                    mTvDevScreenshotDefinition.setText(Constants.SCREENSHOT_DEFINITION[position]);
                }
            }
        });
        // The dialog is shown only after its list, preselected position and listener are set.
        openDialog(commonListDialog, commonListDialog.getArguments());
    }

    private void openNoWifiTipSettingDialog() {
        CommonListDialog commonListDialog = new CommonListDialog();
        commonListDialog.setSelectPosition(SettingUtil.getNoWifiTipIndex());
        commonListDialog.setLists(Arrays.asList(Constants.NO_WIFI_NET_TIP));
        // A selection is routed to selectNoWifiTip, the same method the static onListItemSelected
        // forwards to.
        commonListDialog.setCommonListItemClickListener(this::selectNoWifiTip);
        openDialog(commonListDialog, commonListDialog.getArguments());
    }

    /**
     * A null view is ignored. True draws the on icon and false the off icon, and callers decide
     * whether to pass the stored flag or its negation.
     */
    private void setImageSwitch(ImageView imageSwitch, boolean state) {
        if (imageSwitch == null) {
            return;
        }
        if (state) {
            imageSwitch.setImageDrawable(getResources().getDrawable(R.drawable.common_icon_switch_on));
        } else {
            imageSwitch.setImageDrawable(getResources().getDrawable(R.drawable.common_icon_switch_off));
        }
    }

    @Override
    public int getMainViewLayoutId() {
        return R.layout.common_fragment_settings;
    }

    /**
     * Shows the stored setting values on the page
     */
    private void initEvent() {
        // init no wifi state
        Integer configValue = (Integer) CCSPUtil.get(SingletonHolder.application, "no_wifi_net_tip_dialog_config", 0);
        // The stored value is used directly as an index into NO_WIFI_NET_TIP. The default 0 shows
        // the first entry, and a value past the array leaves the label unchanged.
        if (mTvNoWifiState != null && configValue < Constants.NO_WIFI_NET_TIP.length) {
            mTvNoWifiState.setText(Constants.NO_WIFI_NET_TIP[configValue]);
        }

        Integer screenshotDefinitionIndex = SettingUtil.getScreenshotDefinitionIndex();
        if (screenshotDefinitionIndex < Constants.SCREENSHOT_DEFINITION.length) {
            mTvDevScreenshotDefinition.setText(Constants.SCREENSHOT_DEFINITION[screenshotDefinitionIndex]);
        }
        // The first three switches get the negated flag and the last three the flag itself,
        // matching the polarity of each onViewClicked branch.
        setImageSwitch(mSwitchNetworkSetting, !(boolean) CCSPUtil.get(mContext, "networkSetting", false));
        setImageSwitch(mDialogHintSetting, !(boolean) CCSPUtil.get(mContext, "dialogplay", false));
        setImageSwitch(mSwitchVoiceSetting, !(boolean) CCSPUtil.get(mContext, "pad_voice", false));
        setImageSwitch(mSwitchVirtualKeySetting, (boolean) CCSPUtil.get(mContext, "virtual_key_keep_left", false));
        setImageSwitch(mSwitchFullyScreenSetting, (boolean) CCSPUtil.get(mContext, "fully_screen_show", true));
        setImageSwitch(mSwitchPadTips, (boolean) CCSPUtil.get(mContext, "show_pad_tips", true));
    }

    @Override
    public SettingPresenter initPresenter() {
        return new SettingPresenterImp();
    }

    /** Logout account */
    private void logOut() {
        // A user who is not logged in skips the confirmation and goes straight to the login-out
        // flow.
        if (DataManager.instance().getSpFetcher().isUserNotLogin()) {
            GlobalJumpUtil.loginOut(mContext);
        } else {
            Rlog.d("personal", "label_switch_user");
            MessageDialogConfig logoutDialogConfig = new MessageDialogConfig()
                    .setContent("即将退出当前账号，是否确定？")
                    .setBtnText1("取消")
                    .setBtnText2("确认")
                    .setCancelable(true);
            // Button 1 only dismisses the dialog, and button 2 asks the presenter to clear the
            // login. Leaving the page happens in logoutSuccess, not here.
            new DialogHelper<>(DialogStyleUtils.getNoTitleStyleMessageDialog(mContext, logoutDialogConfig), new MessageTemplate())
                    .setListener1(SettingsActivity::dismissLogoutDialog)
                    .setListener2(this::confirmLogout)
                    .show(this);
        }
    }

    private static void dismissLogoutDialog(BaseDialog dialog, View v) {
        dialog.dismiss();
    }

    private void confirmLogout(BaseDialog baseDialogContext, View v) {
        // Nothing happens if no presenter is attached.
        if (null != mPresenter) {
            mPresenter.logoutClear();
        }
    }

    @Override
    public void logoutSuccess() {
        // The loading indicator is stopped before the stored user is cleared and the page is left.
        stopLoading();
        setUserNotLogin();
    }

    private void setUserNotLogin() {
        // The stored user is deleted first, then the account rows are hidden, and only then does
        // the page move to login.
        DataManager.instance().getSpFetcher().deleteUser();
        llLogout.setVisibility(View.GONE);
        llSwitchAccount.setVisibility(View.GONE);
        LoginOutHelper.loginOutToLoginPage(this);
    }

    private void selectNoWifiTip(int position) {
        CCSPUtil.put(SingletonHolder.application, "no_wifi_net_tip_dialog_config", position);
        // Only positions 1 and 2 record the current time in milliseconds under
        // no_wifi_net_tip_start_time. Other positions keep whatever time was stored before.
        if(position == 1 || position ==2) {
            CCSPUtil.put(SingletonHolder.application, "no_wifi_net_tip_start_time", System.currentTimeMillis());
        }
        // As in initEvent, the label update is skipped when the view is missing or the position is
        // past the array.
        if (mTvNoWifiState != null && position < Constants.NO_WIFI_NET_TIP.length) {
            mTvNoWifiState.setText(Constants.NO_WIFI_NET_TIP[position]);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.basic_activity_new_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolBar(R.id.title, getResources().getString(R.string.common_settings));
        if(AppBuildConfig.supportAbout) {
            tvAbout.setText(new StringBuilder("关于").append(AppBuildConfig.appName).toString());
            llAboutItem.setVisibility(View.VISIBLE);
        }
        // Visibility is set in order, so later rules win. With supportAccountManage on and
        // allowNotLogin true, the login manage row shows but switch account and logout stay
        // hidden.
        if(AppBuildConfig.supportAccountManage) {
            llLoginManage.setVisibility(View.VISIBLE);
            llSwitchAccount.setVisibility(View.VISIBLE);
            llLogout.setVisibility(View.VISIBLE);
        }
        //如果支持免登录，则无需显示切换账号和退出登录按钮
        if (UserGlobalDataHolder.instance().allowNotLogin()) {
            llSwitchAccount.setVisibility(View.GONE);
            llLogout.setVisibility(View.GONE);
        }
        // The authorization row appears only when the build flag equals exactly 1.
        if (AppBuildConfig.instanceAuthorizeEnabled == 1) {
            llAuthorizationManager.setVisibility(View.VISIBLE);
        }
        // initEvent runs after the visibility rules and fills the labels and switch icons from
        // stored values.
        initEvent();
        // Records a statistics event named after this page on each creation.
        StatisticsHelper.statisticsStatInfo("SettingsActivity", null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Entry point for the merged listener class.
    public static void onListItemSelected(SettingsActivity activity, int position) {
        // Static, so a listener outside this class can route a selection through the private
        // selectNoWifiTip by passing the activity explicitly.
        activity.selectNoWifiTip(position);
    }
}
