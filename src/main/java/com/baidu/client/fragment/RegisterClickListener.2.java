package com.baidu.client.fragment;

import android.view.View;

import binding.DebouncedClickListener;

/**
 * Forwards a debounced click on the register view to the fragment's shared click handler.
 */
public final class RegisterClickListener extends DebouncedClickListener {
  public final LoginSMSFragment target;

  public RegisterClickListener(LoginSMSFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.onViewClicked(p0);
  }
}
