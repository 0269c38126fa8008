package com.baidu.client.fragment;

import android.view.View;

import binding.DebouncedClickListener;

/**
 * Debounced click on the login text, forwarded to the fragment's shared handler.
 */
public final class LoginClickListener extends DebouncedClickListener {
  private final RegisterFragment fragment;

  public LoginClickListener(RegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
