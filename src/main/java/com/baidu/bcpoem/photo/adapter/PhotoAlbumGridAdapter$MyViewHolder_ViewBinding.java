/*
 * Wires a PhotoAlbumGridAdapter cell holder to its layout: the constructor finds the required
 * image view by id and sets it on the holder, and unbind clears it, throwing if called twice.
 */
package com.baidu.bcpoem.photo.adapter;

import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.libcommon.uiutil.widget.GalleryImageView;
import com.baidu.bcpoem.photo.R;

public class PhotoAlbumGridAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PhotoAlbumGridAdapter.MyViewHolder target;

  public PhotoAlbumGridAdapter$MyViewHolder_ViewBinding(PhotoAlbumGridAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if the cell layout has no view with this id or that view is not a GalleryImageView.
    target.imageView = Utils.castView(Utils.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'", GalleryImageView.class);
  }

  @Override
  public void unbind() {
    PhotoAlbumGridAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
