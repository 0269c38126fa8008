/*
 * Binds LoginDeviceManagerActivity's five annotated view fields by id and nulls them again on
 * unbind. Binding assigns the fields directly, which is why they are public in the activity.
 */
package com.baidu.bcpoem.core.user.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.uiutil.widget.AVLoadingIndicatorView;

public class LoginDeviceManagerActivity_ViewBinding implements Unbinder {
  private LoginDeviceManagerActivity target;

  public LoginDeviceManagerActivity_ViewBinding(LoginDeviceManagerActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginDeviceManagerActivity_ViewBinding(LoginDeviceManagerActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent, and castView throws if the view is not the
    // expected type. The string names the field in that error.
    target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.avLoading = Utils.castView(Utils.findRequiredView(source, R.id.base_load_gif_view, "field 'avLoading'"), R.id.base_load_gif_view, "field 'avLoading'", AVLoadingIndicatorView.class);
    target.llNoData = Utils.castView(Utils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData'"), R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.tvTip = Utils.castView(Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip'"), R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvFailTip = Utils.castView(Utils.findRequiredView(source, R.id.tv_fail_tip, "field 'tvFailTip'"), R.id.tv_fail_tip, "field 'tvFailTip'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginDeviceManagerActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.avLoading = null;
    target.llNoData = null;
    target.tvTip = null;
    target.tvFailTip = null;
  }
}
