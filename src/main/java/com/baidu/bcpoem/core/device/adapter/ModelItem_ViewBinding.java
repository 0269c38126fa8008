/*
 * Fills ModelItem's name text and check icon fields from the row view by resource id and type, and
 * nulls them on unbind. A missing or mistyped view fails at construction, and a second unbind
 * throws.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;

public class ModelItem_ViewBinding implements Unbinder {
  private ModelItem target;

  public ModelItem_ViewBinding(ModelItem target, View source) {
    this.target = target;

    target.tvName = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_brand_model_name, "field 'tvName'"), R.id.tv_brand_model_name, "field 'tvName'", TextView.class);
    target.ivSelected = Utils.castView(
        Utils.findRequiredView(source, R.id.iv_brand_model_select, "field 'ivSelected'"), R.id.iv_brand_model_select, "field 'ivSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    ModelItem target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropped before the fields are cleared, so the binding no longer holds the item.
    this.target = null;

    target.tvName = null;
    target.ivSelected = null;
  }
}
