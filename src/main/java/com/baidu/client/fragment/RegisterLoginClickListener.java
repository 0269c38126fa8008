/*
 * Debounced click listener for the register_login button that hands the clicked view to the
 * register fragment's shared onViewClicked method.
 */
package com.baidu.client.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RegisterLoginClickListener extends DebouncingOnClickListener {
  private final RegisterFragment fragment;

  public RegisterLoginClickListener(RegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
