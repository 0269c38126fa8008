/*
 * Debounced click listener for the delete_psd image that passes the clicked view on to the
 * register fragment's shared onViewClicked handler.
 */
package com.baidu.client.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeletePsdClickListener extends DebouncingOnClickListener {
  private final RegisterFragment fragment;

  public DeletePsdClickListener(RegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
