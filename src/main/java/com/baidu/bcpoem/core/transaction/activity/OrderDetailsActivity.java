/*
 * Shows one purchase order that arrives in the launching Intent, and lets the user copy its
 * number, delete it, pay again or open its assigned devices. onCreate reads the OrderBean before
 * the base class builds the layout. initView then fills the views, and click listeners hand work
 * to the MVP presenter (delete, order query) or to the payment presenter registered as a lifecycle
 * presenter. Presenter results come back through the OrderDetailView callbacks, which stop
 * loading, show toasts, change the refund flag or finish with a result. isSureClickRefund is
 * shared state: false for refund statuses or after a refund request succeeds, true again on
 * failure, and it gates the tv_look click.
 */
package com.baidu.bcpoem.core.transaction.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseMvpActivity2;
import com.baidu.bcpoem.base.utils.GlobalUtil;
import com.baidu.bcpoem.basic.bean.OrderConfirm;
import com.baidu.bcpoem.basic.dialog.NewCommonDialog;
import com.baidu.bcpoem.basic.helper.pay.AmountUtils;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.core.transaction.bean.OrderBean;
import com.baidu.bcpoem.core.transaction.biz.orderlist.OrderPaySubmitProcessPresenter;
import com.baidu.bcpoem.core.transaction.presenter.OrderDetailPresenter;
import com.baidu.bcpoem.core.transaction.presenter.impl.OrderDetailPresenterImp;
import com.baidu.bcpoem.core.transaction.view.OrderDetailView;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.TimeUtil;
import com.baidu.bcpoem.libcommon.listener.OnNotDoubleClickListener;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.Arrays;
import java.util.List;

public class OrderDetailsActivity extends BaseMvpActivity2<OrderDetailPresenter> implements OrderDetailView {
    /**
     * Extra key used both by getOrderDetailsIntent when building the Intent and by onCreate when
     * reading the bean back.
     */
    public static final String ORDER_BEAN = "ORDER_BEAN";

    @BindView(R.id.tv_purchase_result)
    public TextView mTvPurchaseResult;

    @BindView(R.id.tvOrderNo)
    public TextView mTvOrderNo;

    @BindView(R.id.iv_copy_order_no)
    public ImageView mIvCopyOrderNo;

    @BindView(R.id.tvDevTime)
    public TextView mTvDevTime;

    @BindView(R.id.tvPurchaseType)
    public TextView mTvPurchaseType;

    @BindView(R.id.tvSetMenu)
    public TextView mTvSetMenu;

    @BindView(R.id.tvActualPaid)
    public TextView mTvActualPaid;

    @BindView(R.id.tv_count)
    public TextView mTvCount;

    @BindView(R.id.tv_names)
    public TextView mTvName;

    @BindView(R.id.tv_look)
    public TextView mTvLook;

    @BindView(R.id.tvPayWay)
    public TextView mTvPayWay;

    @BindView(R.id.tv_function)
    public TextView tvFunction;

    @BindView(R.id.ll_repay)
    public LinearLayout llRepay;

    @BindView(R.id.iv_status_img)
    public ImageView ivStatusImg;

    @BindView(R.id.ll_cloud_phone)
    public LinearLayout llCloudPhone;

    /**
     * Order shown for the whole screen; it is null only while onCreate is ending early, and
     * initView writes the joined instance codes into it before it is passed to the assignment
     * screen.
     */
    public OrderBean mOrderBean;

    /**
     * Registered with the base class through getLifeCyclePresenters; it runs the repay flow and
     * receives the order query results forwarded by getOrderQuerySuccess and getOrderQueryFail.
     */
    private OrderPaySubmitProcessPresenter orderPaySubmitProcessPresenter
            = new OrderPaySubmitProcessPresenter();

    private boolean isSureOrdRefund = false;
    /**
     * While true, tapping tv_look opens the device assignment screen; it is turned off for refund
     * statuses and after a successful refund request.
     */
    private boolean isSureClickRefund = true;

    /**
     * Sets a plain-text clip labelled "text" as the primary clip, replacing whatever the clipboard
     * held.
     */
    private void copyToClipBoard(String strContent) {
        ClipData clipData = ClipData.newPlainText("text", strContent);
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(clipData);
    }

