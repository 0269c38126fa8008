/*
 * Connects BaseEditorListFragment's five @BindView fields to views under a root view, and clears
 * them again. The constructor looks up each id with Utils.findRequiredView, which fails when the
 * id is missing, and casts the result to the field's type. unbind nulls the same fields.
 */
package com.baidu.bcpoem.base.uibase.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.baidu.bcpoem.base.R;

public class BaseEditorListFragment_ViewBinding implements Unbinder {
  private BaseEditorListFragment target;

  public BaseEditorListFragment_ViewBinding(BaseEditorListFragment target, View source) {
    this.target = target;

    target.mBtnDelete = Utils.castView(Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete'"), R.id.btn_delete, "field 'mBtnDelete'", Button.class);
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.list, "field 'mRecyclerView'"), R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    target.mXRefreshView = Utils.castView(Utils.findRequiredView(source, R.id.x_refresh_container, "field 'mXRefreshView'"), R.id.x_refresh_container, "field 'mXRefreshView'", XRefreshView.class);
    target.mTextHintView = Utils.castView(Utils.findRequiredView(source, R.id.text_hint, "field 'mTextHintView'"), R.id.text_hint, "field 'mTextHintView'", TextView.class);
    target.mLoadLayout = Utils.castView(Utils.findRequiredView(source, R.id.load_layout, "field 'mLoadLayout'"), R.id.load_layout, "field 'mLoadLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BaseEditorListFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnDelete = null;
    target.mRecyclerView = null;
    target.mXRefreshView = null;
    target.mTextHintView = null;
    target.mLoadLayout = null;
  }
}
