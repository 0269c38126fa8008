/*
 * Binds OrderListActivity's annotated view fields to views in its layout and clears them again.
 * The one-argument constructor searches the activity's window decor view. Each lookup requires the
 * view to exist and to have the field's type, so a missing id or a wrong widget type fails during
 * construction. unbind nulls the fields and may run only once.
 */
package com.baidu.bcpoem.core.transaction.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.transaction.widget.SwipeMenuContainerRcyView;

public class OrderListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private OrderListActivity target;

  public OrderListActivity_ViewBinding(OrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
    this.target = target;

    // Each field description string names the field in the exception message if its view is
    // missing or has another type.
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.list, "field 'mRecyclerView'"), R.id.list, "field 'mRecyclerView'", SwipeMenuContainerRcyView.class);
    target.mXRefreshView = Utils.castView(Utils.findRequiredView(source, R.id.x_refresh_container, "field 'mXRefreshView'"), R.id.x_refresh_container, "field 'mXRefreshView'", XRefreshView.class);
    target.mTextHintView = Utils.castView(Utils.findRequiredView(source, R.id.text_hint, "field 'mTextHintView'"), R.id.text_hint, "field 'mTextHintView'", TextView.class);
    target.mIvHint = Utils.castView(Utils.findRequiredView(source, R.id.iv_hint, "field 'mIvHint'"), R.id.iv_hint, "field 'mIvHint'", ImageView.class);
    target.mLoadLayout = Utils.castView(Utils.findRequiredView(source, R.id.load_layout, "field 'mLoadLayout'"), R.id.load_layout, "field 'mLoadLayout'", RelativeLayout.class);
    target.mBtnToPay = Utils.castView(Utils.findRequiredView(source, R.id.btn_to_pay, "field 'mBtnToPay'"), R.id.btn_to_pay, "field 'mBtnToPay'", TextView.class);
    target.baseLoadLayout = Utils.castView(Utils.findRequiredView(source, R.id.base_load_layout, "field 'baseLoadLayout'"), R.id.base_load_layout, "field 'baseLoadLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mXRefreshView = null;
    target.mTextHintView = null;
    target.mIvHint = null;
    target.mLoadLayout = null;
    target.mBtnToPay = null;
    target.baseLoadLayout = null;
  }
}
