/*
 * Binds MessageDialog's title and body TextViews, close ImageView and OK Button from the inflated
 * view. Clicks on the close and OK views go to onViewClicked through ButterKnife's debouncing
 * listener. unbind clears the fields and listeners, and it throws if called a second time.
 */
package com.baidu.bcpoem.core.user.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;

public class MessageDialog_ViewBinding implements Unbinder {
    private MessageDialog target;

    /**
     * Only the two clickable views are kept, because unbind must detach their listeners; the text
     * views need nothing beyond nulling their fields.
     */
    private View closeView;
    private View okView;

    @UiThread
    public MessageDialog_ViewBinding(MessageDialog target, View source) {
        this.target = target;

        View view;
        // The title and body take no clicks, so they are only found and cast.
        target.mTitleContent = Utils.castView(Utils.findRequiredView(source, R.id.title_content, "field 'mTitleContent'"),
                R.id.title_content, "field 'mTitleContent'", TextView.class);
        target.mMsgContent = Utils.castView(Utils.findRequiredView(source, R.id.msg_content, "field 'mMsgContent'"),
                R.id.msg_content, "field 'mMsgContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.close, "field 'mCloseView' and method 'onViewClicked'");
        // The cast fails with an error naming mCloseView if the view is not an ImageView.
        target.mCloseView = Utils.castView(view, R.id.close, "field 'mCloseView'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ok, "field 'mOkView' and method 'onViewClicked'");
        target.mOkView = Utils.castView(view, R.id.ok, "field 'mOkView'", Button.class);
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MessageDialog target = this.target;
        // The target is cleared just after this check, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleContent = null;
        target.mMsgContent = null;
        target.mCloseView = null;
        target.mOkView = null;

        // Detaching the listeners keeps late clicks from reaching a dialog whose view fields are
        // now null.
        closeView.setOnClickListener(null);
        closeView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
