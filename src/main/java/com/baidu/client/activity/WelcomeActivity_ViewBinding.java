/*
 * Wires WelcomeActivity's views for ButterKnife: it sets tvWelcom and gives each of the three
 * buttons a listener that calls onViewClicked, keeping the views so unbind can detach them. unbind
 * clears every reference and fails if it is called a second time.
 */
package com.baidu.client.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.botian.ftyun.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
    public WelcomeActivity target;

    public View thirdPartLoginView;
    public View registerView;
    public View loginView;

    public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, so every bound view must
        // exist in app_activity_welcome.
        target.tvWelcom = Utils.castView(Utils.findRequiredView(source, R.id.tv_temp, "field 'tvWelcom'"), R.id.tv_temp, "field 'tvWelcom'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_third_part_login, "method 'onViewClicked'");
        thirdPartLoginView = view;
        view.setOnClickListener(new ThirdPartLoginListener(target));
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
        registerView = view;
        view.setOnClickListener(new RegisterClickListener(target));
        view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
        loginView = view;
        view.setOnClickListener(new LoginClickListener(target));
    }

    @Override
    public final void unbind() {
        WelcomeActivity target = this.target;
        // target is cleared first, so a second unbind call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvWelcom = null;

        // Detaches each listener so the views no longer hold a reference to the activity.
        thirdPartLoginView.setOnClickListener(null);
        thirdPartLoginView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        loginView.setOnClickListener(null);
        loginView = null;
    }
}
