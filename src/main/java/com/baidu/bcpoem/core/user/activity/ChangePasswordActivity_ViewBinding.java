/*
 * Connects ChangePasswordActivity to its views: it looks up ten views by id under a root view,
 * casts each to its field type and stores it in the activity's public field. The seven icon and
 * button views also get a DebouncingOnClickListener that forwards each tap to onViewClicked. Their
 * references are kept here so unbind can later detach those listeners. The three text fields are
 * only assigned, with no listener, since their behaviour comes from the activity's own text
 * watchers. unbind nulls every field and listener and may run only once.
 */
package com.baidu.bcpoem.core.user.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null target marks the bindings as cleared.
   */
  private ChangePasswordActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners, one per view bound to
   * onViewClicked.
   */
  private View oldDeletePwdView;

  private View oldPasswordVisibleView;

  private View deletePwdView;

  private View passwordVisibleView;

  private View deletePwdConfirmView;

  private View passwordVisibleConfirmView;

  private View changePasswordView;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The final target is captured by each anonymous listener below; findRequiredView throws, naming
   * the field and method strings, if an id is missing, and castView throws the same way on a wrong
   * view type.
   */
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Text fields are bound without a click listener.
    target.mOldPassword = Utils.castView(Utils.findRequiredView(source, R.id.old_password, "field 'mOldPassword'"), R.id.old_password, "field 'mOldPassword'", AutoCompleteTextView.class);
    // The same view serves as both a field and a click source, so it is looked up once and reused.
    view = Utils.findRequiredView(source, R.id.old_delete_pwd, "field 'mOldDeletePwd' and method 'onViewClicked'");
    target.mOldDeletePwd = Utils.castView(view, R.id.old_delete_pwd, "field 'mOldDeletePwd'", ImageView.class);
    oldDeletePwdView = view;
    // DebouncingOnClickListener drops clicks that follow too closely; onViewClicked then applies
    // its own fast-double-click check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.old_password_is_visible, "field 'mOldPasswordVisible' and method 'onViewClicked'");
    target.mOldPasswordVisible = Utils.castView(view, R.id.old_password_is_visible, "field 'mOldPasswordVisible'", ImageView.class);
    oldPasswordVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNewPassword = Utils.castView(Utils.findRequiredView(source, R.id.password, "field 'mNewPassword'"), R.id.password, "field 'mNewPassword'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.delete_pwd, "field 'mDeletePwd' and method 'onViewClicked'");
    target.mDeletePwd = Utils.castView(view, R.id.delete_pwd, "field 'mDeletePwd'", ImageView.class);
    deletePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_is_visible, "field 'mPasswordVisible' and method 'onViewClicked'");
    target.mPasswordVisible = Utils.castView(view, R.id.password_is_visible, "field 'mPasswordVisible'", ImageView.class);
    passwordVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAgainNewPassword = Utils.castView(Utils.findRequiredView(source, R.id.password_confirm, "field 'mAgainNewPassword'"), R.id.password_confirm, "field 'mAgainNewPassword'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.delete_pwd_confirm, "field 'mDeletePwdConfirm' and method 'onViewClicked'");
    target.mDeletePwdConfirm = Utils.castView(view, R.id.delete_pwd_confirm, "field 'mDeletePwdConfirm'", ImageView.class);
    deletePwdConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_is_visible_confirm, "field 'mPasswordVisibleConfirm' and method 'onViewClicked'");
    target.mPasswordVisibleConfirm = Utils.castView(view, R.id.password_is_visible_confirm, "field 'mPasswordVisibleConfirm'", ImageView.class);
    passwordVisibleConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding: the submit button goes to the same onViewClicked as the icons, which tells
    // them apart by view id.
    view = Utils.findRequiredView(source, R.id.change_password, "field 'mChangePassword' and method 'onViewClicked'");
    target.mChangePassword = Utils.castView(view, R.id.change_password, "field 'mChangePassword'", Button.class);
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second call finds target already null and throws, so unbind must run at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree.
    target.mOldPassword = null;
    target.mOldDeletePwd = null;
    target.mOldPasswordVisible = null;
    target.mNewPassword = null;
    target.mDeletePwd = null;
    target.mPasswordVisible = null;
    target.mAgainNewPassword = null;
    target.mDeletePwdConfirm = null;
    target.mPasswordVisibleConfirm = null;
    target.mChangePassword = null;

    // Listeners are removed before the references are dropped, so a later tap on a view still on
    // screen no longer reaches the activity.
    oldDeletePwdView.setOnClickListener(null);
    oldDeletePwdView = null;
    oldPasswordVisibleView.setOnClickListener(null);
    oldPasswordVisibleView = null;
    deletePwdView.setOnClickListener(null);
    deletePwdView = null;
    passwordVisibleView.setOnClickListener(null);
    passwordVisibleView = null;
    deletePwdConfirmView.setOnClickListener(null);
    deletePwdConfirmView = null;
    passwordVisibleConfirmView.setOnClickListener(null);
    passwordVisibleConfirmView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
  }
}
