package com.baidu.bcpoem.basic.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.bcpoem.basic.R;

/**
 * Binds the title, message and the two buttons of CommonDialog, and routes both button clicks to
 * its onViewClicked.
 */
public class CommonDialog_ViewBinding implements Unbinder {
    private CommonDialog target;

    private View okBound;
    private View cancelBound;

    public CommonDialog_ViewBinding(final CommonDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id; the message names the field it was
        // for.
        view = Utils.findRequiredView(source, R.id.title_content, "field 'titleContent'");
        target.titleContent = Utils.castView(view, R.id.title_content, "field 'titleContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.msg_content, "field 'msgContent'");
        target.msgContent = Utils.castView(view, R.id.msg_content, "field 'msgContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancelView' and method 'onViewClicked'");
        target.cancelView = Utils.castView(view, R.id.cancel, "field 'cancelView'", TextView.class);
        cancelBound = view;
        // DebouncingOnClickListener drops a click that follows another bound click too closely.
        // This comes on top of the dialog's own ClickUtil check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ok, "field 'okView' and method 'onViewClicked'");
        target.okView = Utils.castView(view, R.id.ok, "field 'okView'", TextView.class);
        okBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CommonDialog target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleContent = null;
        target.msgContent = null;
        target.cancelView = null;
        target.okView = null;

        // The click listeners are removed so the views stop referring to the dialog.
        cancelBound.setOnClickListener(null);
        cancelBound = null;
        okBound.setOnClickListener(null);
        okBound = null;
    }
}
