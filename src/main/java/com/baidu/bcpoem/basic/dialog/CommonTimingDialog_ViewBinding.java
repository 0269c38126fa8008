/*
 * Wires a CommonTimingDialog to its layout through ButterKnife helpers. The constructor finds the
 * title and message text views and the cancel and ok buttons under the root view, stores them in
 * the dialog's fields, and sends clicks on both buttons to the dialog's onViewClicked. unbind
 * reverses this exactly once: it nulls the dialog's view fields and detaches both click listeners.
 */
package com.baidu.bcpoem.basic.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.basic.R;

public class CommonTimingDialog_ViewBinding implements Unbinder {
    /**
     * Dialog being bound. unbind sets it to null, which is how a second unbind call is detected
     * and rejected.
     */
    private CommonTimingDialog target;
    
    /**
     * Button views kept only so unbind can remove the listeners attached in the constructor.
     */
    private View okBound;
    private View cancelBound;
    
    public CommonTimingDialog_ViewBinding(final CommonTimingDialog target, View source) {
        this.target = target;
        
        View view;
        // findRequiredView throws when the id is absent under source, so the layout must contain
        // every id looked up here. The string names the field in that error message.
        view = Utils.findRequiredView(source, R.id.title_content, "field 'titleContent'");
        target.titleContent = Utils.castView(view, R.id.title_content, "field 'titleContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.msg_content, "field 'msgContent'");
        target.msgContent = Utils.castView(view, R.id.msg_content, "field 'msgContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancelView' and method 'onViewClicked'");
        target.cancelView = Utils.castView(view, R.id.cancel, "field 'cancelView'", TextView.class);
        cancelBound = view;
        // The debouncing listener suppresses rapid repeat clicks and passes the clicked view on,
        // so onViewClicked can tell cancel from ok by id.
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
        CommonTimingDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        
        // Cleared before the fields, so a repeated call reaches the exception above.
        this.target = null;
        
        target.titleContent = null;
        target.msgContent = null;
        target.cancelView = null;
        target.okView = null;
        
        cancelBound.setOnClickListener(null);
        cancelBound = null;
        okBound.setOnClickListener(null);
        okBound = null;
    }
}
