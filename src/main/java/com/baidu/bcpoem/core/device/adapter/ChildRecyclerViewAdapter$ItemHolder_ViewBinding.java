/*
 * Binds each view field of ChildRecyclerViewAdapter.ItemHolder to its view in the row layout, and
 * clears those fields again. The constructor runs when ItemHolder calls ButterKnife.bind: it looks
 * up each id under the given source view and casts it to the field's type. unbind reverses this by
 * nulling every field. The target reference is the only shared state; the constructor sets it once
 * and the first unbind clears it.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ChildRecyclerViewAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null after unbind, which is how a second unbind call is detected.
   */
  private ChildRecyclerViewAdapter.ItemHolder target;

  public ChildRecyclerViewAdapter$ItemHolder_ViewBinding(ChildRecyclerViewAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing under source
    // or the view is not of the listed class. A layout change that drops or retypes one of these
    // views therefore fails here rather than on later use.
    target.itemView = Utils.castView(Utils.findRequiredView(source, R.id.ll_item_uploading, "field 'itemView'"), R.id.ll_item_uploading, "field 'itemView'", LinearLayout.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.pb_uploading, "field 'progressBar'"), R.id.pb_uploading, "field 'progressBar'", ProgressBar.class);
    target.cbEditor = Utils.castView(Utils.findRequiredView(source, R.id.cb_editor, "field 'cbEditor'"), R.id.cb_editor, "field 'cbEditor'", CheckBox.class);
    target.ivFileIcon = Utils.castView(Utils.findRequiredView(source, R.id.file_icon, "field 'ivFileIcon'"), R.id.file_icon, "field 'ivFileIcon'", SimpleDraweeView.class);
    target.tvFileName = Utils.castView(Utils.findRequiredView(source, R.id.file_name, "field 'tvFileName'"), R.id.file_name, "field 'tvFileName'", TextView.class);
    target.tvFileSize = Utils.castView(Utils.findRequiredView(source, R.id.file_total_size, "field 'tvFileSize'"), R.id.file_total_size, "field 'tvFileSize'", TextView.class);
    target.tvFileState = Utils.castView(Utils.findRequiredView(source, R.id.file_state_info, "field 'tvFileState'"), R.id.file_state_info, "field 'tvFileState'", TextView.class);
    target.ivFunction = Utils.castView(Utils.findRequiredView(source, R.id.iv_upload_function, "field 'ivFunction'"), R.id.iv_upload_function, "field 'ivFunction'", ImageView.class);
    target.tvPadName = Utils.castView(Utils.findRequiredView(source, R.id.pad_name, "field 'tvPadName'"), R.id.pad_name, "field 'tvPadName'", TextView.class);
  }

  @Override
  public void unbind() {
    ChildRecyclerViewAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call fails the check above. Nulling the
    // fields drops the holder's references to the row's views.
    this.target = null;

    target.itemView = null;
    target.progressBar = null;
    target.cbEditor = null;
    target.ivFileIcon = null;
    target.tvFileName = null;
    target.tvFileSize = null;
    target.tvFileState = null;
    target.ivFunction = null;
    target.tvPadName = null;
  }
}
