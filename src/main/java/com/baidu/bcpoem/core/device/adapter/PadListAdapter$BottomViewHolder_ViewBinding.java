/*
 * Connects a bottom holder to its footer views: the constructor finds each required view in source
 * by id, casts it to the field's type and stores it on the holder, and unbind later drops those
 * references again.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;

public class PadListAdapter$BottomViewHolder_ViewBinding implements Unbinder {
    private PadListAdapter.BottomViewHolder target;

    public PadListAdapter$BottomViewHolder_ViewBinding(PadListAdapter.BottomViewHolder target, View source) {
        this.target = target;

        target.mFooterContentLayout = Utils.castView(Utils.findRequiredView(source, R.id.footer_content, "field 'mFooterContentLayout'"), R.id.footer_content, "field 'mFooterContentLayout'", RelativeLayout.class);
        target.mLoadingBar = Utils.castView(Utils.findRequiredView(source, R.id.loading_Bar, "field 'mLoadingBar'"), R.id.loading_Bar, "field 'mLoadingBar'", ProgressBar.class);
        target.mTvLoadHint = Utils.castView(Utils.findRequiredView(source, R.id.tv_load_hint, "field 'mTvLoadHint'"), R.id.tv_load_hint, "field 'mTvLoadHint'", TextView.class);
    }

    @Override
    public void unbind() {
        PadListAdapter.BottomViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once; clearing the three fields afterwards stops the holder from referencing the
        // footer views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFooterContentLayout = null;
        target.mLoadingBar = null;
        target.mTvLoadHint = null;
    }
}
