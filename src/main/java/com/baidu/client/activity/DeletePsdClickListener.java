/*
 * Debounced listener that RestorePasswordActivity_ViewBinding sets on the delete_psd image; every
 * click that passes debouncing is forwarded with its view to onViewClicked.
 */
package com.baidu.client.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeletePsdClickListener extends DebouncingOnClickListener {
  public final RestorePasswordActivity activity;

  public DeletePsdClickListener(RestorePasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
