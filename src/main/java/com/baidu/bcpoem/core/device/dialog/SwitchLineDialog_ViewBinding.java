/*
 * Binds SwitchLineDialog to its layout. It stores the line list's RecyclerView in the dialog and
 * routes cancel and OK taps to onViewClicked through debouncing listeners. unbind clears the field
 * and both listeners once; a second call throws IllegalStateException.
 */
package com.baidu.bcpoem.core.device.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;

public class SwitchLineDialog_ViewBinding implements Unbinder {
    private SwitchLineDialog target;

    private View viewCancel;

    private View viewOk;

    public SwitchLineDialog_ViewBinding(final SwitchLineDialog target, View source) {
        this.target = target;

        View view;
        // Lookup and type check happen together, so a missing view, or one that is not a
        // RecyclerView, fails here during binding.
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.rv_switch_line, "field 'recyclerView'"), R.id.rv_switch_line, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both buttons share one handler, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.ok, "method 'onViewClicked'");
        viewOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SwitchLineDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        // Detaching the listeners drops the anonymous classes' hold on the dialog.
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewOk.setOnClickListener(null);
        viewOk = null;
    }
}
