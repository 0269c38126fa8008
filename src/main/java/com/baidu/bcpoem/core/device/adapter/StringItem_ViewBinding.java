/*
 * Binds the name label and the selection icon of a string row into a StringItem, and clears them
 * on unbind. Each view is found by id in the source view and cast to its field type. A view that
 * is missing or of the wrong type fails, naming the quoted field.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;

public class StringItem_ViewBinding implements Unbinder {
    private StringItem target;

    public StringItem_ViewBinding(StringItem target, View source) {
        this.target = target;

        target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_brand_model_name, "field 'tvName'"), R.id.tv_brand_model_name, "field 'tvName'", TextView.class);
        target.ivSelected = Utils.castView(Utils.findRequiredView(source, R.id.iv_brand_model_select, "field 'ivSelected'"), R.id.iv_brand_model_select, "field 'ivSelected'", ImageView.class);
    }

    @Override
    public void unbind() {
        StringItem target = this.target;
        // Calling unbind a second time throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvName = null;
        target.ivSelected = null;
    }
}
