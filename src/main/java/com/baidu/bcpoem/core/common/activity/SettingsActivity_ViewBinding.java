package com.baidu.bcpoem.core.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;

/**
 * Binds the settings screen's views and its rows' clicks (all to onViewClicked) onto the activity.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind throws.
   */
  private SettingsActivity target;

  private View rlNoWifiTipView;

  private View rlDevScreenshotDefinitionView;

  private View llLogoutView;

  private View switchNetworkSettingView;

  private View switchPadTipsView;

  private View dialogHintSettingView;

  private View switchVoiceSettingView;

  private View switchVirtualKeySettingView;

  private View switchFullyScreenSettingView;

  private View llAboutItemView;

  private View llSwitchAccountView;

  private View loginMachineManagerItemView;

  private View authorizationManagerItemView;

  private View autoRenewalManagerItemView;

  private View padPermissionManagerItemView;

  /**
   * Binds against the window's decor view, so the layout must already be set; findRequiredView
   * throws for any id it cannot find.
   */
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    // Every view here is required. findRequiredView throws, naming the field, when the id is
    // missing, and castView throws when the view has another type.
    target.tvAbout = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_about, "field 'tvAbout'"),R.id.tv_about,"field 'tvAbout'",
        TextView.class);
    target.llAboutItem = Utils.castView(
        Utils.findRequiredView(source, R.id.ll_about_item, "field 'llAboutItem'"),R.id.ll_about_item,"field 'llAboutItem'",
        LinearLayout.class);
    // R.id.ll_logout is bound again below for clicks; the field and the click view are the same
    // view. The same holds for ll_about_item, ll_switch_account and the switch images.
    target.llLogout = Utils.castView(
        Utils.findRequiredView(source, R.id.ll_logout, "field 'llLogout'"),R.id.ll_logout,"field 'llLogout'",
        LinearLayout.class);
    target.llSwitchAccount = Utils.castView(
        Utils.findRequiredView(source, R.id.ll_switch_account, "field 'llSwitchAccount'"),R.id.ll_switch_account,"field 'llSwitchAccount'",
        LinearLayout.class);
    target.llLoginManage = Utils.castView(
        Utils.findRequiredView(source, R.id.ll_login_manage, "field 'llLoginManage'"),R.id.ll_login_manage,"field 'llLoginManage'",
        LinearLayout.class);
    target.mSwitchNetworkSetting = Utils.castView(
        Utils.findRequiredView(source, R.id.switch_network_setting, "field 'mSwitchNetworkSetting'"),R.id.switch_network_setting,"field 'mSwitchNetworkSetting'",
        ImageView.class);
    target.mSwitchPadTips = Utils.castView(
        Utils.findRequiredView(source, R.id.switch_pad_tips, "field 'mSwitchPadTips'"),R.id.switch_pad_tips,"field 'mSwitchPadTips'",
        ImageView.class);
    target.mDialogHintSetting = Utils.castView(
        Utils.findRequiredView(source, R.id.dialog_hint_setting, "field 'mDialogHintSetting'"),R.id.dialog_hint_setting,"field 'mDialogHintSetting'",
        ImageView.class);
    target.mTvNoWifiState = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_no_wifi_state, "field 'mTvNoWifiState'"),R.id.tv_no_wifi_state,"field 'mTvNoWifiState'",
        TextView.class);
    target.mTvDevScreenshotDefinition = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_dev_screenshot_definition, "field 'mTvDevScreenshotDefinition'"),R.id.tv_dev_screenshot_definition,"field 'mTvDevScreenshotDefinition'",
        TextView.class);
    target.mSwitchVoiceSetting = Utils.castView(
        Utils.findRequiredView(source, R.id.switch_voice_setting, "field 'mSwitchVoiceSetting'"),R.id.switch_voice_setting,"field 'mSwitchVoiceSetting'",
        ImageView.class);
    target.mSwitchVirtualKeySetting = Utils.castView(
        Utils.findRequiredView(source, R.id.switch_virtual_key_setting, "field 'mSwitchVirtualKeySetting'"),R.id.switch_virtual_key_setting,"field 'mSwitchVirtualKeySetting'",
        ImageView.class);
    target.mSwitchFullyScreenSetting = Utils.castView(
        Utils.findRequiredView(source, R.id.switch_fully_screen_setting, "field 'mSwitchFullyScreenSetting'"),R.id.switch_fully_screen_setting,"field 'mSwitchFullyScreenSetting'",
        ImageView.class);
    target.llAuthorizationManager = Utils.castView(
        Utils.findRequiredView(source, R.id.ll_authorization_manager, "field 'llAuthorizationManager'"),R.id.ll_authorization_manager,"field 'llAuthorizationManager'",
        LinearLayout.class);

    // Every row calls onViewClicked with the clicked view, so that method has to tell the rows
    // apart by the view.
    rlNoWifiTipView = Utils.findRequiredView(source, R.id.rl_no_wifi_tip, "method 'onViewClicked'");
    // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a double tap
    // does not run the handler twice.
    rlNoWifiTipView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onViewClicked(p1);
      }
    });
    // This row and the four manager rows at the end have no field on the activity; they are bound
    // for clicks only.
    rlDevScreenshotDefinitionView = Utils.findRequiredView(source, R.id.rl_dev_screenshot_definition, "method 'onViewClicked'");
    rlDevScreenshotDefinitionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onViewClicked(p1);
      }
    });
    llLogoutView = Utils.findRequiredView(source, R.id.ll_logout, "method 'onViewClicked'");
    llLogoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onViewClicked(p1);
      }
    });
    // The switch images take the click themselves, and they are the same views as the m-prefixed
    // fields above.
    switchNetworkSettingView = Utils.findRequiredView(source, R.id.switch_network_setting, "method 'onViewClicked'");
    switchNetworkSettingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onViewClicked(p1);
      }
    });
    switchPadTipsView = Utils.findRequiredView(source, R.id.switch_pad_tips, "method 'onViewClicked'");
    switchPadTipsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onViewClicked(p1);
      }
    });
    dialogHintSettingView = Utils.findRequiredView(source, R.id.dialog_hint_setting, "method 'onViewClicked'");
    dialogHintSettingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onViewClicked(p1);
      }
    });
    switchVoiceSettingView = Utils.findRequiredView(source, R.id.switch_voice_setting, "method 'onViewClicked'");
    switchVoiceSettingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onViewClicked(p1);
      }
    });
    switchVirtualKeySettingView = Utils.findRequiredView(source, R.id.switch_virtual_key_setting, "method 'onViewClicked'");
    switchVirtualKeySettingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onViewClicked(p1);
      }
    });
    switchFullyScreenSettingView = Utils.findRequiredView(source, R.id.switch_fully_screen_setting, "method 'onViewClicked'");
    switchFullyScreenSettingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onViewClicked(p1);
      }
    });
    llAboutItemView = Utils.findRequiredView(source, R.id.ll_about_item, "method 'onViewClicked'");
    llAboutItemView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onViewClicked(p1);
      }
    });
    llSwitchAccountView = Utils.findRequiredView(source, R.id.ll_switch_account, "method 'onViewClicked'");
    llSwitchAccountView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onViewClicked(p1);
      }
    });
    loginMachineManagerItemView = Utils.findRequiredView(source, R.id.login_machine_manager_item, "method 'onViewClicked'");
    loginMachineManagerItemView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onViewClicked(p1);
      }
    });
    authorizationManagerItemView = Utils.findRequiredView(source, R.id.authorization_manager_item, "method 'onViewClicked'");
    authorizationManagerItemView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onViewClicked(p1);
      }
    });
    autoRenewalManagerItemView = Utils.findRequiredView(source, R.id.auto_renewal_manager_item, "method 'onViewClicked'");
    autoRenewalManagerItemView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onViewClicked(p1);
      }
    });
    padPermissionManagerItemView = Utils.findRequiredView(source, R.id.pad_permission_manager_item, "method 'onViewClicked'");
    padPermissionManagerItemView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onViewClicked(p1);
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer holds the activity.
    this.target = null;

    // The fields are nulled, so the activity keeps no views once its layout is gone.
    target.tvAbout = null;
    target.llAboutItem = null;
    target.llLogout = null;
    target.llSwitchAccount = null;
    target.llLoginManage = null;
    target.mSwitchNetworkSetting = null;
    target.mSwitchPadTips = null;
    target.mDialogHintSetting = null;
    target.mTvNoWifiState = null;
    target.mTvDevScreenshotDefinition = null;
    target.mSwitchVoiceSetting = null;
    target.mSwitchVirtualKeySetting = null;
    target.mSwitchFullyScreenSetting = null;
    target.llAuthorizationManager = null;

    // Each listener holds the activity, so it is removed before the reference is dropped; after
    // unbind a click reaches no activity.
    rlNoWifiTipView.setOnClickListener(null);
    rlNoWifiTipView = null;
    rlDevScreenshotDefinitionView.setOnClickListener(null);
    rlDevScreenshotDefinitionView = null;
    llLogoutView.setOnClickListener(null);
    llLogoutView = null;
    switchNetworkSettingView.setOnClickListener(null);
    switchNetworkSettingView = null;
    switchPadTipsView.setOnClickListener(null);
    switchPadTipsView = null;
    dialogHintSettingView.setOnClickListener(null);
    dialogHintSettingView = null;
    switchVoiceSettingView.setOnClickListener(null);
    switchVoiceSettingView = null;
    switchVirtualKeySettingView.setOnClickListener(null);
    switchVirtualKeySettingView = null;
    switchFullyScreenSettingView.setOnClickListener(null);
    switchFullyScreenSettingView = null;
    llAboutItemView.setOnClickListener(null);
    llAboutItemView = null;
    llSwitchAccountView.setOnClickListener(null);
    llSwitchAccountView = null;
    loginMachineManagerItemView.setOnClickListener(null);
    loginMachineManagerItemView = null;
    authorizationManagerItemView.setOnClickListener(null);
    authorizationManagerItemView = null;
    autoRenewalManagerItemView.setOnClickListener(null);
    autoRenewalManagerItemView = null;
    padPermissionManagerItemView.setOnClickListener(null);
    padPermissionManagerItemView = null;
  }
}
