/*
 * Binds the title, message, cancel and OK TextViews of RootDialog's layout into its fields. It
 * attaches no click listeners because RootDialog sets its own in inflateView. unbind() nulls those
 * four fields and throws IllegalStateException if called a second time.
 */
package com.baidu.bcpoem.core.device.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;

public class RootDialog_ViewBinding implements Unbinder {
    private RootDialog target;

    public RootDialog_ViewBinding(RootDialog target, View source) {
        this.target = target;

        target.titleContent = Utils.castView(Utils.findRequiredView(source, R.id.title_content, "field 'titleContent'"), R.id.title_content, "field 'titleContent'", TextView.class);
        target.msgContent = Utils.castView(Utils.findRequiredView(source, R.id.msg_content, "field 'msgContent'"), R.id.msg_content, "field 'msgContent'", TextView.class);
        target.cancelView = Utils.castView(Utils.findRequiredView(source, R.id.cancel, "field 'cancelView'"), R.id.cancel, "field 'cancelView'", TextView.class);
        target.okView = Utils.castView(Utils.findRequiredView(source, R.id.ok, "field 'okView'"), R.id.ok, "field 'okView'", TextView.class);
    }

    @Override
    public void unbind() {
        RootDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what lets the null check above detect a repeated unbind().
        this.target = null;

        target.titleContent = null;
        target.msgContent = null;
        target.cancelView = null;
        target.okView = null;
    }
}
