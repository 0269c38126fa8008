/*
 * Forwards clicks on the login view to WelcomeActivity.onViewClicked; the ButterKnife base class
 * drops rapid repeat clicks before doClick runs.
 */
package com.baidu.client.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LoginClickListener extends DebouncingOnClickListener {
    public final WelcomeActivity activity;
    public LoginClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