    /**
     * The bean goes in as a Serializable under ORDER_BEAN, so onCreate can read it back with
     * getSerializableExtra.
     */
    public static Intent getOrderDetailsIntent(Context context,
                                               OrderBean orderBean) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ORDER_BEAN, orderBean);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * 填充订单详情信息
     */
    private void initView() {
        //交易结果
        if (mTvPurchaseResult != null) {
            // This text is provisional: each of the three status branches at the end of initView
            // replaces it with a string resource.
            mTvPurchaseResult.setText(mOrderBean.getOrderStatusStr());
        }
        if (mTvOrderNo != null) {
            mTvOrderNo.setText(mOrderBean.getOrderId());
        }
        if (mTvPayWay != null) {
            String payWay;
            // Any pay mode other than ALIPAY or WECHAT_PAY leaves the field blank.
            switch (mOrderBean.getPayMode()) {
                case "ALIPAY":
                    payWay = "支付宝";
                    break;
                case "WECHAT_PAY":
                    payWay = "微信";
                    break;
                default:
                    payWay = "";
            }

            mTvPayWay.setText(payWay);
        }
        if (mTvActualPaid != null) {
            Long price = Long.valueOf(mOrderBean.getOrderPrice());
            String orderPrice = "0.00";
            try {
                // If changeF2Y throws, the text falls back to "0.00" followed by the currency
                // suffix.
                orderPrice = AmountUtils.changeF2Y(price);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mTvActualPaid.setText(orderPrice + "元");
        }
        if (mTvPurchaseType != null) {
            String type;
            // Every biz type except RENEWAL, unknown ones included, gets the same label as BUY.
            switch (mOrderBean.getOrderBizType()) {
                case "BUY":
                    type = "新增";
                    break;
                case "RENEWAL":
                    type = "续费";
                    break;
                default:
                    type = "新增";
            }
            mTvPurchaseType.setText(type);
        }
        if (mTvSetMenu != null) {
            mTvSetMenu.setText(mOrderBean.getGoodsName());
        }

        if (mTvDevTime != null) {
            mTvDevTime.setText(TimeUtil.longToDateTime(mOrderBean.getCreateTime()));
        }

        if (mTvCount != null) {
            mTvCount.setText(String.valueOf(mOrderBean.getItemCount()));
        }

        // Builds a comma list of non-empty instance codes, e.g. codes "A", "" and "B" give "A,B,"
        // and then "A,B" once the trailing comma is removed.
        List<OrderBean.InstanceInfoBean> itemVoList = mOrderBean.getItemVoList();
        StringBuilder sb = new StringBuilder();
        String listJoin = "";
        if (itemVoList != null && itemVoList.size() > 0) {
            for (OrderBean.InstanceInfoBean bean : itemVoList) {
                if (!TextUtils.isEmpty(bean.getInstanceCode())) {
                    sb.append(bean.getInstanceCode() + ",");
                }
            }
            // When every code was empty the builder stays empty, and this check keeps deleteCharAt
            // from running on it.
            if (sb.length() > 1) {
                sb.deleteCharAt(sb.length() - 1);
            }
            listJoin = sb.toString();

            // Written back only when the list has items, so an order without items keeps whatever
            // pad code it already had.
            mOrderBean.setPadCode(listJoin);
        }


        if (mTvName != null) {
            // An empty join shows the fallback label instead of a blank field.
            mTvName.setText(TextUtils.isEmpty(listJoin) ? "失败" : listJoin);
        }


        // FINISH shows success and NON_PAYMENT shows the repay row; every other status, refund
        // ones included, gets the failure image and text.
        if (TextUtils.equals(mOrderBean.getOrderStatus(), "FINISH")) {
            if (ivStatusImg != null) {
                ivStatusImg.setImageResource(R.drawable.transaction_img_assemble_success);
            }
            if (mTvPurchaseResult != null) {
                mTvPurchaseResult.setText(R.string.transaction_purchase_distribute_success);
            }
        } else if (TextUtils.equals(mOrderBean.getOrderStatus(), "NON_PAYMENT")) {

            if (ivStatusImg != null) {
                ivStatusImg.setImageResource(R.drawable.transaction_img_assemble_wait_pay);
            }
            if (mTvPurchaseResult != null) {
                mTvPurchaseResult.setText(R.string.transaction_purchase_distribute_wait_pay);
            }
            if (llRepay != null) {
                llRepay.setVisibility(View.VISIBLE);
            }
            // Unpaid new purchases hide the cloud phone row, while unpaid renewals keep it.
            if (llCloudPhone != null && TextUtils.equals(mOrderBean.getOrderBizType(), "BUY")) {
                llCloudPhone.setVisibility(View.GONE);
            }
        } else {
            if (ivStatusImg != null) {
                ivStatusImg.setImageResource(R.drawable.transaction_img_assemble_failed);
            }
            if (mTvPurchaseResult != null) {
                mTvPurchaseResult.setText(R.string.transaction_purchase_distribute_error);
            }
            // Among the failure statuses only EXPIRED and FAIL hide the cloud phone row.
            if (llCloudPhone != null && (TextUtils.equals(mOrderBean.getOrderStatus(), "EXPIRED")
                    || TextUtils.equals(mOrderBean.getOrderStatus(), "FAIL"))) {
                llCloudPhone.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean isNeedLoadingLayout() {
        return true;
    }

    @Override
    public OrderDetailPresenter initPresenter() {
        return new OrderDetailPresenterImp();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.basic_activity_new_layout;
    }

    @Override
    public int getMainViewLayoutId() {
        // Works with the early return in onCreate: with no bean, the layout id 0 is returned and
        // the screen is already finishing.
        if (mOrderBean == null) {
            finish();
            return 0;
        }
        return R.layout.transaction_layout_purchase_record_success;
    }

    @Override
    public List<? extends BaseActBizPresenter> getLifeCyclePresenters() {
        // Hands the payment presenter to the base class so that it follows this activity's
        // lifecycle.
        return Arrays.asList(orderPaySubmitProcessPresenter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bean has to be read before super.onCreate, because the base class calls
        // getMainViewLayoutId during creation and that method checks mOrderBean. finish() does not
        // stop execution, so onCreate returns right after super.onCreate when the bean is null.
        mOrderBean = (OrderBean) getIntent().getSerializableExtra(ORDER_BEAN);
        if (mOrderBean == null) {
            finish();
        }
        super.onCreate(savedInstanceState);
        if (mOrderBean == null) {
            return;
        }
        setUpToolBar(R.id.title, "购买记录");

        // Title-bar entry for deleting the order; the tap goes through the confirm dialog before
        // any request is sent.
        tvFunction.setVisibility(View.VISIBLE);
        tvFunction.setText("删除订单");
        tvFunction.setOnClickListener(v -> {
            showDeleteConfirmDialog(v);
        });

        initView();

        if (mIvCopyOrderNo != null) {
            mIvCopyOrderNo.setOnClickListener(new OnNotDoubleClickListener() {
                @Override
                public void onNotDoubleClick(View view) {
                    if (mOrderBean != null) {
                        copyToClipBoard(mOrderBean.getOrderId());
                        ToastHelper.show("已经将订单号复制到剪贴板");
                    }
                }
            });
        }

        if (mTvLook != null) {
            if (mOrderBean != null) {
                // Refund statuses replace the link text and turn off its click action.
                if (TextUtils.equals(mOrderBean.getOrderStatus(), "REFUND")) {
                    isSureClickRefund = false;
                    mTvLook.setText("退款中");
                } else if (TextUtils.equals(mOrderBean.getOrderStatus(), "REFUND_FINISH")) {
                    isSureClickRefund = false;
                    mTvLook.setText("已退款");
                }
            }

            mTvLook.setOnClickListener(new OnNotDoubleClickListener() {
                @Override
                public void onNotDoubleClick(View view) {
                    // The listener reads the flag on each tap, so later refund callbacks change
                    // its behavior without rebinding it.
                    if (isSureClickRefund) {
                        if (mOrderBean != null) {
                            Intent intent = OrderPadAssignmentActivity.getOrderDetailsIntent(OrderDetailsActivity.this, mOrderBean);
                            startActivity(intent);
                        }
                    }
                }
            });
        }

        if (llRepay != null) {
            llRepay.setOnClickListener(new OnNotDoubleClickListener() {
                @Override
                public void onNotDoubleClick(View v) {
                    // Starts the repay flow inside the payment presenter; order query results come
                    // back to it through this activity's callbacks.
                    if (mOrderBean != null && orderPaySubmitProcessPresenter != null) {
                        orderPaySubmitProcessPresenter.submitPay();
                    }
                }
            });
        }


    }

    /**
     * 删除订单
     */
    private void deleteOrderFromDetails() {
        if (mPresenter != null) {
            // Loading is shown before the request; delOrderSuccess and delOrderFail both stop it.
            showLoading("");
            mPresenter.delOrder(mOrderBean);
        }
    }

    @Override
    public void delOrderSuccess(OrderBean orderBean) {
        stopLoading();
        ToastHelper.show("删除成功");
        Intent intent = new Intent();
        // Returns the screen's own mOrderBean under "orderData", not the bean passed to this
        // callback.
        intent.putExtra("orderData", mOrderBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void delOrderFail(String msg) {
        stopLoading();
        ToastHelper.show(msg);
    }

    @Override
    public void getOrderQuerySuccess(OrderConfirm orderConfirm) {
        // Stops loading before handing the confirmed order to the payment presenter.
        stopLoading();
        if (orderPaySubmitProcessPresenter != null) {
            orderPaySubmitProcessPresenter.onOrderDetailSuccess(orderConfirm);
        }
    }

    @Override
    public void getOrderQueryFail(String msg) {
        stopLoading();
        if (!TextUtils.isEmpty(msg)) {
            ToastHelper.show(msg);
        }
        if (orderPaySubmitProcessPresenter != null) {
            orderPaySubmitProcessPresenter.onOrderDetailFail();
        }
    }

    @Override
    public void onOrderRefundErrorPadDis() {
        // Skips the dialog when the activity is no longer alive.
        if (!LifeCycleChecker.isActivitySurvival(this)) {
            return;
        }
        NewCommonDialog dialog = new NewCommonDialog();
        dialog.isNeedTitle(false);
        dialog.isContentCenter(true);
        dialog.isNeedCancel(false);
        // The dialog cannot be dismissed and has no cancel button, so OK, which opens the main
        // screen and finishes this one, is the only way out.
        dialog.setCancelable(false);
        dialog.setOkClickeListener(() -> {
            launchMainAndFinishAfterRefundError();
        });
        openDialog(dialog, dialog.getArgumentsBundle("",
                getResources().getString(R.string.basic_pad_refund_fail_pad_dis), "确定", ""));
    }


    /**
     * Public entry for an order query; the result arrives through getOrderQuerySuccess or
     * getOrderQueryFail.
     */
    public void getOrderQuery(String orderNo) {
        if (mPresenter != null) {
            mPresenter.getOrderQuery(orderNo);
        }
    }


    /**
     * 删除订单确认dialog
     */
    private void showDeleteConfirmDialog(View areaTv) {
        // Rapid repeat taps are ignored, so only one dialog opens.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        NewCommonDialog dialog = new NewCommonDialog();
        dialog.isContentCenter(true);
        dialog.isNeedTitle(false);
        // Deletion runs from the dialog's cancel-click listener, not an OK listener, so this must
        // stay matched to the button labels passed to getArgumentsBundle.
        dialog.setonCancelClickedListener(() -> {
            deleteOrderFromDetails();
        });
        openDialog(dialog, dialog.getArgumentsBundle(
                "", "是否确认删除？", "取消", "确定"));
    }

    @Override
    public void generateOrdRefundSuccess() {
        isSureClickRefund = false;
        // Sets the shared refresh flag in GlobalUtil and marks the link as refunding.
        GlobalUtil.needRefreshOrderList = true;
        if (mTvLook != null) {
            mTvLook.setText("退款中");
        }
    }

    @Override
    public void generateOrdRefundFail(String msg) {
        // Returns without any change if the context is gone; otherwise it shows the message and
        // enables the refund link again so the user can retry.
        if (mContext == null) {
            return;
        }
        ToastHelper.show(msg);

        isSureClickRefund = true;
    }

    private void launchMainAndFinishAfterRefundError() {
        GlobalJumpUtil.launchMain(this);
        finish();
    }

    /**
     * Static entry to the private OK handler, so code that holds only the activity instance can
     * run it.
     */
    public static void onDialogOkClicked(OrderDetailsActivity activity) {
        activity.launchMainAndFinishAfterRefundError();
    }

    /**
     * Static entry to the private delete confirmation, with the same fast-click guard.
     */
    public static void showDeleteConfirmDialog(OrderDetailsActivity activity, View areaTv) {
        activity.showDeleteConfirmDialog(areaTv);
    }
}
