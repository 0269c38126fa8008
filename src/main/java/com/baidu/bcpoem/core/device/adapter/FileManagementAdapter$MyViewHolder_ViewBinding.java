/*
 * Wires a MyViewHolder's six view fields to the views in its row layout and clears them again on
 * unbind. The constructor looks up each id inside the given source view and casts it to the
 * field's type, and unbind nulls the same fields, releasing the row views.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;

public class FileManagementAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FileManagementAdapter.MyViewHolder target;

  /**
   * Each lookup throws an exception naming the field if the id is missing from source or the view
   * has another type, so the row layout must contain all six ids.
   */
  public FileManagementAdapter$MyViewHolder_ViewBinding(FileManagementAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    int iconFileImg = R.id.icon_file_img;
    target.fileIcon = Utils.castView(Utils.findRequiredView(source, iconFileImg, "field 'fileIcon'"),
        iconFileImg, "field 'fileIcon'", ImageView.class);
    int fileName = R.id.file_name;
    target.fileName = Utils.castView(Utils.findRequiredView(source, fileName, "field 'fileName'"),
        fileName, "field 'fileName'", TextView.class);
    int fileSize = R.id.file_size;
    target.fileSize = Utils.castView(Utils.findRequiredView(source, fileSize, "field 'fileSize'"),
        fileSize, "field 'fileSize'", TextView.class);
    int iconArrow = R.id.icon_arrow;
    target.iconArrow = Utils.castView(Utils.findRequiredView(source, iconArrow, "field 'iconArrow'"),
        iconArrow, "field 'iconArrow'", ImageView.class);
    int checkbox = R.id.checkbox;
    target.checkBox = Utils.castView(Utils.findRequiredView(source, checkbox, "field 'checkBox'"),
        checkbox, "field 'checkBox'", CheckBox.class);
    int ivLine = R.id.iv_line;
    target.ivLine = Utils.castView(Utils.findRequiredView(source, ivLine, "field 'ivLine'"),
        ivLine, "field 'ivLine'", ImageView.class);
  }

  @Override
  public void unbind() {
    FileManagementAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call hit the exception above instead of running
    // twice.
    this.target = null;

    target.fileIcon = null;
    target.fileName = null;
    target.fileSize = null;
    target.iconArrow = null;
    target.checkBox = null;
    target.ivLine = null;
  }
}
