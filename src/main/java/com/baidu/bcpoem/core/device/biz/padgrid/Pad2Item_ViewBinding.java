/*
 * Connects one grid item's view fields to the views in its inflated layout, and later disconnects
 * them. The constructor walks the layout once, finds each required view by its resource id, checks
 * its type and stores it in the matching field of the Pad2Item. unbind() is the other half: it may
 * run only once per binding, and it nulls every one of those fields. Compared with
 * Pad3Item_ViewBinding, this binding adds the transfer views (tvTransferFunction, tvTransferJump,
 * llTransferPad) and the renew views (tvRenew, flRenew), so the layout passed in must contain
 * those ids as well.
 */
package com.baidu.bcpoem.core.device.biz.padgrid;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.bcpoem.base.widget.CustomLoadingAnimView;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.uiutil.widget.RoundImageView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class Pad2Item_ViewBinding implements Unbinder {
  /**
   * The item whose fields get filled in. It stays non-null until unbind() runs, and a null here is
   * how unbind() detects a second call.
   */
  private Pad2Item target;

  /**
   * source must be the root of an already inflated layout that holds every id below. The lookups
   * run in field order, so if one id is missing or has the wrong type, the exception leaves the
   * earlier fields set and the later ones untouched. The assignments also need each target field
   * to be reachable from this package and typed to accept the cast class.
   */
  public Pad2Item_ViewBinding(Pad2Item target, View source) {
    this.target = target;

    // This one goes through findRequiredView alone with no castView, so the field receives
    // whatever View has this id. No type check is made here.
    target.clickView = Utils.findRequiredView(source, R.id.click_view, "field 'clickView'");
    // Each remaining field follows the same two steps: findRequiredView throws an
    // IllegalStateException naming "field 'ivBgFrame'" if the id is absent, and castView then
    // checks that the view really is an ImageView, throwing with the same description if it is
    // not. For example, if iv_bg_frame were a TextView in the layout, binding would stop at this
    // line.
    target.ivBgFrame = Utils.castView(
        Utils.findRequiredView(source, R.id.iv_bg_frame, "field 'ivBgFrame'"), R.id.iv_bg_frame, "field 'ivBgFrame'", ImageView.class);
    target.ivMask = Utils.castView(
        Utils.findRequiredView(source, R.id.iv_mask, "field 'ivMask'"), R.id.iv_mask, "field 'ivMask'", ImageView.class);
    target.ivTips = Utils.castView(
        Utils.findRequiredView(source, R.id.iv_tips, "field 'ivTips'"), R.id.iv_tips, "field 'ivTips'", ImageView.class);
    target.ivRotate = Utils.castView(
        Utils.findRequiredView(source, R.id.iv_rotate, "field 'ivRotate'"), R.id.iv_rotate, "field 'ivRotate'", ImageView.class);
    target.flTips = Utils.castView(
        Utils.findRequiredView(source, R.id.fl_tips, "field 'flTips'"), R.id.fl_tips, "field 'flTips'", FrameLayout.class);
    target.tvTips = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_tips, "field 'tvTips'"), R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvRemind = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_remind, "field 'tvRemind'"), R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.screenShotIv = Utils.castView(
        Utils.findRequiredView(source, R.id.screen_shot_iv, "field 'screenShotIv'"), R.id.screen_shot_iv, "field 'screenShotIv'", RoundImageView.class);
    target.ivScreenMask = Utils.castView(
        Utils.findRequiredView(source, R.id.iv_screen_mask, "field 'ivScreenMask'"), R.id.iv_screen_mask, "field 'ivScreenMask'", ImageView.class);
    target.tvFunction = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_function, "field 'tvFunction'"), R.id.tv_function, "field 'tvFunction'", TextView.class);
    target.tvTransferFunction = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_transfer_function, "field 'tvTransferFunction'"), R.id.tv_transfer_function, "field 'tvTransferFunction'", TextView.class);
    target.tvTransferJump = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_transfer_jump, "field 'tvTransferJump'"), R.id.tv_transfer_jump, "field 'tvTransferJump'", TextView.class);
    target.tvForbidReason = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_forbid_reason, "field 'tvForbidReason'"), R.id.tv_forbid_reason, "field 'tvForbidReason'", TextView.class);
    target.llForbidReason = Utils.castView(
        Utils.findRequiredView(source, R.id.ll_forbid_reason, "field 'llForbidReason'"), R.id.ll_forbid_reason, "field 'llForbidReason'", LinearLayout.class);
    // The layout's rlt_pad element has to be a CardView or a subclass, because castView checks
    // against that class.
    target.rltPad = Utils.castView(
        Utils.findRequiredView(source, R.id.rlt_pad, "field 'rltPad'"), R.id.rlt_pad, "field 'rltPad'", CardView.class);
    target.tvHintShareScreen = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_hint_share_screen, "field 'tvHintShareScreen'"), R.id.tv_hint_share_screen, "field 'tvHintShareScreen'", TextView.class);
    // Bound as SimpleDraweeView, which is a separate type from the plain ImageView used for
    // ivIconPadState further down.
    target.iconPadState = Utils.castView(
        Utils.findRequiredView(source, R.id.icon_pad_state, "field 'iconPadState'"), R.id.icon_pad_state, "field 'iconPadState'", SimpleDraweeView.class);
    target.tvPadName = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_pad_name, "field 'tvPadName'"), R.id.tv_pad_name, "field 'tvPadName'", TextView.class);
    target.time = Utils.castView(
        Utils.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'", TextView.class);
    target.tvPadRemainTime = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_pad_remain_time, "field 'tvPadRemainTime'"), R.id.tv_pad_remain_time, "field 'tvPadRemainTime'", TextView.class);
    target.temp = Utils.castView(
        Utils.findRequiredView(source, R.id.temp, "field 'temp'"), R.id.temp, "field 'temp'", LinearLayout.class);
    target.tvPadAuthState = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_pad_auth_state, "field 'tvPadAuthState'"), R.id.tv_pad_auth_state, "field 'tvPadAuthState'", TextView.class);
    target.ivCloseExpireNotice = Utils.castView(
        Utils.findRequiredView(source, R.id.iv_close_expire_notice, "field 'ivCloseExpireNotice'"), R.id.iv_close_expire_notice, "field 'ivCloseExpireNotice'", ImageView.class);
    target.ivTop = Utils.castView(
        Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop'"), R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.tvExpireNotice = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_expire_notice, "field 'tvExpireNotice'"), R.id.tv_expire_notice, "field 'tvExpireNotice'", TextView.class);
    target.tvNoticeBtn = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_notice_btn, "field 'tvNoticeBtn'"), R.id.tv_notice_btn, "field 'tvNoticeBtn'", TextView.class);
    target.ivIconPadState = Utils.castView(
        Utils.findRequiredView(source, R.id.iv_icon_pad_state, "field 'ivIconPadState'"), R.id.iv_icon_pad_state, "field 'ivIconPadState'", ImageView.class);
    target.tvTipTitle = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_tip_title, "field 'tvTipTitle'"), R.id.tv_tip_title, "field 'tvTipTitle'", TextView.class);
    target.tvPadClose = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_pad_close, "field 'tvPadClose'"), R.id.tv_pad_close, "field 'tvPadClose'", TextView.class);
    target.tvTipContent = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_tip_content, "field 'tvTipContent'"), R.id.tv_tip_content, "field 'tvTipContent'", TextView.class);
    target.dialDrawer = Utils.castView(
        Utils.findRequiredView(source, R.id.dial_drawer, "field 'dialDrawer'"), R.id.dial_drawer, "field 'dialDrawer'", RelativeLayout.class);
    // Here the field name does not follow the id's spelling, so renaming either side means
    // updating both the id argument and the description string.
    target.mPadDetailView = Utils.castView(
        Utils.findRequiredView(source, R.id.pad_detail_view, "field 'mPadDetailView'"), R.id.pad_detail_view, "field 'mPadDetailView'", LinearLayout.class);
    // This is one of the views only this binding looks up. A layout without ll_transfer_pad fails
    // here.
    target.llTransferPad = Utils.castView(
        Utils.findRequiredView(source, R.id.ll_transfer_pad, "field 'llTransferPad'"), R.id.ll_transfer_pad, "field 'llTransferPad'", LinearLayout.class);
    target.fabSetting = Utils.castView(
        Utils.findRequiredView(source, R.id.fab_setting, "field 'fabSetting'"), R.id.fab_setting, "field 'fabSetting'", FloatingActionButton.class);
    target.padNoticeView = Utils.castView(
        Utils.findRequiredView(source, R.id.pad_notice_view, "field 'padNoticeView'"), R.id.pad_notice_view, "field 'padNoticeView'", RelativeLayout.class);
    // The field rlPadInvalid is bound to the id pad_invalid. The description string names the
    // field, so error messages will say rlPadInvalid.
    target.rlPadInvalid = Utils.castView(
        Utils.findRequiredView(source, R.id.pad_invalid, "field 'rlPadInvalid'"), R.id.pad_invalid, "field 'rlPadInvalid'", RelativeLayout.class);
    // tvRenew and flRenew are required in this layout. The Pad3 binding does not bind them.
    target.tvRenew = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_renew, "field 'tvRenew'"), R.id.tv_renew, "field 'tvRenew'", TextView.class);
    target.rlTips = Utils.castView(
        Utils.findRequiredView(source, R.id.rl_tips, "field 'rlTips'"), R.id.rl_tips, "field 'rlTips'", RelativeLayout.class);
    target.flRenew = Utils.castView(
        Utils.findRequiredView(source, R.id.fl_renew, "field 'flRenew'"), R.id.fl_renew, "field 'flRenew'", FrameLayout.class);
    target.flCvLoading = Utils.castView(
        Utils.findRequiredView(source, R.id.fl_cv_loading, "field 'flCvLoading'"), R.id.fl_cv_loading, "field 'flCvLoading'", FrameLayout.class);
    // This is the last lookup, so the binding is complete only when this line returns.
    target.cvLoading = Utils.castView(
        Utils.findRequiredView(source, R.id.cv_loading, "field 'cvLoading'"), R.id.cv_loading, "field 'cvLoading'", CustomLoadingAnimView.class);
  }

  @Override
  public void unbind() {
    Pad2Item target = this.target;
    // A second call throws rather than doing nothing, so callers must make sure unbind() runs
    // exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping this.target first marks the binding as spent before any field is touched.
    this.target = null;

    // Each field set in the constructor is nulled here, in the same order. Any code in the item
    // that reads these views after unbind() will see null.
    target.clickView = null;
    target.ivBgFrame = null;
    target.ivMask = null;
    target.ivTips = null;
    target.ivRotate = null;
    target.flTips = null;
    target.tvTips = null;
    target.tvRemind = null;
    target.screenShotIv = null;
    target.ivScreenMask = null;
    target.tvFunction = null;
    target.tvTransferFunction = null;
    target.tvTransferJump = null;
    target.tvForbidReason = null;
    target.llForbidReason = null;
    target.rltPad = null;
    target.tvHintShareScreen = null;
    target.iconPadState = null;
    target.tvPadName = null;
    target.time = null;
    target.tvPadRemainTime = null;
    target.temp = null;
    target.tvPadAuthState = null;
    target.ivCloseExpireNotice = null;
    target.ivTop = null;
    target.tvExpireNotice = null;
    target.tvNoticeBtn = null;
    target.ivIconPadState = null;
    target.tvTipTitle = null;
    target.tvPadClose = null;
    target.tvTipContent = null;
    target.dialDrawer = null;
    target.mPadDetailView = null;
    target.llTransferPad = null;
    target.fabSetting = null;
    target.padNoticeView = null;
    target.rlPadInvalid = null;
    target.tvRenew = null;
    target.rlTips = null;
    target.flRenew = null;
    target.flCvLoading = null;
    // If a field is added to the constructor, a matching null assignment belongs in this list too.
    target.cvLoading = null;
  }
}
