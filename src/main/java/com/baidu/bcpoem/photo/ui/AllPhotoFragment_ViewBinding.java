/*
 * Connects the RecyclerView with id recycler_view to AllPhotoFragment.mRecyclerView, throwing if
 * it is missing or of the wrong type. unbind clears that field and the stored target, so a second
 * call throws IllegalStateException.
 */
package com.baidu.bcpoem.photo.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.photo.R;

public class AllPhotoFragment_ViewBinding implements Unbinder {
  private AllPhotoFragment target;

  public AllPhotoFragment_ViewBinding(AllPhotoFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllPhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the reference lets the view be garbage-collected along with its layout.
    target.mRecyclerView = null;
  }
}
