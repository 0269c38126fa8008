/*
 * Hands a click on the login screen's btn_close view to LoginFragment.onViewClicked, once Butter
 * Knife's debouncing base class lets it through.
 */
package com.baidu.client.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BtnCloseClickListener extends DebouncingOnClickListener {
  public final LoginFragment fragment;

  public BtnCloseClickListener(LoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
