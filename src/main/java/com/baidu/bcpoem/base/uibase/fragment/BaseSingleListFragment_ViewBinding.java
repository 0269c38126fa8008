/*
 * ButterKnife binding for BaseSingleListFragment. The constructor finds the four required views in
 * source by id and casts them into the target's fields, and unbind clears them again. A binding
 * can be unbound only once.
 */
package com.baidu.bcpoem.base.uibase.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.baidu.bcpoem.base.R;

public class BaseSingleListFragment_ViewBinding implements Unbinder {
  private BaseSingleListFragment target;

  public BaseSingleListFragment_ViewBinding(BaseSingleListFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not of the given class; the quoted text names the field in that error.
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.list, "field 'mRecyclerView'"), R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    target.mXRefreshView = Utils.castView(Utils.findRequiredView(source, R.id.x_refresh_container, "field 'mXRefreshView'"), R.id.x_refresh_container, "field 'mXRefreshView'", XRefreshView.class);
    target.mTextHintView = Utils.castView(Utils.findRequiredView(source, R.id.text_hint, "field 'mTextHintView'"), R.id.text_hint, "field 'mTextHintView'", TextView.class);
    target.mLoadLayout = Utils.castView(Utils.findRequiredView(source, R.id.load_layout, "field 'mLoadLayout'"), R.id.load_layout, "field 'mLoadLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BaseSingleListFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the bound views.
    target.mRecyclerView = null;
    target.mXRefreshView = null;
    target.mTextHintView = null;
    target.mLoadLayout = null;
  }
}
