/*
 * Connects RestorePasswordActivity to the views of an inflated layout. The constructor finds
 * fifteen views by resource id in source, casts each to its widget type and stores it in an
 * activity field. It also gives six of these views debounced click listeners that all call
 * onViewClicked. unbind reverses this by nulling the fields and detaching the listeners, and it
 * may run only once per binding.
 */
package com.baidu.client.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.base.widget.VerificationCodeInputView;
import com.botian.ftyun.R;

public class RestorePasswordActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled; unbind sets it to null and treats null as the sign of a
   * second call.
   */
  public RestorePasswordActivity target;

  /**
   * This and the next five fields hold the views that received click listeners, so unbind can
   * still reach them to detach the listeners after the activity fields are nulled.
   */
  public View adTimeView;

  public View deleteNameView;

  public View deletePsdView;

  public View passwordVisibleView;

  public View nextView;

  public View confirmView;

  /**
   * Each findRequiredView throws if source has no view with the id, and each castView throws if
   * the view is not of the given class; the quoted text names the field in that error. A failure
   * partway through leaves the fields and listeners set before it in place.
   */
  public RestorePasswordActivity_ViewBinding(final RestorePasswordActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so one lookup serves the cast, the stored reference and the
    // listener.
    View view;
    target.mUsernameText = Utils.castView(Utils.findRequiredView(source, R.id.username, "field 'mUsernameText'"), R.id.username, "field 'mUsernameText'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'mAdTime' and method 'onViewClicked'");
    target.mAdTime = Utils.castView(view, R.id.tv_count_down, "field 'mAdTime'", TextView.class);
    adTimeView = view;
    // Each clickable view gets its own listener object, but all six call the same onViewClicked,
    // so that method can tell them apart only by the view it receives.
    view.setOnClickListener(new AdTimeClickListener(target));
    target.mTitleHint = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_hint, "field 'mTitleHint'"), R.id.tv_title_hint, "field 'mTitleHint'", TextView.class);
    target.mTvSmsTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_sms_title, "field 'mTvSmsTitle'"), R.id.tv_sms_title, "field 'mTvSmsTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_name, "field 'mDeleteName' and method 'onViewClicked'");
    target.mDeleteName = Utils.castView(view, R.id.delete_name, "field 'mDeleteName'", ImageView.class);
    deleteNameView = view;
    view.setOnClickListener(new DeleteNameClickListener(target));
    target.mPasswordText = Utils.castView(Utils.findRequiredView(source, R.id.password, "field 'mPasswordText'"), R.id.password, "field 'mPasswordText'", AutoCompleteTextView.class);
    // castView checks against the app's VerificationCodeInputView class, so the layout must use
    // that class or a subclass at this id.
    target.mVcivCode = Utils.castView(Utils.findRequiredView(source, R.id.vcivCode, "field 'mVcivCode'"), R.id.vcivCode, "field 'mVcivCode'", VerificationCodeInputView.class);
    view = Utils.findRequiredView(source, R.id.delete_psd, "field 'mDeletePsd' and method 'onViewClicked'");
    target.mDeletePsd = Utils.castView(view, R.id.delete_psd, "field 'mDeletePsd'", ImageView.class);
    deletePsdView = view;
    view.setOnClickListener(new DeletePsdClickListener(target));
    view = Utils.findRequiredView(source, R.id.password_is_visible, "field 'mPasswordVisible' and method 'onViewClicked'");
    target.mPasswordVisible = Utils.castView(view, R.id.password_is_visible, "field 'mPasswordVisible'", ImageView.class);
    passwordVisibleView = view;
    view.setOnClickListener(new PasswordVisibleClickListener(target));
    target.mSmsPrompt = Utils.castView(Utils.findRequiredView(source, R.id.tv_sms_prompt, "field 'mSmsPrompt'"), R.id.tv_sms_prompt, "field 'mSmsPrompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'mNxtButton' and method 'onViewClicked'");
    target.mNxtButton = Utils.castView(view, R.id.next, "field 'mNxtButton'", Button.class);
    nextView = view;
    view.setOnClickListener(new NextClickListener(target));
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new ConfirmClickListener(target));
    target.mLayoutContent = Utils.castView(Utils.findRequiredView(source, R.id.content, "field 'mLayoutContent'"), R.id.content, "field 'mLayoutContent'", RelativeLayout.class);
    target.mPwdLayout = Utils.castView(Utils.findRequiredView(source, R.id.pwd_ll, "field 'mPwdLayout'"), R.id.pwd_ll, "field 'mPwdLayout'", LinearLayout.class);
    target.mLayoutVerfication = Utils.castView(Utils.findRequiredView(source, R.id.ll_verfication, "field 'mLayoutVerfication'"), R.id.ll_verfication, "field 'mLayoutVerfication'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    RestorePasswordActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of resetting fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so this binding drops its reference to the activity even
    // though the resets follow.
    this.target = null;

    target.mUsernameText = null;
    target.mAdTime = null;
    target.mTitleHint = null;
    target.mTvSmsTitle = null;
    target.mDeleteName = null;
    target.mPasswordText = null;
    target.mVcivCode = null;
    target.mDeletePsd = null;
    target.mPasswordVisible = null;
    target.mSmsPrompt = null;
    target.mNxtButton = null;
    target.mBtnConfirm = null;
    target.mLayoutContent = null;
    target.mPwdLayout = null;
    target.mLayoutVerfication = null;

    // Removing the listeners means the views no longer reach the activity through them, and the
    // stored views are then dropped as well.
    adTimeView.setOnClickListener(null);
    adTimeView = null;
    deleteNameView.setOnClickListener(null);
    deleteNameView = null;
    deletePsdView.setOnClickListener(null);
    deletePsdView = null;
    passwordVisibleView.setOnClickListener(null);
    passwordVisibleView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
