/*
 * Debounced click handler that passes a tap on its view straight to
 * LoginSMSFragment.onViewClicked, with the clicked view unchanged.
 */
package com.baidu.client.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {
  public final LoginSMSFragment target;

  public CloseClickListener(LoginSMSFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.onViewClicked(p0);
  }
}
