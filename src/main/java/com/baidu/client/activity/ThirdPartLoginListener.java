/*
 * Forwards clicks on the third-party login view to WelcomeActivity.onViewClicked; the ButterKnife
 * base class filters rapid repeat clicks first.
 */
package com.baidu.client.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ThirdPartLoginListener extends DebouncingOnClickListener {
    public final WelcomeActivity activity;
    public ThirdPartLoginListener(WelcomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
