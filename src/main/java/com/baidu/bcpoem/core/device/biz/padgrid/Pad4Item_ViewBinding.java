/*
 * Looks up the views of one pad grid cell layout, stores them into the matching fields of a
 * Pad4Item, and clears those fields again on unbind. The constructor does every lookup at once, so
 * the Pad4Item fields are usable only after it returns. unbind must be called at most once and
 * leaves every field null, so the item must not touch its views afterwards. Field names, view ids
 * and widget classes must stay in step with the layout and with Pad4Item, or binding fails at
 * runtime rather than at compile time.
 */
package com.baidu.bcpoem.core.device.biz.padgrid;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.baidu.bcpoem.base.widget.CustomLoadingAnimView;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.uiutil.widget.RoundImageView;

public class Pad4Item_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterwards, which is how a second unbind is detected.
   */
  private Pad4Item target;

  /**
   * source is the inflated item view, and each lookup searches its hierarchy by id.
   */
  public Pad4Item_ViewBinding(Pad4Item target, View source) {
    this.target = target;

    // clickView is kept as a plain View with no cast, so any widget type may carry click_view in
    // the layout.
    target.clickView = Utils.findRequiredView(source, R.id.click_view, "field 'clickView'");
    // findRequiredView throws IllegalStateException when the id is absent, and castView throws
    // when the found view is not of the given class; the quoted field text is what those messages
    // name.
    target.ivBgFrame = Utils.castView(Utils.findRequiredView(source, R.id.iv_bg_frame, "field 'ivBgFrame'"), R.id.iv_bg_frame, "field 'ivBgFrame'", ImageView.class);
    target.ivMask = Utils.castView(Utils.findRequiredView(source, R.id.iv_mask, "field 'ivMask'"), R.id.iv_mask, "field 'ivMask'", ImageView.class);
    target.ivTips = Utils.castView(Utils.findRequiredView(source, R.id.iv_tips, "field 'ivTips'"), R.id.iv_tips, "field 'ivTips'", ImageView.class);
    target.ivRotate = Utils.castView(Utils.findRequiredView(source, R.id.iv_rotate, "field 'ivRotate'"), R.id.iv_rotate, "field 'ivRotate'", ImageView.class);
    target.flTips = Utils.castView(Utils.findRequiredView(source, R.id.fl_tips, "field 'flTips'"), R.id.fl_tips, "field 'flTips'", FrameLayout.class);
    target.tvTips = Utils.castView(Utils.findRequiredView(source, R.id.tv_tips, "field 'tvTips'"), R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvPadName = Utils.castView(Utils.findRequiredView(source, R.id.tv_pad_name, "field 'tvPadName'"), R.id.tv_pad_name, "field 'tvPadName'", TextView.class);
    // screenShotIv and ivPadStatus are cast to RoundImageView, so the layout must declare that
    // widget for these two ids, not a plain ImageView.
    target.screenShotIv = Utils.castView(Utils.findRequiredView(source, R.id.screen_shot_iv, "field 'screenShotIv'"), R.id.screen_shot_iv, "field 'screenShotIv'", RoundImageView.class);
    target.ivScreenMask = Utils.castView(Utils.findRequiredView(source, R.id.iv_screen_mask, "field 'ivScreenMask'"), R.id.iv_screen_mask, "field 'ivScreenMask'", ImageView.class);
    target.tvFunction = Utils.castView(Utils.findRequiredView(source, R.id.tv_function, "field 'tvFunction'"), R.id.tv_function, "field 'tvFunction'", TextView.class);
    target.ivPadStatus = Utils.castView(Utils.findRequiredView(source, R.id.iv_pad_status, "field 'ivPadStatus'"), R.id.iv_pad_status, "field 'ivPadStatus'", RoundImageView.class);
    // rltPad must be the androidx CardView class, not the older support-library one, or the cast
    // fails.
    target.rltPad = Utils.castView(Utils.findRequiredView(source, R.id.rlt_pad, "field 'rltPad'"), R.id.rlt_pad, "field 'rltPad'", CardView.class);
    target.dialDrawer = Utils.castView(Utils.findRequiredView(source, R.id.dial_drawer, "field 'dialDrawer'"), R.id.dial_drawer, "field 'dialDrawer'", RelativeLayout.class);
    target.rlTips = Utils.castView(Utils.findRequiredView(source, R.id.rl_tips, "field 'rlTips'"), R.id.rl_tips, "field 'rlTips'", RelativeLayout.class);
    // Field name and id differ here: rlPadInvalid is bound to pad_invalid, so renaming either side
    // needs the other checked by hand.
    target.rlPadInvalid = Utils.castView(Utils.findRequiredView(source, R.id.pad_invalid, "field 'rlPadInvalid'"), R.id.pad_invalid, "field 'rlPadInvalid'", RelativeLayout.class);
    target.ivIconPadState = Utils.castView(Utils.findRequiredView(source, R.id.iv_icon_pad_state, "field 'ivIconPadState'"), R.id.iv_icon_pad_state, "field 'ivIconPadState'", ImageView.class);
    target.tvTipTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_tip_title, "field 'tvTipTitle'"), R.id.tv_tip_title, "field 'tvTipTitle'", TextView.class);
    target.tvPadClose = Utils.castView(Utils.findRequiredView(source, R.id.tv_pad_close, "field 'tvPadClose'"), R.id.tv_pad_close, "field 'tvPadClose'", TextView.class);
    target.flCvLoading = Utils.castView(Utils.findRequiredView(source, R.id.fl_cv_loading, "field 'flCvLoading'"), R.id.fl_cv_loading, "field 'flCvLoading'", FrameLayout.class);
    // cvLoading must be declared in the layout as the CustomLoadingAnimView widget.
    target.cvLoading = Utils.castView(Utils.findRequiredView(source, R.id.cv_loading, "field 'cvLoading'"), R.id.cv_loading, "field 'cvLoading'", CustomLoadingAnimView.class);
  }

  @Override
  public void unbind() {
    Pad4Item target = this.target;
    // Throwing on a null target makes a double unbind fail loudly instead of quietly nulling
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later call hits the check above.
    this.target = null;

    // Nulling each view reference releases the item's hold on the inflated hierarchy; any Pad4Item
    // code running after this sees null views.
    target.clickView = null;
    target.ivBgFrame = null;
    target.ivMask = null;
    target.ivTips = null;
    target.ivRotate = null;
    target.flTips = null;
    target.tvTips = null;
    target.tvPadName = null;
    target.screenShotIv = null;
    target.ivScreenMask = null;
    target.tvFunction = null;
    target.ivPadStatus = null;
    target.rltPad = null;
    target.dialDrawer = null;
    target.rlTips = null;
    target.rlPadInvalid = null;
    target.ivIconPadState = null;
    target.tvTipTitle = null;
    target.tvPadClose = null;
    target.flCvLoading = null;
    target.cvLoading = null;
  }
}
