/*
 * Connects NewClipboardDialog to its layout. The constructor finds each required view by id in
 * source, casts it and stores it in the dialog's public fields. Taps on the add and clear-all
 * views go through debouncing listeners to the dialog's onClick. unbind reverses this by clearing
 * those fields and listeners, and it may be called only once.
 */
package com.baidu.bcpoem.core.device.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.bcpoem.base.widget.NoTouchRecyclerView;
import com.baidu.bcpoem.core.R;

public class NewClipboardDialog_ViewBinding implements Unbinder {
    private NewClipboardDialog target;
    /**
     * Views kept so unbind can detach their click listeners.
     */
    private View view128d;
    private View viewee9;

    public NewClipboardDialog_ViewBinding(final NewClipboardDialog target, View source) {
        this.target = target;
        target.mTvClipCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_clipboard_size, "field 'mTvClipCount'"),
                R.id.tv_clipboard_size, "field 'mTvClipCount'", TextView.class);
        // Throws if the layout has no view with this id, naming the field and method in the
        // message.
        View view128d = Utils.findRequiredView(source, R.id.tv_all_clear, "field 'mTvAllClear' and method 'onClick'");
        target.mTvAllClear = Utils.castView(view128d, R.id.tv_all_clear, "field 'mTvAllClear'", TextView.class);
        this.view128d = view128d;
        view128d.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Both bound views share the one onClick, which tells them apart by view id.
                target.onClick(view);
            }
        });
        target.mRvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'mRvList'"),
                R.id.rv_list, "field 'mRvList'", NoTouchRecyclerView.class);
        View viewee9 = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
        target.ivAdd = Utils.castView(viewee9, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        this.viewee9 = viewee9;
        viewee9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mLLEmpty = Utils.castView(Utils.findRequiredView(source, R.id.ll_empty, "field 'mLLEmpty'"),
                R.id.ll_empty, "field 'mLLEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NewClipboardDialog target = this.target;
        if (target == null) {
            // A second unbind call fails here, since the first call cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mTvClipCount = null;
        target.mTvAllClear = null;
        target.mRvList = null;
        target.ivAdd = null;
        target.mLLEmpty = null;

        view128d.setOnClickListener(null);
        view128d = null;
        viewee9.setOnClickListener(null);
        viewee9 = null;

        this.target = null;
    }
}
