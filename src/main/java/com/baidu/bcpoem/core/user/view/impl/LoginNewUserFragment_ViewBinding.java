/*
 * Binds the login fragment's layout to its fields and click handler, ButterKnife style. The
 * constructor looks up each required view by id in the given source view, casts it and stores it
 * on the target fragment. It gives five clickable views a debouncing listener that forwards to the
 * target's onViewClicked, and keeps those five views so it can detach the listeners later. unbind
 * undoes all of this, and the binding is meant to be built once and unbound once.
 */
package com.baidu.bcpoem.core.user.view.impl;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;

/**
 * 新用户登录Fragment_ViewBinding
 */
public class LoginNewUserFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind runs. Null afterwards marks the binding as cleared.
     */
    private LoginNewUserFragment target;

    /**
     * These five views are kept only so unbind can remove their listeners. The weixin, qq and
     * baidu views have no field on the target, so this binding is the only place that holds them.
     */
    private View restorePasswordView;
    private View loginView;
    private View weixinView;
    private View qqView;
    private View baiduView;

    public LoginNewUserFragment_ViewBinding(final LoginNewUserFragment target, View source) {
        this.target = target;

        // findRequiredView fails if the id is absent from the source layout, and castView fails if
        // the view is of another type. The quoted field name appears in that error message.
        target.mLayoutBottom = Utils.castView(Utils.findRequiredView(source, R.id.bottom, "field 'mLayoutBottom'"), R.id.bottom, "field 'mLayoutBottom'", LinearLayout.class);
        target.mOther = Utils.castView(Utils.findRequiredView(source, R.id.other, "field 'mOther'"), R.id.other, "field 'mOther'", LinearLayout.class);
        target.mUserName = Utils.castView(Utils.findRequiredView(source, R.id.username, "field 'mUserName'"), R.id.username, "field 'mUserName'", AutoCompleteTextView.class);
        target.mPassword = Utils.castView(Utils.findRequiredView(source, R.id.password, "field 'mPassword'"), R.id.password, "field 'mPassword'", AutoCompleteTextView.class);
        target.mShowPassWord = Utils.castView(Utils.findRequiredView(source, R.id.password_is_visible, "field 'mShowPassWord'"), R.id.password_is_visible, "field 'mShowPassWord'", CheckBox.class);
        // One lookup serves both the field and the listener, so the message names both.
        View view = Utils.findRequiredView(source, R.id.restore_password, "field 'mRestorePassword' and method 'onViewClicked'");
        target.mRestorePassword = Utils.castView(view, R.id.restore_password, "field 'mRestorePassword'", TextView.class);
        restorePasswordView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on a button does
        // not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same handler. The clicked view is passed on as p0,
                // so the handler can tell by its id which view was clicked.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login, "field 'mLogin' and method 'onViewClicked'");
        target.mLogin = Utils.castView(view, R.id.login, "field 'mLogin'", Button.class);
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutContent = Utils.castView(Utils.findRequiredView(source, R.id.contetn, "field 'layoutContent'"), R.id.contetn, "field 'layoutContent'", LinearLayout.class);
        target.mProgressbar = Utils.castView(Utils.findRequiredView(source, R.id.progressbar, "field 'mProgressbar'"), R.id.progressbar, "field 'mProgressbar'", ProgressBar.class);
        target.layoutAll = Utils.castView(Utils.findRequiredView(source, R.id.fragment_login, "field 'layoutAll'"), R.id.fragment_login, "field 'layoutAll'", RelativeLayout.class);

        // This view, like qq and baidu below, gets only a listener and no field on the fragment.
        view = Utils.findRequiredView(source, R.id.weixin, "method 'onViewClicked'");
        weixinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qq, "method 'onViewClicked'");
        qqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.baidu, "method 'onViewClicked'");
        baiduView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local first, because the field is cleared before the fragment's fields are
        // reset.
        LoginNewUserFragment target = this.target;
        // A second unbind call, or one after clearing, throws instead of silently doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mLayoutBottom = null;
        target.mOther = null;
        target.mUserName = null;
        target.mPassword = null;
        target.mShowPassWord = null;
        target.mRestorePassword = null;
        target.mLogin = null;
        target.layoutContent = null;
        target.mProgressbar = null;
        target.layoutAll = null;

        // Removing each listener drops the anonymous class's reference to the fragment. The stored
        // views are then nulled, so nothing here keeps them alive.
        restorePasswordView.setOnClickListener(null);
        restorePasswordView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        weixinView.setOnClickListener(null);
        weixinView = null;
        qqView.setOnClickListener(null);
        qqView = null;
        baiduView.setOnClickListener(null);
        baiduView = null;
    }
}
