package com.baidu.client.fragment;

import android.view.View;

import binding.DebouncedClickListener;

/**
 * Debounced click on the password visibility toggle, forwarded to the fragment's shared handler.
 */
public final class PasswordVisibleClickListener extends DebouncedClickListener {
  private final RegisterFragment fragment;

  public PasswordVisibleClickListener(RegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
