/*
 * Lists purchase orders in a load-more RecyclerView. Each row shows the goods name, creation time,
 * status and price, and labels the order as new or as a renewal. onBindViewHolder fills a row from
 * the OrderBean at its position and styles it by whether the status equals FINISH. It wires two
 * actions to the registered OrderItemCheckListener: tapping the check area reports a check, and
 * tapping the swipe menu's right panel reports a delete and closes the menu. The listener field is
 * read at click time, so it can be registered after rows are already bound.
 */
package com.baidu.bcpoem.core.transaction.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.bcpoem.base.uibase.adapter.BaseRecyclerLoadMoreAdapter;
import com.baidu.bcpoem.basic.helper.pay.AmountUtils;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.transaction.bean.OrderBean;
import com.baidu.bcpoem.core.transaction.widget.NoSlidingRelativeLayout;
import com.baidu.bcpoem.libcommon.commonutil.TimeUtil;
import com.baidu.bcpoem.libcommon.listener.OnNotDoubleClickListener;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.base.widget.swipemenu.SwipeMenuLayout;

import java.util.List;

/**
 * description: 购买记录列表适配器
 */
public class OrderListAdapter extends BaseRecyclerLoadMoreAdapter<OrderBean> {

    /**
     * Null until setOrderItemCheckListener runs; both click paths check it and do nothing while it
     * is unset.
     */
    private OrderItemCheckListener mListener;

    public OrderListAdapter(Context context,
                            List<OrderBean> data) {
        super(context, data);
        // Footer prompt shown while more purchase records can be loaded.
        getFooter().setLoadMoreReady("上拉获取更多购买记录");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType,
                                                      boolean isItem) {
        // Inflated with attachToRoot false so RecyclerView attaches the row itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.transaction_item_order_list_new_process, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        if (null == holder || !(holder instanceof MyViewHolder)) {
            return;
        }
        MyViewHolder holder1 = (MyViewHolder) holder;
        final List<OrderBean> data = getData();
        OrderBean itemData = data.get(position);
        if (null == holder || null == itemData) {
            return;
        }
        holder1.tvOrderName.setText(itemData.getGoodsName());
        holder1.tvOrderTime.setText(TimeUtil.longToDateTime(itemData.getCreateTime()));
        holder1.tvOrderStatus.setText(itemData.getOrderStatusStr());

        Long orderPrice = Long.valueOf(itemData.getOrderPrice());

        // If AmountUtils.changeF2Y throws, the message is printed and the row keeps this preset
        // 0.00 text instead of failing the bind.
        String amountPrice = "0.00";
        try {
            amountPrice = AmountUtils.changeF2Y(orderPrice);
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
        holder1.tvOrderPrice.setText(amountPrice);
        // Only the exact value RENEWAL selects the renewal label. Every other business type,
        // including unknown ones, falls to default and shows the new-purchase label, even though
        // default is written first.
        switch (itemData.getOrderBizType()) {
            default: {
                holder1.tvOrderType.setText("新增");
                break;
            }
            case "RENEWAL": {
                holder1.tvOrderType.setText("续费");
                break;
            }
        }

        // FINISH rows get the _blue drawables and the describe color; every other status gets the
        // _gray drawables and the _red color. Both branches set all three properties, so a reused
        // row never keeps the previous order's styling.
        if (TextUtils.equals(itemData.getOrderStatus(), "FINISH")) {
            holder1.tvOrderType.setBackground(context.getResources().getDrawable(R.drawable.transaction_bg_oval_order_state_blue));
            holder1.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.transaction_text_color_purchase_describe));
            holder1.clCheckView.setBackground(context.getResources().getDrawable(R.drawable.transaction_bg_order_item_blue));
        } else {
            holder1.tvOrderType.setBackground(context.getResources().getDrawable(R.drawable.transaction_bg_oval_order_state_gray));
            holder1.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.transaction_text_color_purchase_describe_red));
            holder1.clCheckView.setBackground(context.getResources().getDrawable(R.drawable.transaction_bg_order_item_gray));
        }
        // A fresh listener is installed on every bind and captures this bind's itemData, so a
        // reused holder reports the order it currently shows.
        holder1.clCheckView.setOnClickListener(new OnNotDoubleClickListener() {
            @Override
            public void onNotDoubleClick(View v) {
                if (mListener != null) {
                    mListener.onItemCheck(itemData);
                }
            }
        });

        // A reused row may still have its right menu open from the item it showed before; it is
        // closed here on rebind.
        if (holder1.slParentView.isRightMenuOpen()) {
            holder1.slParentView.smoothCloseMenu(1);
        }
        // The lambda captures itemData and holder1, so a delete reports this row's order and
        // closes this row's menu.
        holder1.rlRightView.setOnLayoutClickLinear(v -> onDeleteClick(itemData, holder1, v));
    }

    /**
     * 注册监听事件
     */
    public void setOrderItemCheckListener(OrderItemCheckListener listener) {
        // Replaces any earlier listener; passing null turns off both row callbacks.
        this.mListener = listener;
    }

    /**
     * Receives row events: onItemCheck for a tap on the check area and onDeleteItem for a tap on
     * the right panel.
     */
    public interface OrderItemCheckListener {

        void onItemCheck(OrderBean orderBean);

        void onDeleteItem(OrderBean orderBean);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cl_check_view)
        public ConstraintLayout clCheckView;

        @BindView(R.id.tv_order_time)
        public TextView tvOrderTime;

        @BindView(R.id.tv_order_status)
        public TextView tvOrderStatus;

        @BindView(R.id.tv_order_type)
        public TextView tvOrderType;

        @BindView(R.id.tv_order_name)
        public TextView tvOrderName;

        @BindView(R.id.tv_order_money_num)
        public TextView tvOrderPrice;

        @BindView(R.id.rl_right_view)
        public NoSlidingRelativeLayout rlRightView;

        @BindView(R.id.sl_parent_view)
        public SwipeMenuLayout slParentView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * With no listener, a delete tap does nothing and the menu stays open. With one, the listener
     * is told first and the right menu is closed afterwards.
     */
    private void onDeleteClick(OrderBean orderBean, MyViewHolder holder, View v) {
        if (mListener != null) {
            mListener.onDeleteItem(orderBean);
            holder.slParentView.smoothCloseRightMenu();
        }
    }
}
