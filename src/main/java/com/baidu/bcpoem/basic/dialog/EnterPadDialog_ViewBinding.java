/*
 * Attaches an EnterPadDialog to its layout. The constructor finds six views under the root: the
 * title and message text, the checkbox, the checkbox row, and the cancel and ok buttons. It casts
 * each to its declared type and stores it in the dialog. The row and both buttons get debounced
 * click listeners that all call onViewClicked, which tells them apart by id. unbind may run once;
 * it clears the six fields and removes the three listeners.
 */
package com.baidu.bcpoem.basic.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.basic.R;

public class EnterPadDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A null here means the bindings were already cleared.
     */
    private EnterPadDialog target;
    
    /**
     * Clickable views kept only so unbind can detach their listeners.
     */
    private View checkShowBarBound;
    private View cancelBound;
    private View okBound;
    
    public EnterPadDialog_ViewBinding(final EnterPadDialog target, View source) {
        this.target = target;
        
        View view;
        // Each lookup throws if the id is missing under source, and each cast throws if the view
        // has another type. The string names the field in the error.
        view = Utils.findRequiredView(source, R.id.title_content, "field 'mTitleContent'");
        target.mTitleContent = Utils.castView(view, R.id.title_content, "field 'mTitleContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.content, "field 'mContentView'");
        target.mContentView = Utils.castView(view, R.id.content, "field 'mContentView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.check_box, "field 'mCheckBox'");
        target.mCheckBox = Utils.castView(view, R.id.check_box, "field 'mCheckBox'", CheckBox.class);
        // The row, not the checkbox itself, carries the listener. onViewClicked flips the box when
        // the row is clicked.
        view = Utils.findRequiredView(source, R.id.check_show_bar, "field 'mCheckShowBar' and method 'onViewClicked'");
        target.mCheckShowBar = Utils.castView(view, R.id.check_show_bar, "field 'mCheckShowBar'", LinearLayout.class);
        checkShowBarBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancelView' and method 'onViewClicked'");
        target.mCancelView = Utils.castView(view, R.id.cancel, "field 'mCancelView'", TextView.class);
        cancelBound = view;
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
        EnterPadDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        
        // Nulled first, so a second unbind throws instead of touching cleared fields.
        this.target = null;
        
        target.mTitleContent = null;
        target.mContentView = null;
        target.mCheckBox = null;
        target.mCheckShowBar = null;
        target.mCancelView = null;
        target.mOkView = null;
        
        // Removing the listeners drops the anonymous classes that hold the dialog, so these views
        // no longer reference it.
        checkShowBarBound.setOnClickListener(null);
        checkShowBarBound = null;
        cancelBound.setOnClickListener(null);
        cancelBound = null;
        okBound.setOnClickListener(null);
        okBound = null;
    }
}
