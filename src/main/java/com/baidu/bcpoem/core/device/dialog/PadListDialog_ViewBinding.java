/*
 * Connects the dialog's background view, quick-switch icon and group-name label to its
 * onViewClicked handler, using debounced click listeners. Each view is looked up as required.
 * unbind removes the listeners and drops all references, and a second call throws.
 */
package com.baidu.bcpoem.core.device.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;

public class PadListDialog_ViewBinding implements Unbinder {
    private PadListDialog target;

    private View padlistBgView;

    private View deviceQuickSwitchView;

    private View groupNameView;

    public PadListDialog_ViewBinding(final PadListDialog target, View source) {
        this.target = target;

        View view;
        // The description string names the bound method; it is used in the error raised when the
        // view is missing.
        view = Utils.findRequiredView(source, R.id.padlist_bg_view, "method 'onViewClicked'");
        padlistBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_device_quick_switch, "method 'onViewClicked'");
        deviceQuickSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_group_name, "method 'onViewClicked'");
        groupNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Unbinding twice is an error, detected by the target reference already being cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Listeners are removed so the views no longer hold the dialog.
        padlistBgView.setOnClickListener(null);
        padlistBgView = null;
        deviceQuickSwitchView.setOnClickListener(null);
        deviceQuickSwitchView = null;
        groupNameView.setOnClickListener(null);
        groupNameView = null;
    }
}
