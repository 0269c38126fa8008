package com.baidu.bcpoem.core.transaction.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.basic.bean.PayRequestBean;
import com.baidu.bcpoem.basic.helper.pay.PayUtils;
import com.baidu.bcpoem.core.R;
import com.botian.ftyun.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.Store;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class OrderListActivityTest {

    private static final Store STORE = TestApp.SERVER.store();

    /** Opens an order through the app's gateway call, as the purchase page's pay button does. */
    private static String order(String phone, int before) {
        PayRequestBean bean = new PayRequestBean();
        bean.setGoodsId("101");
        bean.setGoodsName("VIP云手机1天");
        bean.setPayModeCode("ALIPAY");
        bean.setBizType("BUY");
        bean.setUserId("1");
        bean.setGoodsNum("1");
        // Constructing it sends the order request; nothing else is called on it.
        new PayUtils(bean) {
            @Override
            public void failure(String msg) {
                // A refused order fails the test.
                throw new AssertionError(msg);
            }

            @Override
            public void success(JSONObject data, PayRequestBean payRequestBean) {
            }

            @Override
            public void onPurchasePriceMismatchError() {
            }
        };
        // before is the account's order count so far. The new order sits at that index, e.g. the
        // second call, with before 1, returns index 1.
        TestApp.await(() -> STORE.orderIds(phone).size() > before);
        return STORE.orderIds(phone).get(before);
    }

    private static String row(RecyclerView list, int position, int id) {
        // The row must already be laid out; callers await it first.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void ordersListedWithTheirStateAndDetails() {
        String phone = "13829000001";
        AddActivationPadActivityTest.login(phone);
        String unpaid = order(phone, 0);
        String paid = order(phone, 1);
        // Only the second order is paid.
        STORE.markOrderPaid(paid);

        OrderListActivity a = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.list);
        // two order rows (the list's footer comes after them)
        TestApp.await(() -> list.findViewHolderForAdapterPosition(1) != null
                && list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_order_name) != null);

        // newest first
        assertEquals("VIP云手机1天", row(list, 1, R.id.tv_order_name));
        // Row 1 is the older order, the unpaid one.
        assertEquals("等待付款", row(list, 1, R.id.tv_order_status));
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cl_check_view).performClick();
        // The row's click starts the details screen; it is built from that intent.
        Intent details = shadowOf(a).getNextStartedActivity();
        OrderDetailsActivity d = Robolectric.buildActivity(OrderDetailsActivity.class, details).setup().get();
        assertEquals(unpaid, ((TextView) d.findViewById(R.id.tvOrderNo)).getText().toString());
        assertEquals("订单待支付", ((TextView) d.findViewById(R.id.tv_purchase_result)).getText().toString());
        // An unpaid order offers repay.
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_repay).getVisibility());

        // Row 0 is the newer order, the paid one.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_check_view).performClick();
        d = Robolectric.buildActivity(OrderDetailsActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals(paid, ((TextView) d.findViewById(R.id.tvOrderNo)).getText().toString());
        assertEquals("购买成功，云手机已分配", ((TextView) d.findViewById(R.id.tv_purchase_result)).getText().toString());
    }
}
