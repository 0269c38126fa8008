package com.baidu.client.activity;

import android.view.View;

import binding.DebouncedClickListener;

public final class ConfirmClickListener extends DebouncedClickListener {
  public final RestorePasswordActivity activity;

  public ConfirmClickListener(RestorePasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
