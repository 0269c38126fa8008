/*
 * Links the eight views of an order row to an OrderListAdapter.MyViewHolder and releases them
 * again. The constructor finds each view by id in source and casts it to its declared type: a
 * ConstraintLayout, five TextViews, a NoSlidingRelativeLayout and a SwipeMenuLayout. unbind nulls
 * the same eight fields and may be called only once.
 */
package com.baidu.bcpoem.core.transaction.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.transaction.widget.NoSlidingRelativeLayout;
import com.baidu.bcpoem.base.widget.swipemenu.SwipeMenuLayout;

public class OrderListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OrderListAdapter.MyViewHolder target;

  public OrderListAdapter$MyViewHolder_ViewBinding(OrderListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if its id is missing or the view has another
    // class, so a layout change must keep these ids and view types.
    target.clCheckView = Utils.castView(Utils.findRequiredView(source, R.id.cl_check_view, "field 'clCheckView'"), R.id.cl_check_view, "field 'clCheckView'", ConstraintLayout.class);
    target.tvOrderTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'"), R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderStatus = Utils.castView(Utils.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'"), R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderType = Utils.castView(Utils.findRequiredView(source, R.id.tv_order_type, "field 'tvOrderType'"), R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvOrderName = Utils.castView(Utils.findRequiredView(source, R.id.tv_order_name, "field 'tvOrderName'"), R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    // The price field is bound to tv_order_money_num, not to an id that matches the field name.
    target.tvOrderPrice = Utils.castView(Utils.findRequiredView(source, R.id.tv_order_money_num, "field 'tvOrderPrice'"), R.id.tv_order_money_num, "field 'tvOrderPrice'", TextView.class);
    target.rlRightView = Utils.castView(Utils.findRequiredView(source, R.id.rl_right_view, "field 'rlRightView'"), R.id.rl_right_view, "field 'rlRightView'", NoSlidingRelativeLayout.class);
    target.slParentView = Utils.castView(Utils.findRequiredView(source, R.id.sl_parent_view, "field 'slParentView'"), R.id.sl_parent_view, "field 'slParentView'", SwipeMenuLayout.class);
  }

  @Override
  public void unbind() {
    OrderListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any repeat unbind fail at the check above.
    this.target = null;

    target.clCheckView = null;
    target.tvOrderTime = null;
    target.tvOrderStatus = null;
    target.tvOrderType = null;
    target.tvOrderName = null;
    target.tvOrderPrice = null;
    target.rlRightView = null;
    target.slParentView = null;
  }
}
