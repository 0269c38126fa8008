/*
 * Shows the cloud phone instances of one order and lets the user copy all their instance codes in
 * one tap. getOrderDetailsIntent puts a serialized OrderBean under ORDER_BEAN, and initView reads
 * it back in onCreate to fill the list, the copy button and the refund label. The
 * isSureClickRefund flag is cleared for orders already in a refund state and by the refund success
 * callback, and set again by the failure callback. The pad-disabled refund error opens a dialog
 * whose only exit returns to the main screen.
 */
package com.baidu.bcpoem.core.transaction.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.bcpoem.base.uibase.activity.BaseMvpActivity;
import com.baidu.bcpoem.base.uibase.adapter.AdapterItem;
import com.baidu.bcpoem.base.uibase.adapter.BaseRvAdapter;
import com.baidu.bcpoem.base.utils.GlobalUtil;
import com.baidu.bcpoem.basic.dialog.NewCommonDialog;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.core.transaction.adapter.PadAssignmentItem;
import com.baidu.bcpoem.core.transaction.bean.OrderBean;
import com.baidu.bcpoem.core.transaction.presenter.OrderPadAssignmentPresenter;
import com.baidu.bcpoem.core.transaction.presenter.impl.OrderPadAssignmentPresenterImp;
import com.baidu.bcpoem.core.transaction.view.OrderPadAssignmentView;
import com.baidu.bcpoem.libcommon.listener.OnNotDoubleClickListener;
import com.baidu.bcpoem.libcommon.uiutil.ActivityStackMgr;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class OrderPadAssignmentActivity extends BaseMvpActivity<OrderPadAssignmentPresenter> implements OrderPadAssignmentView {
    public static final String ORDER_BEAN = "ORDER_BEAN";
    @BindView(R.id.rv_list)
    public RecyclerView mRvList;
    @BindView(R.id.tv_copy)
    public TextView mTvCopy;
    @BindView(R.id.tv_refund)
    public TextView mTvRefund;
    /**
     * Starts true; set false when the order status is REFUND or REFUND_FINISH or a refund
     * succeeds, and back to true when a refund fails.
     */
    private boolean isSureClickRefund = true;

    /**
     * Replaces the current primary clip with a plain-text clip labelled "text".
     */
    private void copyToClipBoard(String content) {
        ClipData clipData = ClipData.newPlainText("text", content);
        ((ClipboardManager) getSystemService("clipboard")).setPrimaryClip(clipData);
    }

    /**
     * Closes OrderDetailsActivity by name as well as this screen after launching main, so Back
     * from main reaches neither page.
     */
    private void finishToMain() {
        GlobalJumpUtil.launchMain(this);
        ActivityStackMgr.getInstance().finishActivityByName("OrderDetailsActivity");
        finish();
    }

    private boolean isRefundClickable() {
        return this.isSureClickRefund;
    }

    /**
     * The extra key must stay equal to ORDER_BEAN, because initView reads the bean back under that
     * same key.
     */
    public static Intent getOrderDetailsIntent(Context context, OrderBean orderBean) {
        Intent intent = new Intent(context, OrderPadAssignmentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ORDER_BEAN, orderBean);
        intent.putExtras(bundle);
        return intent;
    }

    private void initView() {
        final OrderBean orderBean = (OrderBean) getIntent().getSerializableExtra(ORDER_BEAN);
        // With no bean the screen finishes at once and none of the views below are set up.
        if (orderBean == null) {
            finish();
            return;
        }
        // Hidden by default; only the two refund statuses below make the label visible, each with
        // its own text.
        this.mTvRefund.setVisibility(View.GONE);
        if (TextUtils.equals(orderBean.getOrderStatus(), "REFUND")) {
            this.isSureClickRefund = false;
            this.mTvRefund.setVisibility(View.VISIBLE);
            this.mTvRefund.setText("退款中");
        } else if (TextUtils.equals(orderBean.getOrderStatus(), "REFUND_FINISH")) {
            this.isSureClickRefund = false;
            this.mTvRefund.setVisibility(View.VISIBLE);
            this.mTvRefund.setText("已退款");
        }
        this.mTvRefund.setOnClickListener(new OnNotDoubleClickListener() {
            @Override
            public void onNotDoubleClick(View view) {
                OrderPadAssignmentActivity.this.isRefundClickable();
            }
        });
        // Orientation 1 is vertical, and the list is not reversed.
        this.mRvList.setLayoutManager(new LinearLayoutManager(this, 1, false));
        List<OrderBean.InstanceInfoBean> itemVoList = orderBean.getItemVoList();
        // A null list becomes empty, so the adapter and the join loop below need no null checks.
        if (itemVoList == null) {
            itemVoList = new ArrayList<>();
        }
        this.mRvList.setAdapter(new BaseRvAdapter<OrderBean.InstanceInfoBean>(itemVoList) {
            @Override
            public AdapterItem<OrderBean.InstanceInfoBean> onCreateItem(int i2) {
                return new PadAssignmentItem();
            }
        });
        // Joins only the non-empty instance codes with commas, e.g. codes "A", "" and "B" give
        // "A,B," before the trim below.
        StringBuilder sb = new StringBuilder();
        for (OrderBean.InstanceInfoBean instanceInfoBean : itemVoList) {
            if (!TextUtils.isEmpty(instanceInfoBean.getInstanceCode())) {
                sb.append(instanceInfoBean.getInstanceCode());
                sb.append(",");
            }
        }
        // Any non-empty result ends in a comma and is at least two chars long, so this removes
        // only that trailing comma: "A,B," becomes "A,B".
        if (sb.length() > 1) {
            sb.deleteCharAt(sb.length() - 1);
        }
        final String sb2 = sb.toString();
        // With no codes at all the copy button is hidden.
        this.mTvCopy.setVisibility(TextUtils.isEmpty(sb2) ? View.GONE : View.VISIBLE);
        this.mTvCopy.setOnClickListener(new OnNotDoubleClickListener() {
            @Override
            public void onNotDoubleClick(View view) {
                // Shows a toast instead of copying when the joined string is empty.
                if (TextUtils.isEmpty(sb2)) {
                    ToastHelper.show("没有可复制的设备编号");
                    return;
                }
                OrderPadAssignmentActivity.this.copyToClipBoard(sb2);
                ToastHelper.show("已经将设备编号复制到剪贴板");
            }
        });
    }

    @Override
    public void generateOrdRefundFail(String str) {
        // Toasts and re-enables refund only while a context is still set.
        if (this.mContext != null) {
            ToastHelper.show(str);
            this.isSureClickRefund = true;
        }
    }

    @Override
    public void generateOrdRefundSuccess() {
        // On success refund is disabled again, the global order list is flagged for refresh, and
        // the label gets the same text as an order in REFUND status.
        this.isSureClickRefund = false;
        GlobalUtil.needRefreshOrderList = true;
        TextView textView = this.mTvRefund;
        // The view may already be cleared by unbinding, so it is checked before use.
        if (textView != null) {
            textView.setText("退款中");
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.basic_activity_new_layout;
    }

    @Override
    public int getMainViewLayoutId() {
        return R.layout.transaction_activity_order_pad_assignment;
    }

    @Override
    public OrderPadAssignmentPresenter initPresenter() {
        return new OrderPadAssignmentPresenterImp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolBar(R.id.title, "云手机");
        initView();
    }

    @Override
    public void onOrderRefundErrorPadDis() {
        // The dialog opens only while the activity is alive. It has no cancel button and can't be
        // dismissed, so OK, which calls finishToMain, is the only way out.
        if (LifeCycleChecker.isActivitySurvival(this)) {
            NewCommonDialog commonDialog = new NewCommonDialog();
            commonDialog.isNeedTitle(false);
            commonDialog.isContentCenter(true);
            commonDialog.isNeedCancel(false);
            commonDialog.setCancelable(false);
            commonDialog.setOkClickeListener(() -> finishToMain());
            Bundle argumentsBundle = commonDialog.getArgumentsBundle("", getResources().getString(R.string.basic_pad_refund_fail_pad_dis), "确定", "");
            openDialog(commonDialog, argumentsBundle);
        }
    }

    /**
     * Static entry point that runs finishToMain on the given activity.
     */
    public static void onDialogOkClicked(OrderPadAssignmentActivity activity) {
        activity.finishToMain();
    }
}
