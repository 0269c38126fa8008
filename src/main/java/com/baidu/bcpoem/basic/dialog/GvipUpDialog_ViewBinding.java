/*
 * Connects a GvipUpDialog to its layout. The constructor finds the title text, the center image,
 * the money-lack text and the cancel and ok buttons under the root view. It casts each to its
 * expected type, stores it in the dialog, and sends clicks on the two buttons to onViewClicked.
 * unbind may run only once; it nulls those dialog fields and removes both click listeners.
 */
package com.baidu.bcpoem.basic.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.basic.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class GvipUpDialog_ViewBinding implements Unbinder {
    /**
     * unbind nulls this, so a second unbind is rejected.
     */
    private GvipUpDialog target;
    
    private View cancelBound;
    private View okBound;
    
    public GvipUpDialog_ViewBinding(final GvipUpDialog target, View source) {
        this.target = target;
        
        View view;
        view = Utils.findRequiredView(source, R.id.title_content, "field 'mTitleContent'");
        target.mTitleContent = Utils.castView(view, R.id.title_content, "field 'mTitleContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dialog_center_image, "field 'mDialogIv'");
        // castView throws when the view under this id is not a SimpleDraweeView, and the message
        // names the field.
        target.mDialogIv = Utils.castView(view, R.id.dialog_center_image, "field 'mDialogIv'", SimpleDraweeView.class);
        view = Utils.findRequiredView(source, R.id.money_lack, "field 'mMoneyLackView'");
        target.mMoneyLackView = Utils.castView(view, R.id.money_lack, "field 'mMoneyLackView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancelView' and method 'onViewClicked'");
        target.mCancelView = Utils.castView(view, R.id.cancel, "field 'mCancelView'", TextView.class);
        cancelBound = view;
        // The debounced listener forwards the clicked view, and onViewClicked tells cancel from ok
        // by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ok, "field 'mOkView' and method 'onViewClicked'");
        target.mOkView = Utils.castView(view, R.id.ok, "field 'mOkView'", TextView.class);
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
        GvipUpDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        
        // Cleared before the fields, so a repeated call hits the exception above.
        this.target = null;
        
        target.mTitleContent = null;
        target.mDialogIv = null;
        target.mMoneyLackView = null;
        target.mCancelView = null;
        target.mOkView = null;
        
        cancelBound.setOnClickListener(null);
        cancelBound = null;
        okBound.setOnClickListener(null);
        okBound = null;
    }
}
