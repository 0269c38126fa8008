/*
 * Butter Knife debounced listener that RestorePasswordActivity_ViewBinding sets on the btn_confirm
 * button; each accepted click is handed with its view to onViewClicked.
 */
package com.baidu.client.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ConfirmClickListener extends DebouncingOnClickListener {
  public final RestorePasswordActivity activity;

  public ConfirmClickListener(RestorePasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
