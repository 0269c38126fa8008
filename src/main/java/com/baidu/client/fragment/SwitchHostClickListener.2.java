package com.baidu.client.fragment;

import android.view.View;

import binding.DebouncedClickListener;

/**
 * Forwards a debounced click on the switch-host view to the fragment's shared click handler.
 */
public final class SwitchHostClickListener extends DebouncedClickListener {
  public final LoginSMSFragment target;

  public SwitchHostClickListener(LoginSMSFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.onViewClicked(p0);
  }
}
