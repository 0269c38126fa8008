/*
 * Wires an ActiveViewHolder's four text fields to their views inside a row and later clears them.
 * The constructor looks up each view by id in the given source view and casts it to TextView.
 * unbind releases the holder and nulls every field, and it may run only once per instance.
 */
package com.baidu.bcpoem.core.transaction.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;

public class ActiveListAdapter$ActiveViewHolder_ViewBinding implements Unbinder {
  private ActiveListAdapter.ActiveViewHolder target;

  public ActiveListAdapter$ActiveViewHolder_ViewBinding(ActiveListAdapter.ActiveViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView fails with the quoted field name when the id is missing from source, and
    // castView fails the same way when the view found is not a TextView.
    target.tvActiveTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_active_time, "field 'tvActiveTime'"), R.id.tv_active_time, "field 'tvActiveTime'", TextView.class);
    target.tvActiveType = Utils.castView(Utils.findRequiredView(source, R.id.tv_active_type, "field 'tvActiveType'"), R.id.tv_active_type, "field 'tvActiveType'", TextView.class);
    target.tvOrderName = Utils.castView(Utils.findRequiredView(source, R.id.tv_order_name, "field 'tvOrderName'"), R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvActiveCode = Utils.castView(Utils.findRequiredView(source, R.id.tv_active_code, "field 'tvActiveCode'"), R.id.tv_active_code, "field 'tvActiveCode'", TextView.class);
  }

  @Override
  public void unbind() {
    ActiveListAdapter.ActiveViewHolder target = this.target;
    // A second unbind reaches this check because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActiveTime = null;
    target.tvActiveType = null;
    target.tvOrderName = null;
    target.tvActiveCode = null;
  }
}
