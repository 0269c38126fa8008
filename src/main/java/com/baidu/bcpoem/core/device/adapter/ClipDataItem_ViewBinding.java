/*
 * Finds the five required child views of a clipboard row by id, casts each to its field type and
 * assigns it to the ClipDataItem. Binding fails when a view is missing or has another type. unbind
 * clears those fields once, and a second call throws because target has already been set to null.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.base.widget.swipemenu.SwipeMenuLayout;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.widget.CursorEditText;

public class ClipDataItem_ViewBinding implements Unbinder {
  private ClipDataItem target;

  public ClipDataItem_ViewBinding(ClipDataItem target, View source) {
    this.target = target;

    // The field must be a CursorEditText in the layout, since the row's touch and cursor handling
    // calls its own methods.
    target.etText = Utils.castView(Utils.findRequiredView(source, R.id.et_list_content, "field 'etText'"), R.id.et_list_content, "field 'etText'"
        , CursorEditText.class);
    target.ivCopy = Utils.castView(Utils.findRequiredView(source, R.id.iv_copy, "field 'ivCopy'"), R.id.iv_copy, "field 'ivCopy'", ImageView.class);
    target.mTvDelete = Utils.castView(Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete'"), R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    target.mTvClear = Utils.castView(Utils.findRequiredView(source, R.id.tv_clear, "field 'mTvClear'"), R.id.tv_clear, "field 'mTvClear'", TextView.class);
    target.mSmLayout = Utils.castView(Utils.findRequiredView(source, R.id.sm_layout, "field 'mSmLayout'"), R.id.sm_layout, "field 'mSmLayout'"
        , SwipeMenuLayout.class);
  }

  @Override
  public void unbind() {
    ClipDataItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail fast.
    this.target = null;

    target.etText = null;
    target.ivCopy = null;
    target.mTvDelete = null;
    target.mTvClear = null;
    target.mSmLayout = null;
  }
}
