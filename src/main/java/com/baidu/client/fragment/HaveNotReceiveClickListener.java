/*
 * Debounced click listener for the layout bound from R.id.have_not_recevice, forwarding the
 * clicked view to the register fragment's shared onViewClicked handler.
 */
package com.baidu.client.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class HaveNotReceiveClickListener extends DebouncingOnClickListener {
  private final RegisterFragment fragment;

  public HaveNotReceiveClickListener(RegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
