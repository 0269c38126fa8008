/*
 * Connects ScreenShareDialog to its inflated layout. It looks up the stop-sharing text view, the
 * close icon and the share text, stores the text view in the dialog's field, and routes clicks on
 * all three to onViewClicked. The views are kept here so that unbind can detach their click
 * listeners and drop every reference, after which this binding cannot be used again.
 */
package com.baidu.bcpoem.core.device.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;

public class ScreenShareDialog_ViewBinding implements Unbinder {
    private ScreenShareDialog target;

    private View viewIconClose;

    private View viewScreenShare;

    private View viewCloseScreenShare;

    public ScreenShareDialog_ViewBinding(final ScreenShareDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent from source, and castView checks the type, so
        // a layout without these views fails at bind time rather than on click.
        view = Utils.findRequiredView(source, R.id.tv_close_screen_share, "field 'tvCloseScreenShare' and method 'onViewClicked'");
        target.tvCloseScreenShare = Utils.castView(view, R.id.tv_close_screen_share, "field 'tvCloseScreenShare'", TextView.class);
        viewCloseScreenShare = view;
        // DebouncingOnClickListener drops taps that arrive in quick succession, so a rapid double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_close, "method 'onViewClicked'");
        viewIconClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_screen_share, "method 'onViewClicked'");
        viewScreenShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ScreenShareDialog target = this.target;
        // A second unbind call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCloseScreenShare = null;

        // Listeners are cleared before the references go, so the views no longer hold on to the
        // dialog.
        viewCloseScreenShare.setOnClickListener(null);
        viewCloseScreenShare = null;
        viewIconClose.setOnClickListener(null);
        viewIconClose = null;
        viewScreenShare.setOnClickListener(null);
        viewScreenShare = null;
    }
}
