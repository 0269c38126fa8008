/*
 * Wires a PhotoAlbumAdapter row holder to its layout: the constructor finds the image and text
 * views by id in the row view and stores them on the holder, and unbind clears them again.
 * ButterKnife.bind in the holder's constructor creates this object.
 */
package com.baidu.bcpoem.photo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.libcommon.uiutil.widget.GalleryImageView;
import com.baidu.bcpoem.photo.R;

public class PhotoAlbumAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PhotoAlbumAdapter.MyViewHolder target;

  public PhotoAlbumAdapter$MyViewHolder_ViewBinding(PhotoAlbumAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.castView(Utils.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'", GalleryImageView.class);
    target.textView = Utils.castView(Utils.findRequiredView(source, R.id.textview, "field 'textView'"), R.id.textview, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotoAlbumAdapter.MyViewHolder target = this.target;
    // A second unbind call throws, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
  }
}
