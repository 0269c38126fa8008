/*
 * Debounced click listener for the next button that forwards the clicked view to the register
 * fragment's shared onViewClicked handler.
 */
package com.baidu.client.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NextClickListener extends DebouncingOnClickListener {
  private final RegisterFragment fragment;

  public NextClickListener(RegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
