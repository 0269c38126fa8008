/*
 * Binds the login fragment's layout to its fields and click handlers through Butter Knife, and
 * undoes that binding later. The constructor looks up every view by resource id in the given root,
 * casts it into the matching LoginFragment field, and gives the ten clickable views one small
 * listener class each. Every listener calls the same onViewClicked, which must tell controls apart
 * by the view it receives. unbind must be called at most once, after the constructor has finished.
 * It clears the fragment fields and detaches the listeners, in that order.
 */
package com.baidu.client.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.botian.ftyun.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. unbind uses a null here to spot a second call.
   */
  public LoginFragment target;

  /**
   * The clickable views are kept here as well as on the fragment. unbind can then detach their
   * listeners even after the fragment fields are nulled.
   */
  public View deleteNameView;

  public View arrowView;

  public View deletePwdView;

  public View passwordVisibleView;

  public View loginView;

  public View forgetPasswordView;

  public View registerView;

  public View switchHostView;

  public View allPagerClickView;

  public View closeView;

  /**
   * source is the inflated root view. If any id is missing or has the wrong widget type, Butter
   * Knife throws here, using the quoted field text in the message, and no binding object results.
   */
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.mUsernameText = Utils.castView(Utils.findRequiredView(source, R.id.username, "field 'mUsernameText'"), R.id.username, "field 'mUsernameText'", AutoCompleteTextView.class);
    // The description names both the field and the handler, so a missing delete_name view reports
    // both uses in the exception.
    view = Utils.findRequiredView(source, R.id.delete_name, "field 'mDeleteName' and method 'onViewClicked'");
    target.mDeleteName = Utils.castView(view, R.id.delete_name, "field 'mDeleteName'", ImageView.class);
    deleteNameView = view;
    // Each listener holds the fragment, so the view keeps the fragment reachable until unbind
    // clears the listener.
    view.setOnClickListener(new DeleteNameClickListener(target));
    view = Utils.findRequiredView(source, R.id.arrow, "field 'mArrowButton' and method 'onViewClicked'");
    target.mArrowButton = Utils.castView(view, R.id.arrow, "field 'mArrowButton'", ImageView.class);
    arrowView = view;
    view.setOnClickListener(new ArrowClickListener(target));
    target.mPasswordText = Utils.castView(Utils.findRequiredView(source, R.id.password, "field 'mPasswordText'"), R.id.password, "field 'mPasswordText'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.delete_pwd, "field 'mDeletePwd' and method 'onViewClicked'");
    target.mDeletePwd = Utils.castView(view, R.id.delete_pwd, "field 'mDeletePwd'", ImageView.class);
    deletePwdView = view;
    view.setOnClickListener(new DeletePwdClickListener(target));
    view = Utils.findRequiredView(source, R.id.password_is_visible, "field 'mPasswordVisible' and method 'onViewClicked'");
    target.mPasswordVisible = Utils.castView(view, R.id.password_is_visible, "field 'mPasswordVisible'", ImageView.class);
    passwordVisibleView = view;
    view.setOnClickListener(new PasswordVisibleClickListener(target));
    target.mLoginLayout = Utils.castView(Utils.findRequiredView(source, R.id.login_layout, "field 'mLoginLayout'"), R.id.login_layout, "field 'mLoginLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'mLogin' and method 'onViewClicked'");
    target.mLogin = Utils.castView(view, R.id.login, "field 'mLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new LoginClickListener(target));
    view = Utils.findRequiredView(source, R.id.forget_password, "field 'mForgetPasswordButton' and method 'onViewClicked'");
    target.mForgetPasswordButton = Utils.castView(view, R.id.forget_password, "field 'mForgetPasswordButton'", TextView.class);
    forgetPasswordView = view;
    view.setOnClickListener(new ForgetPasswordClickListener(target));
    target.mLayoutContent = Utils.castView(Utils.findRequiredView(source, R.id.content, "field 'mLayoutContent'"), R.id.content, "field 'mLayoutContent'", LinearLayout.class);
    target.mLayoutTop = Utils.castView(Utils.findRequiredView(source, R.id.top, "field 'mLayoutTop'"), R.id.top, "field 'mLayoutTop'", RelativeLayout.class);
    target.mRlTitle = Utils.castView(Utils.findRequiredView(source, R.id.rl_title, "field 'mRlTitle'"), R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.register, "field 'mTvRegister' and method 'onViewClicked'");
    target.mTvRegister = Utils.castView(view, R.id.register, "field 'mTvRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new RegisterClickListener(target));
    target.mIvLoading = Utils.castView(Utils.findRequiredView(source, R.id.iv_loading, "field 'mIvLoading'"), R.id.iv_loading, "field 'mIvLoading'", ImageView.class);
    target.mLayoutAll = Utils.castView(Utils.findRequiredView(source, R.id.fragment_login, "field 'mLayoutAll'"), R.id.fragment_login, "field 'mLayoutAll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_switch_host, "field 'tvSwitchHost' and method 'onViewClicked'");
    target.tvSwitchHost = Utils.castView(view, R.id.tv_switch_host, "field 'tvSwitchHost'", TextView.class);
    switchHostView = view;
    view.setOnClickListener(new SwitchHostClickListener(target));
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_pager_click, "field 'mAllPagerClick' and method 'onViewClicked'");
    // No cast is made because mAllPagerClick is declared as a plain View.
    target.mAllPagerClick = view;
    allPagerClickView = view;
    view.setOnClickListener(new AllPagerClickListener(target));
    target.tvUserAgreement = Utils.castView(Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement'"), R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    target.checkBox = Utils.castView(Utils.findRequiredView(source, R.id.check_box, "field 'checkBox'"), R.id.check_box, "field 'checkBox'", CheckBox.class);
    // btn_close only gets a click handler and has no fragment field, so closeView is the only
    // reference kept to it.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new BtnCloseClickListener(target));
  }

  @Override
  public final void unbind() {
    // A local copy is kept so the fields can still be nulled after this.target is cleared on the
    // next line.
    LoginFragment target = this.target;
    // Calling unbind a second time fails fast rather than throwing a NullPointerException on the
    // already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's widget fields stops it from holding a destroyed view tree. Any later
    // access to them gives null.
    target.mUsernameText = null;
    target.mDeleteName = null;
    target.mArrowButton = null;
    target.mPasswordText = null;
    target.mDeletePwd = null;
    target.mPasswordVisible = null;
    target.mLoginLayout = null;
    target.mLogin = null;
    target.mForgetPasswordButton = null;
    target.mLayoutContent = null;
    target.mLayoutTop = null;
    target.mRlTitle = null;
    target.mTvRegister = null;
    target.mIvLoading = null;
    target.mLayoutAll = null;
    target.tvSwitchHost = null;
    target.tvTitle = null;
    target.mAllPagerClick = null;
    target.tvUserAgreement = null;
    target.checkBox = null;

    // Every listener is removed, so the views no longer reference the fragment. The constructor
    // set all ten fields, so none of them can be null here on the first call.
    deleteNameView.setOnClickListener(null);
    deleteNameView = null;
    arrowView.setOnClickListener(null);
    arrowView = null;
    deletePwdView.setOnClickListener(null);
    deletePwdView = null;
    passwordVisibleView.setOnClickListener(null);
    passwordVisibleView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    switchHostView.setOnClickListener(null);
    switchHostView = null;
    allPagerClickView.setOnClickListener(null);
    allPagerClickView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
