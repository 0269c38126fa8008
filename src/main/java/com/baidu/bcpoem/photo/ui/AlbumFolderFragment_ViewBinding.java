/*
 * Connects four views from an inflated layout to fields of an AlbumFolderFragment, then lets the
 * caller disconnect them. The constructor looks each view up by resource id and casts it to the
 * field's type. unbind sets those same fields and the stored target to null, so the binding can be
 * released only once.
 */
package com.baidu.bcpoem.photo.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.libcommon.uiutil.widget.AVLoadingIndicatorView;
import com.baidu.bcpoem.photo.R;

public class AlbumFolderFragment_ViewBinding implements Unbinder {
  private AlbumFolderFragment target;

  public AlbumFolderFragment_ViewBinding(AlbumFolderFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not of the given class, so a layout mismatch fails at binding time rather than later.
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.my_recycler_view, "field 'mRecyclerView'"), R.id.my_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoadGifView = Utils.castView(Utils.findRequiredView(source, R.id.load_gif_view, "field 'mLoadGifView'"), R.id.load_gif_view, "field 'mLoadGifView'", AVLoadingIndicatorView.class);
    target.mLoadLayout = Utils.castView(Utils.findRequiredView(source, R.id.load_layout, "field 'mLoadLayout'"), R.id.load_layout, "field 'mLoadLayout'", RelativeLayout.class);
    target.mLoadTv = Utils.castView(Utils.findRequiredView(source, R.id.text_hint, "field 'mLoadTv'"), R.id.text_hint, "field 'mLoadTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AlbumFolderFragment target = this.target;
    // target is nulled just below, so a second unbind call always ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLoadGifView = null;
    target.mLoadLayout = null;
    target.mLoadTv = null;
  }
}
