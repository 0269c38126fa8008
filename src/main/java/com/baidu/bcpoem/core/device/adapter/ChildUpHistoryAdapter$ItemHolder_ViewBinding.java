/*
 * Binds the eight view fields of a history-row holder to views found by id in the row's view, and
 * clears them again on unbind. The constructor does all the lookups at once. unbind works a single
 * time: it drops the holder reference before clearing the fields, so a second call finds no holder
 * and throws.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ChildUpHistoryAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ChildUpHistoryAdapter.ItemHolder target;

  public ChildUpHistoryAdapter$ItemHolder_ViewBinding(ChildUpHistoryAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view is of
    // another class, so the row layout must contain every id used here.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.rl_item_uploading, "field 'itemView'", RelativeLayout.class);
    target.cbEditor = Utils.findRequiredViewAsType(source, R.id.cb_editor, "field 'cbEditor'", CheckBox.class);
    target.ivFileIcon = Utils.findRequiredViewAsType(source, R.id.sd_file_icon, "field 'ivFileIcon'", SimpleDraweeView.class);
    target.ivUnReadTag = Utils.findRequiredViewAsType(source, R.id.iv_unread_tag, "field 'ivUnReadTag'", ImageView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
    target.tvFileDate = Utils.findRequiredViewAsType(source, R.id.tv_file_date, "field 'tvFileDate'", TextView.class);
    target.tvFileState = Utils.findRequiredViewAsType(source, R.id.tv_file_state_info, "field 'tvFileState'", TextView.class);
    target.tvPadName = Utils.findRequiredViewAsType(source, R.id.pad_name, "field 'tvPadName'", TextView.class);
  }

  @Override
  public void unbind() {
    ChildUpHistoryAdapter.ItemHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so a repeated unbind fails at the check above.
    this.target = null;

    target.itemView = null;
    target.cbEditor = null;
    target.ivFileIcon = null;
    target.ivUnReadTag = null;
    target.tvFileName = null;
    target.tvFileDate = null;
    target.tvFileState = null;
    target.tvPadName = null;
  }
}
