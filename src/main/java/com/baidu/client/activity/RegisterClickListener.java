package com.baidu.client.activity;

import android.view.View;

import binding.DebouncedClickListener;

/**
 * Passes the register click to onViewClicked through a debounced listener.
 */
public final class RegisterClickListener extends DebouncedClickListener {
    public final WelcomeActivity activity;
    public RegisterClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
