/*
 * Binds the name text and selection icon of a BrandItem from its row view and clears them on
 * unbind. Each lookup throws if the id is missing or the view has another class. A second unbind
 * throws.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;

public class BrandItem_ViewBinding implements Unbinder {
  private BrandItem target;

  public BrandItem_ViewBinding(BrandItem target, View source) {
    this.target = target;

    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_brand_model_name, "field 'tvName'"), R.id.tv_brand_model_name, "field 'tvName'", TextView.class);
    target.ivSelected = Utils.castView(Utils.findRequiredView(source, R.id.iv_brand_model_select, "field 'ivSelected'"), R.id.iv_brand_model_select, "field 'ivSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    BrandItem target = this.target;
    // target is nulled right after this check, so only the first unbind call gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivSelected = null;
  }
}
