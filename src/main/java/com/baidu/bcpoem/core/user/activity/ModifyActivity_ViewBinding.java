/*
 * Binds ModifyActivity's save text view from the layout and clears it again on unbind.
 */
package com.baidu.bcpoem.core.user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;

public class ModifyActivity_ViewBinding implements Unbinder {

    private ModifyActivity target;

    public ModifyActivity_ViewBinding(ModifyActivity target) {
        // Without an explicit root, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ModifyActivity_ViewBinding(ModifyActivity target, View source) {
        this.target = target;
        // findRequiredView throws if tv_function is missing from the layout.
        target.mSaveView = Utils.castView(Utils.findRequiredView(source, R.id.tv_function, "field 'mSaveView'"), R.id.tv_function, "field 'mSaveView'", TextView.class);
    }

    @Override
    public void unbind() {
        ModifyActivity target = this.target;
        // Calling unbind a second time throws, because target has already been set to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mSaveView = null;
    }
}
