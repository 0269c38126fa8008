/*
 * Binds PadLineDialog's rvList field to the rv_list view and sends debounced taps on
 * rl_pad_line_list to onViewClicked. unbind clears the field and that listener, and it throws if
 * called a second time.
 */
package com.baidu.bcpoem.core.device.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;

public class PadLineDialog_ViewBinding implements Unbinder {

    private PadLineDialog target;
    /**
     * Held only so unbind can remove its click listener.
     */
    private View view1196;

    public PadLineDialog_ViewBinding(final PadLineDialog target, View source) {
        this.target = target;
        target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"),
                R.id.rv_list, "field 'rvList'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.rl_pad_line_list, "method 'onViewClicked'");
        this.view1196 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PadLineDialog target = this.target;
        if (target == null) {
            // Reached when unbind has already run once and target was cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.rvList = null;

        view1196.setOnClickListener(null);
        view1196 = null;

        this.target = null;
    }
}
