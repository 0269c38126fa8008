package com.baidu.client.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Hands a click on the tv_switch_host text to LoginFragment.onViewClicked, once Butter Knife's
 * debouncing base class lets it through.
 */
public final class SwitchHostClickListener extends DebouncingOnClickListener {
  public final LoginFragment fragment;

  public SwitchHostClickListener(LoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
