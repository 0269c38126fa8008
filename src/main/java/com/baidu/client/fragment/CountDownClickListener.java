package com.baidu.client.fragment;

import android.view.View;

import binding.DebouncedClickListener;

/**
 * Debounced click on the countdown text, forwarded to the fragment's shared handler.
 */
public final class CountDownClickListener extends DebouncedClickListener {
  private final RegisterFragment fragment;

  public CountDownClickListener(RegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
