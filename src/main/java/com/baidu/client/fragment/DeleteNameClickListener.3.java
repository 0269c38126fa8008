package com.baidu.client.fragment;

import android.view.View;

import binding.DebouncedClickListener;

/**
 * Debounced click on the clear-name icon, forwarded to the fragment's shared handler.
 */
public final class DeleteNameClickListener extends DebouncedClickListener {
  private final RegisterFragment fragment;

  public DeleteNameClickListener(RegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
