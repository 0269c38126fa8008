/*
 * Binds the five views of an upload-list child row into a ChildHolder and releases them again.
 * These are the RecyclerView, the empty-state container, the hint text, the hint icon and the
 * reload text. Each view is found by id under the given root with findRequiredView, which throws
 * an exception naming the field if the id is absent. It is then cast to the field's declared type.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;

public class UploadListAdapter$ChildHolder_ViewBinding implements Unbinder {
    private UploadListAdapter.ChildHolder target;

    /**
     * The holder keeps these references until unbind; the string arguments only name the field in
     * the error raised for a missing or mistyped view.
     */
    public UploadListAdapter$ChildHolder_ViewBinding(UploadListAdapter.ChildHolder target, View source) {
        this.target = target;
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.rv_uploading_child, "field 'recyclerView'"), R.id.rv_uploading_child, "field 'recyclerView'", RecyclerView.class);
        target.ivDefaultEmpty = Utils.castView(Utils.findRequiredView(source, R.id.rl_load_empty, "field 'ivDefaultEmpty'"), R.id.rl_load_empty, "field 'ivDefaultEmpty'", RelativeLayout.class);
        target.tvHint = Utils.castView(Utils.findRequiredView(source, R.id.tv_default_hint, "field 'tvHint'"), R.id.tv_default_hint, "field 'tvHint'", TextView.class);
        target.ivHint = Utils.castView(Utils.findRequiredView(source, R.id.iv_default_empty, "field 'ivHint'"), R.id.iv_default_empty, "field 'ivHint'", ImageView.class);
        target.tvReload = Utils.castView(Utils.findRequiredView(source, R.id.tv_reload, "field 'tvReload'"), R.id.tv_reload, "field 'tvReload'", TextView.class);
    }

    @Override
    public void unbind() {
        UploadListAdapter.ChildHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored target is cleared before the fields, so unbind works once and any repeated
        // call throws IllegalStateException at the null check.
        this.target = null;

        target.recyclerView = null;
        target.ivDefaultEmpty = null;
        target.tvHint = null;
        target.ivHint = null;
        target.tvReload = null;
    }
}
