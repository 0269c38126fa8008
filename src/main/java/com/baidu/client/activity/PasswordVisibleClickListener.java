/*
 * Debounced listener that RestorePasswordActivity_ViewBinding sets on the password_is_visible
 * image; each click that passes debouncing goes, together with its view, to onViewClicked.
 */
package com.baidu.client.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PasswordVisibleClickListener extends DebouncingOnClickListener {
  public final RestorePasswordActivity activity;

  public PasswordVisibleClickListener(RestorePasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
