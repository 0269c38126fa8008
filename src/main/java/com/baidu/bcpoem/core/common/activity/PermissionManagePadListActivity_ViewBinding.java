/*
 * Binds views from a PermissionManagePadListActivity layout onto the activity's fields and
 * attaches click listeners to two of them. Both listeners call the activity's onViewClicked. The
 * constructor must run before the activity reads any bound field. unbind clears those fields and
 * detaches both listeners, and it may run only once.
 */
package com.baidu.bcpoem.core.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;

public class PermissionManagePadListActivity_ViewBinding implements Unbinder {
  private PermissionManagePadListActivity target;

  private View ivAllSwitchView;
  private View backView;

  public PermissionManagePadListActivity_ViewBinding(
      PermissionManagePadListActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public PermissionManagePadListActivity_ViewBinding(
      final PermissionManagePadListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // RecyclerView, so a layout mismatch fails at bind time instead of leaving a null field.
    target.deviceList = Utils.castView(
        Utils.findRequiredView(
            source,        R.id.device_list,
             "field 'deviceList'"),         R.id.device_list,
            "field 'deviceList'",                 RecyclerView.class);
    view = Utils.findRequiredView(
        source,        R.id.iv_all_switch,
             "field 'ivAllSwitch' and method 'onViewClicked'");
    target.ivAllSwitch = Utils.castView(
        view,                R.id.iv_all_switch,
            "field 'ivAllSwitch'",                 ImageView.class);
    // The view is kept here so unbind can remove its listener later, after the target reference is
    // gone.
    ivAllSwitchView = view;
    // The debouncing listener suppresses a repeat click that arrives right after a previous one,
    // so the handler is not run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    }); target.ivDivider = Utils.castView(
        Utils.findRequiredView(
            source,        R.id.iv_divider,
             "field 'ivDivider'"),         R.id.iv_divider,
            "field 'ivDivider'",                 ImageView.class);
    target.tvAllowPermission = Utils.castView(
        Utils.findRequiredView(
            source,        R.id.tv_allow_permission,
             "field 'tvAllowPermission'"),         R.id.tv_allow_permission,
            "field 'tvAllowPermission'",                 TextView.class);
    target.rlListEmpty = Utils.castView(
        Utils.findRequiredView(
            source,        R.id.rl_list_empty,
             "field 'rlListEmpty'"),         R.id.rl_list_empty,
            "field 'rlListEmpty'",                 RelativeLayout.class);
    // The back view is looked up only for its click and is not stored in any target field.
    view = Utils.findRequiredView(
        source,        R.id.back,
             "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PermissionManagePadListActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceList = null;
    target.ivAllSwitch = null;
    target.ivDivider = null;
    target.tvAllowPermission = null;
    target.rlListEmpty = null;

    // Listeners are detached from the kept views so they no longer hold a reference to the
    // activity.
    ivAllSwitchView.setOnClickListener(null);
    ivAllSwitchView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
