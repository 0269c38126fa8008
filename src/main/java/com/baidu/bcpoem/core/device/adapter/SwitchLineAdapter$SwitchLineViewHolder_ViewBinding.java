/*
 * Binds the two views of one line row (the info text and the check icon) from the inflated item
 * view into a SwitchLineAdapter view holder. Unbind clears both holder fields again and can run
 * only once per binding.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;

public class SwitchLineAdapter$SwitchLineViewHolder_ViewBinding implements Unbinder {
  private SwitchLineAdapter.SwitchLineViewHolder target;

  public SwitchLineAdapter$SwitchLineViewHolder_ViewBinding(
      SwitchLineAdapter.SwitchLineViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks the id or the view is of another type, so a
    // renamed id shows up when the holder is built, not later when the row is drawn.
    target.lineInfo = Utils.castView(Utils.findRequiredView(source, R.id.tv_line_info, "field 'lineInfo'"), R.id.tv_line_info, "field 'lineInfo'", TextView.class);
    target.check = Utils.castView(Utils.findRequiredView(source, R.id.iv_check, "field 'check'"), R.id.iv_check, "field 'check'", ImageView.class);
  }

  @Override
  public void unbind() {
    SwitchLineAdapter.SwitchLineViewHolder target = this.target;
    // Clearing target first makes a second unbind call throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineInfo = null;
    target.check = null;
  }
}
