/*
 * Binds the views of a LoginSMSFragment layout to the fragment's fields and attaches debounced
 * listeners to seven of those views, each of which calls the fragment's onViewClicked. The
 * constructor looks up each view by id in the given root and casts it to the field's widget type.
 * For a clickable view it also keeps the view in a field of its own, so that unbind can later
 * detach the listener. unbind may run only once: it clears the target's view fields, then removes
 * every stored listener and drops the stored views. The nested listener classes differ only in
 * name, and each holds the fragment and forwards the click.
 */
package com.baidu.client.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.botian.ftyun.R;

// Butterknife 生成的 ViewBinding 入口类，集中描述 LoginSMSFragment 与各个控件的绑定关系。
public class LoginSMSFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  public LoginSMSFragment target;

  /**
   * These clickable views are kept only so that unbind can clear their listeners. btn_close has no
   * fragment field, so closeView is the only way to reach it again.
   */
  public View deleteNameView;

  public View arrowView;

  public View loginView;

  public View registerView;

  public View switchHostView;

  public View allPagerClickView;

  public View closeView;

  /**
   * findRequiredView fails with the given description when the id is missing from source, and
   * castView fails when the view has a different type. A layout lacking any of these ids, or
   * holding the wrong widget type, therefore cannot be bound.
   */
  public LoginSMSFragment_ViewBinding(LoginSMSFragment target, View source) {
    this.target = target;

    View view;
    target.mUsernameText = Utils.castView(Utils.findRequiredView(source, R.id.username, "field 'mUsernameText'"), R.id.username, "field 'mUsernameText'", AutoCompleteTextView.class);
    // For a clickable view, the found view is used three ways: it is cast into the fragment field,
    // saved here for unbind, and given its listener.
    view = Utils.findRequiredView(source, R.id.delete_name, "field 'mDeleteName' and method 'onViewClicked'");
    target.mDeleteName = Utils.castView(view, R.id.delete_name, "field 'mDeleteName'", ImageView.class);
    deleteNameView = view;
    view.setOnClickListener(new DeleteNameClickListener(target));
    view = Utils.findRequiredView(source, R.id.arrow, "field 'mArrowButton' and method 'onViewClicked'");
    target.mArrowButton = Utils.castView(view, R.id.arrow, "field 'mArrowButton'", ImageView.class);
    arrowView = view;
    view.setOnClickListener(new ArrowClickListener(target));
    target.mLoginLayout = Utils.castView(Utils.findRequiredView(source, R.id.login_layout, "field 'mLoginLayout'"), R.id.login_layout, "field 'mLoginLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'mLogin' and method 'onViewClicked'");
    target.mLogin = Utils.castView(view, R.id.login, "field 'mLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new LoginClickListener(target));
    target.mForgetPasswordButton = Utils.castView(Utils.findRequiredView(source, R.id.forget_password, "field 'mForgetPasswordButton'"), R.id.forget_password, "field 'mForgetPasswordButton'", TextView.class);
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
    // all_pager_click is stored as a plain View, so it needs no cast.
    target.mAllPagerClick = view;
    allPagerClickView = view;
    view.setOnClickListener(new AllPagerClickListener(target));
    // btn_close only has a click handler and no fragment field.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new CloseClickListener(target));
  }

  @Override
  public final void unbind() {
    LoginSMSFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from holding views that belong to a released
    // hierarchy.
    target.mUsernameText = null;
    target.mDeleteName = null;
    target.mArrowButton = null;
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

    // Each listener holds the fragment, so removing the listeners breaks the link from the old
    // views back to the fragment.
    deleteNameView.setOnClickListener(null);
    deleteNameView = null;
    arrowView.setOnClickListener(null);
    arrowView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    switchHostView.setOnClickListener(null);
    switchHostView = null;
    allPagerClickView.setOnClickListener(null);
    allPagerClickView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }

  /**
   * A single onViewClicked method receives the clicks from all seven bound views, so the view
   * passed in is the only thing that tells them apart.
   */
  public static final class DeleteNameClickListener extends DebouncingOnClickListener {
    public final LoginSMSFragment target;

    public DeleteNameClickListener(LoginSMSFragment target) {
      this.target = target;
    }

    @Override
    public final void doClick(View p0) {
      target.onViewClicked(p0);
    }
  }

  public static final class ArrowClickListener extends DebouncingOnClickListener {
    public final LoginSMSFragment target;

    public ArrowClickListener(LoginSMSFragment target) {
      this.target = target;
    }

    @Override
    public final void doClick(View p0) {
      target.onViewClicked(p0);
    }
  }

  public static final class LoginClickListener extends DebouncingOnClickListener {
    public final LoginSMSFragment target;

    public LoginClickListener(LoginSMSFragment target) {
      this.target = target;
    }

    @Override
    public final void doClick(View p0) {
      target.onViewClicked(p0);
    }
  }

  public static final class RegisterClickListener extends DebouncingOnClickListener {
    public final LoginSMSFragment target;

    public RegisterClickListener(LoginSMSFragment target) {
      this.target = target;
    }

    @Override
    public final void doClick(View p0) {
      target.onViewClicked(p0);
    }
  }

  public static final class SwitchHostClickListener extends DebouncingOnClickListener {
    public final LoginSMSFragment target;

    public SwitchHostClickListener(LoginSMSFragment target) {
      this.target = target;
    }

    @Override
    public final void doClick(View p0) {
      target.onViewClicked(p0);
    }
  }

  public static final class AllPagerClickListener extends DebouncingOnClickListener {
    public final LoginSMSFragment target;

    public AllPagerClickListener(LoginSMSFragment target) {
      this.target = target;
    }

    @Override
    public final void doClick(View p0) {
      target.onViewClicked(p0);
    }
  }
}
