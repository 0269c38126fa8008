/*
 * Binds ChangePadActivity's fields to views under a root view and sends taps on three views,
 * tv_select, back and ll_new_info, to a single onViewClicked method. Each field is looked up by
 * id, cast to its declared type and assigned directly on the activity. The three clickable views
 * are kept in fields so unbind can remove their listeners after it nulls every bound field. After
 * unbind the target reference is gone, and a second unbind throws IllegalStateException.
 */
package com.baidu.bcpoem.core.device.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;

public class ChangePadActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind uses it as a one-shot flag.
     */
    private ChangePadActivity target;

    private View tvSelectView;
    private View backView;
    private View llNewInfoView;

    @UiThread
    public ChangePadActivity_ViewBinding(ChangePadActivity target) {
        // Uses the decor view as root, so the content layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePadActivity_ViewBinding(final ChangePadActivity target, View source) {
        this.target = target;

        View view;
        // Any id missing from the layout makes the lookup throw, with the field named in the
        // message.
        view = Utils.findRequiredView(source, R.id.tv_selected_count, "field 'tvSelectedCount'");
        target.tvSelectedCount = Utils.castView(view, R.id.tv_selected_count, "field 'tvSelectedCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_device_names, "field 'tvDeviceNames'");
        target.tvDeviceNames = Utils.castView(view, R.id.tv_device_names, "field 'tvDeviceNames'", TextView.class);
        // tv_select is both a bound field and a click target, so its view is also kept in
        // tvSelectView.
        view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
        target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
        tvSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three listeners call the same method, so onViewClicked has to tell them
                // apart by the view passed in.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_pad, "field 'llSelectPad'");
        target.llSelectPad = Utils.castView(view, R.id.ll_select_pad, "field 'llSelectPad'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_notice, "field 'rlNotice'");
        target.rlNotice = Utils.castView(view, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.top_text_1, "field 'tvTopText1'");
        target.tvTopText1 = Utils.castView(view, R.id.top_text_1, "field 'tvTopText1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top_text_2, "field 'tvTopText2'");
        target.tvTopText2 = Utils.castView(view, R.id.top_text_2, "field 'tvTopText2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top_text_3, "field 'tvTopText3'");
        target.tvTopText3 = Utils.castView(view, R.id.top_text_3, "field 'tvTopText3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_os_area, "field 'clOSArea'");
        target.clOSArea = Utils.castView(view, R.id.cl_os_area, "field 'clOSArea'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_current_os, "field 'tvCurrentOs'");
        target.tvCurrentOs = Utils.castView(view, R.id.tv_current_os, "field 'tvCurrentOs'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rv_os, "field 'rvOS'");
        target.rvOS = Utils.castView(view, R.id.rv_os, "field 'rvOS'", RecyclerView.class);
        // Bound as a ConstraintLayout Group, which sets visibility for its referenced views
        // together.
        view = Utils.findRequiredView(source, R.id.group_rom, "field 'groupRom'");
        target.groupRom = Utils.castView(view, R.id.group_rom, "field 'groupRom'", Group.class);
        view = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
        // Kept as a plain View with no cast, so a view of any type with this id fits.
        target.vLine = view;
        view = Utils.findRequiredView(source, R.id.cb_un_renew_area, "field 'cbUnRenewArea'");
        target.cbUnRenewArea = Utils.castView(view, R.id.cb_un_renew_area, "field 'cbUnRenewArea'", AppCompatCheckBox.class);
        view = Utils.findRequiredView(source, R.id.rv_area, "field 'rvArea'");
        target.rvArea = Utils.castView(view, R.id.rv_area, "field 'rvArea'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_current_area, "field 'tvCurrentArea'");
        target.tvCurrentArea = Utils.castView(view, R.id.tv_current_area, "field 'tvCurrentArea'", TextView.class);
        view = Utils.findRequiredView(source, R.id.group_area, "field 'groupArea'");
        target.groupArea = Utils.castView(view, R.id.group_area, "field 'groupArea'", Group.class);
        // back and ll_new_info have no fields; only their listeners are set, and their views are
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        // ButterKnife's debouncing gate is static, so a tap on one of these views also blocks an
        // immediate tap on another.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_new_info, "method 'onViewClicked'");
        llNewInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChangePadActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Fields are nulled so the activity holds no view references after unbind.
        target.tvSelectedCount = null;
        target.tvDeviceNames = null;
        target.tvSelect = null;
        target.llSelectPad = null;
        target.rlNotice = null;
        target.tvTopText1 = null;
        target.tvTopText2 = null;
        target.tvTopText3 = null;
        target.clOSArea = null;
        target.tvCurrentOs = null;
        target.rvOS = null;
        target.groupRom = null;
        target.vLine = null;
        target.cbUnRenewArea = null;
        target.rvArea = null;
        target.tvCurrentArea = null;
        target.groupArea = null;

        // Listeners are removed so the views no longer call into the activity.
        tvSelectView.setOnClickListener(null);
        tvSelectView = null;
        backView.setOnClickListener(null);
        backView = null;
        llNewInfoView.setOnClickListener(null);
        llNewInfoView = null;
    }
}
