/*
 * Finds each of the fragment's views by id, casts it into the matching public field, and gives
 * eight clickable views debouncing listeners that all forward to onViewClicked. It keeps those
 * clickable views so that unbind can clear the fragment's fields, detach each listener and drop
 * its own references.
 */
package com.baidu.bcpoem.core.user.view.impl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class PersonalInfoFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and serves as the guard against a second unbind.
   */
  private PersonalInfoFragment target;

  /**
   * Clicked views are held so that unbind can detach their listeners.
   */
  private View iconPortraitView;

  private View userNickNameView;

  private View userPersonalDataView;

  private View userEmailView;

  private View changePasswordView;

  private View userPhoneView;

  private View userLogoutView;

  private View userLogoutCancleView;

  @UiThread
  public PersonalInfoFragment_ViewBinding(PersonalInfoFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the description string is used in that error message.
    view = Utils.findRequiredView(source, R.id.icon_portrait, "field 'mImageView' and method 'onViewClicked'");
    target.mImageView = Utils.castView(view, R.id.icon_portrait, "field 'mImageView'", SimpleDraweeView.class);
    iconPortraitView = view;
    // Debounces rapid clicks before forwarding, on top of the fragment's own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views get a field but no listener.
    target.mNickName = Utils.castView(Utils.findRequiredView(source, R.id.nick_name, "field 'mNickName'"), R.id.nick_name, "field 'mNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_nick_name, "field 'userNickNameItem' and method 'onViewClicked'");
    target.userNickNameItem = Utils.castView(view, R.id.user_nick_name, "field 'userNickNameItem'", LinearLayout.class);
    userNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_personal_data, "field 'userPersonalDataItem' and method 'onViewClicked'");
    target.userPersonalDataItem = Utils.castView(view, R.id.user_personal_data, "field 'userPersonalDataItem'", LinearLayout.class);
    userPersonalDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mUserEmail = Utils.castView(Utils.findRequiredView(source, R.id.user_email_num, "field 'mUserEmail'"), R.id.user_email_num, "field 'mUserEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_email, "field 'userEmailItem' and method 'onViewClicked'");
    target.userEmailItem = Utils.castView(view, R.id.user_email, "field 'userEmailItem'", LinearLayout.class);
    userEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_password, "field 'userChangePwItem' and method 'onViewClicked'");
    target.userChangePwItem = Utils.castView(view, R.id.change_password, "field 'userChangePwItem'", LinearLayout.class);
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mProgressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress, "field 'mProgressBar'"), R.id.progress, "field 'mProgressBar'", ProgressBar.class);
    target.tvPhone = Utils.castView(Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llLogout = Utils.castView(Utils.findRequiredView(source, R.id.ll_logout, "field 'llLogout'"), R.id.ll_logout, "field 'llLogout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.user_logout, "field 'userLogout' and method 'onViewClicked'");
    target.userLogout = Utils.castView(view, R.id.user_logout, "field 'userLogout'", LinearLayout.class);
    userLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_logout_cancle, "field 'userLogoutCancle' and method 'onViewClicked'");
    target.userLogoutCancle = Utils.castView(view, R.id.user_logout_cancle, "field 'userLogoutCancle'", LinearLayout.class);
    userLogoutCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mUserLogoutTime = Utils.castView(Utils.findRequiredView(source, R.id.user_logout_time, "field 'mUserLogoutTime'"), R.id.user_logout_time, "field 'mUserLogoutTime'", TextView.class);
    // The phone row only gets a click listener; no field receives it.
    view = Utils.findRequiredView(source, R.id.user_phone, "method 'onViewClicked'");
    userPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInfoFragment target = this.target;
    // A second unbind fails here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared fields make the fragment's null-checked setters skip their work after the view is
    // gone.
    target.mImageView = null;
    target.mNickName = null;
    target.userNickNameItem = null;
    target.userPersonalDataItem = null;
    target.mUserEmail = null;
    target.userEmailItem = null;
    target.userChangePwItem = null;
    target.mProgressBar = null;
    target.tvPhone = null;
    target.llLogout = null;
    target.userLogout = null;
    target.userLogoutCancle = null;
    target.mUserLogoutTime = null;

    // Detaching the listeners stops the views from keeping the fragment reachable through the
    // click callbacks.
    iconPortraitView.setOnClickListener(null);
    iconPortraitView = null;
    userNickNameView.setOnClickListener(null);
    userNickNameView = null;
    userPersonalDataView.setOnClickListener(null);
    userPersonalDataView = null;
    userEmailView.setOnClickListener(null);
    userEmailView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    userLogoutView.setOnClickListener(null);
    userLogoutView = null;
    userLogoutCancleView.setOnClickListener(null);
    userLogoutCancleView = null;
    userPhoneView.setOnClickListener(null);
    userPhoneView = null;
  }
}
