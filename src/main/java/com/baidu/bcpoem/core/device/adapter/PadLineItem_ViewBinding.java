/*
 * Binds the item's two views from its inflated layout and clears them again on unbind.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;

public class PadLineItem_ViewBinding implements Unbinder {
  private PadLineItem target;

  /**
   * findRequiredView throws if either id is missing from the source view.
   */
  public PadLineItem_ViewBinding(PadLineItem target, View source) {
    this.target = target;

    target.ctLine = Utils.castView(Utils.findRequiredView(source, R.id.ct_line, "field 'ctLine'"), R
            .id.ct_line, "field 'ctLine'", AppCompatCheckedTextView.class);
    target.tvLine = Utils.castView(Utils.findRequiredView(source, R.id.tv_line, "field 'tvLine'"), R
            .id.tv_line, "field 'tvLine'", TextView.class);
  }

  
  @Override
  public void unbind() {
    PadLineItem target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields makes a late delayTime call on the item return early.
    target.ctLine = null;
    target.tvLine = null;
  }
}
