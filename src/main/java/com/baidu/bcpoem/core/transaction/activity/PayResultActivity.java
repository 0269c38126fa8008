/*
 * Shows the outcome of a payment and, while the outcome is still open, polls the order until it is
 * settled. initData reads the extras: pay_status 2 shows success, 3 shows failure, and any other
 * value shows the paying state and posts timerRunner on a new Handler. Each run asks the presenter
 * to query the order by id. getOrderQuerySuccess stops on ACCOUNT_PAID or FAILURE and otherwise
 * reposts after 3000 ms, while a failed query shows failure. Leaving the screen sets global
 * refresh flags, launches main and closes the purchase-flow activities by name.
 */
package com.baidu.bcpoem.core.transaction.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.uibase.activity.BaseMvpActivity;
import com.baidu.bcpoem.base.utils.GlobalUtil;
import com.baidu.bcpoem.basic.bean.OrderConfirm;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.global.TransactionGlobalDataHolder;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.core.transaction.presenter.PayResultPresenter;
import com.baidu.bcpoem.core.transaction.presenter.impl.PayResultPresenterImpl;
import com.baidu.bcpoem.core.transaction.view.PayResultView;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.ActivityStackMgr;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;

import java.text.DecimalFormat;

public class PayResultActivity extends BaseMvpActivity<PayResultPresenter> implements PayResultView {
    public static final int SDK_ORDER_STATUS_FAIL = 2;
    public static final int SDK_ORDER_STATUS_PAYING = 0;
    public static final int SDK_ORDER_STATUS_SUCCESS = 1;
    private static final String SHARE_TYPE_PARAM = "sharePay";
    private static final int STATUS_REQUEST_INTERVAL = 3000;
    private String padCode;
    private String payModeCode;
    /**
     * Defaults to -1 when the extra is missing. Only 2 (success) and 3 (failure) are settled
     * values; the query callback writes them once a result arrives.
     */
    private int payStatus;
    /**
     * Created only in the paying branch of initData, so in the other states it stays null, and
     * every use checks it first.
     */
    private Handler timer;
    @BindView(R.id.icon_msg_tip)
    public ImageView iconMsgTip;
    @BindView(R.id.layout_pay_normal_status)
    public LinearLayout layoutPayNormalStatus;
    @BindView(R.id.result_btn)
    public Button mResultBtn;
    @BindView(R.id.tvPayStatus)
    public TextView tvPayStatus;
    @BindView(R.id.tvPayWay)
    public TextView tvPayWay;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.tvPriceDesc)
    public TextView tvPriceDesc;
    private OrderConfirm orderConfirm;
    private String orderPrice;
    private String orderStatus;
    /**
     * Set in onCreate from the stored buy-flow version; only the "v2" flow shows the result
     * button.
     */
    private boolean isPayNewProcess = true;
    /**
     * Decides whether the result button leaves for the main screen or only finishes this screen.
     */
    private boolean isPaySuccess = false;
    /**
     * Clears pending callbacks first so at most one query is queued. If the presenter or order is
     * missing it returns without querying, and polling stops, since only the query success
     * callback reposts.
     */
    private Runnable timerRunner = new Runnable() {
        @Override
        public void run() {
            if (PayResultActivity.this.timer != null) {
                PayResultActivity.this.timer.removeCallbacksAndMessages(null);
            }
            if (PayResultActivity.this.mPresenter == null || PayResultActivity.this.orderConfirm == null) {
                return;
            }
            PayResultActivity.this.mPresenter.getOrderQuery(PayResultActivity.this.orderConfirm.getOrderId());
        }
    };

    private void initData() {
        this.padCode = getIntent().getStringExtra("padCode");
        this.payStatus = getIntent().getIntExtra("pay_status", -1);
        this.payModeCode = getIntent().getStringExtra("pay_mode_code");
        this.orderPrice = getIntent().getStringExtra("order_price");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.orderConfirm = (OrderConfirm) extras.getSerializable("order_detail");
        }
        // Values other than 2 and 3 (including -1 for a missing extra) all count as still paying.
        int status = this.payStatus;
        if (status == 2) {
            onPaySuccess();
        } else if (status == 3) {
            showPayFailed();
        } else {
            showPaying();
            // The no-arg Handler binds to the calling thread's looper, here the UI thread inside
            // onCreate, so the runnable and its reposts run on the UI thread.
            Handler handler = new Handler();
            this.timer = handler;
            handler.post(this.timerRunner);
        }
    }

    /**
     * Does not finish this activity itself; the close button calls finish afterwards, and
     * onBackPressed relies on its super call.
     */
    private void onExitActivity() {
        GlobalUtil.needRefreshPadList = true;
        GlobalUtil.needRefreshPersonalInfo = true;
        TransactionGlobalDataHolder.instance().setNeedCloseDrawer(true);
        GlobalJumpUtil.launchMain(this.mContext);
        ActivityStackMgr.getInstance().finishActivityByName("PurchaseActivity");
        ActivityStackMgr.getInstance().finishActivityByName("SvipOrderEditActivity");
        ActivityStackMgr.getInstance().finishActivityByName("WebActivity");
    }

    /**
     * Shows success, then reports a statistic with the saved pay info for BUY or RENEWAL orders.
     * For BUY the group-switch flag is set even when no pay info is saved.
     */
    private void onPaySuccess() {
        GlobalUtil.needRefreshPersonalInfo = true;
        GlobalUtil.needRefreshPadList = true;
        TransactionGlobalDataHolder.instance().setNeedCloseDrawer(true);
        showPaySuccess();
        String payInfo = (String) CCSPUtil.get(this, "key_save_pay_info", "");
        OrderConfirm orderConfirm = this.orderConfirm;
        if (orderConfirm != null && "BUY".equals(orderConfirm.getOrderBizType())) {
            GlobalUtil.needSwitchAllGroup = true;
            if (TextUtils.isEmpty(payInfo)) {
                return;
            }
            JSONObject payParam = new JSONObject();
            payParam.put("payInfo", payInfo);
            StatisticsHelper.statisticsStatInfo("group_buy_pads", payParam);
            return;
        }
        OrderConfirm orderConfirm2 = this.orderConfirm;
        if (orderConfirm2 != null && "RENEWAL".equals(orderConfirm2.getOrderBizType()) && !TextUtils.isEmpty(payInfo)) {
            JSONObject payParam = new JSONObject();
            payParam.put("payInfo", payInfo);
            StatisticsHelper.statisticsStatInfo("group_renew_pads", payParam);
        }
    }

    /**
     * Only the two known mode codes change the text; any other code leaves the label as it is.
     */
    private void setPayWay() {
        if (TextUtils.isEmpty(this.payModeCode) || this.tvPayWay == null) {
            return;
        }
        String str = this.payModeCode;
        if (str.equals("ALIPAY")) {
            this.tvPayWay.setText("支付宝");
        } else if (str.equals("WECHAT_PAY")) {
            this.tvPayWay.setText("微信");
        }
    }

    /**
     * orderPrice is an integer string in cents divided by 100, e.g. "1999" gives "19.99" and "5"
     * gives "0.05". The paid flag only picks the caption above the amount.
     */
    private void setPrice(boolean paid) {
        if (this.tvPrice == null) {
            return;
        }
        if (paid) {
            this.tvPriceDesc.setText("实际支付(元)");
        } else {
            this.tvPriceDesc.setText("订单金额(元)");
        }
        if (TextUtils.isEmpty(this.orderPrice)) {
            return;
        }
        this.tvPrice.setText(new DecimalFormat("0.00").format(Long.parseLong(this.orderPrice) / 100.0f));
    }

    /**
     * Runs only while the activity is alive and its layout is bound. The retry button appears only
     * in the new buy flow.
     */
    private void showPayFailed() {
        if (LifeCycleChecker.isActivitySurvival(this)) {
            if (this.layoutPayNormalStatus != null) {
                this.layoutPayNormalStatus.setVisibility(View.VISIBLE);
                this.iconMsgTip.setImageResource(R.drawable.transaction_icon_warning);
                this.tvPayStatus.setText("支付失败");
                if (this.isPayNewProcess) {
                    this.mResultBtn.setText("重新支付");
                    this.mResultBtn.setVisibility(View.VISIBLE);
                }
                this.isPaySuccess = false;
                JSONObject customParam = new JSONObject();
                if (this.mContext != null) {
                    int purchaseType = ((Integer) CCSPUtil.get(this.mContext, "purchase_type", -99)).intValue();
                    String purchaseFrom = (String) CCSPUtil.get(this.mContext, "purchase_from", null);
                    // -99 is the "not stored" sentinel. Purchase intent, source and a timestamp
                    // are attached only when both type and source were saved.
                    if (purchaseType != -99 && !TextUtils.isEmpty(purchaseFrom)) {
                        customParam.put("intent", Integer.valueOf(purchaseType));
                        customParam.put("from", purchaseFrom);
                        customParam.put("time", Long.valueOf(System.currentTimeMillis()));
                        Rlog.d("PayResult", "customParam : " + customParam);
                    }
                    // Resets both stored values so a later result does not report the same
                    // purchase source again.
                    CCSPUtil.put(this.mContext, "purchase_type", -99);
                    CCSPUtil.put(this.mContext, "purchase_from", "");
                }
                StatisticsHelper.statisticsStatInfo("ShowPayResultFailed", customParam);
                setPayWay();
                setPrice(false);
            }
        }
    }

    /**
     * Same flow as showPayFailed, but it uses the success icon and text. For BUY orders the button
     * gets its own label.
     */
    private void showPaySuccess() {
        if (LifeCycleChecker.isActivitySurvival(this)) {
            if (this.layoutPayNormalStatus != null) {
                this.layoutPayNormalStatus.setVisibility(View.VISIBLE);
                this.iconMsgTip.setImageResource(R.drawable.transaction_icon_checked_blue);
                if (this.isPayNewProcess) {
                    this.mResultBtn.setText("返回首页");
                    this.mResultBtn.setVisibility(View.VISIBLE);
                    OrderConfirm orderConfirm = this.orderConfirm;
                    if (orderConfirm != null && "BUY".equals(orderConfirm.getOrderBizType())) {
                        this.mResultBtn.setText("查看新购云手机");
                    }
                }
                this.tvPayStatus.setText("支付成功");
                this.isPaySuccess = true;
                JSONObject customParam = new JSONObject();
                if (this.mContext != null) {
                    int purchaseType = ((Integer) CCSPUtil.get(this.mContext, "purchase_type", -99)).intValue();
                    String purchaseFrom = (String) CCSPUtil.get(this.mContext, "purchase_from", "");
                    if (purchaseType != -99 && !TextUtils.isEmpty(purchaseFrom)) {
                        customParam.put("intent", Integer.valueOf(purchaseType));
                        customParam.put("from", purchaseFrom);
                        customParam.put("time", Long.valueOf(System.currentTimeMillis()));
                        Rlog.d("PayResult", "customParam : " + customParam);
                    }
                    CCSPUtil.put(this.mContext, "purchase_type", -99);
                    CCSPUtil.put(this.mContext, "purchase_from", "");
                }
                StatisticsHelper.statisticsStatInfo("ShowPayResultSuccess", customParam);
                setPayWay();
                setPrice(true);
            }
        }
    }

    /**
     * Hides the result button while the outcome is open; setPrice(false) shows the order amount
     * caption.
     */
    private void showPaying() {
        this.layoutPayNormalStatus.setVisibility(View.VISIBLE);
        this.iconMsgTip.setImageResource(R.drawable.transaction_icon_paying);
        this.tvPayStatus.setText("支付中");
        this.mResultBtn.setVisibility(View.GONE);
        setPayWay();
        setPrice(false);
    }

    @Override
    public void getOrderQueryFail() {
        showPayFailed();
    }

    /**
     * payStatus is updated after the UI changes. An unknown payment result keeps polling only
     * while timer exists.
     */
    @Override
    public void getOrderQuerySuccess(OrderConfirm orderConfirm) {
        this.orderStatus = orderConfirm.getOrderStatus();
        if (TextUtils.equals(orderConfirm.getPaymentResult(), "ACCOUNT_PAID")) {
            onPaySuccess();
            this.payStatus = 2;
        } else if (TextUtils.equals(orderConfirm.getPaymentResult(), "FAILURE")) {
            showPayFailed();
            this.payStatus = 3;
        } else {
            Handler handler = this.timer;
            if (handler != null) {
                handler.postDelayed(this.timerRunner, 3000L);
            }
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.transaction_activity_pay_result;
    }

    @Override
    public PayResultPresenter initPresenter() {
        return new PayResultPresenterImpl();
    }

    /**
     * The super call already finishes this screen; onExitActivity then launches main and closes
     * the purchase screens.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        onExitActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing preference defaults to "v2", so the new flow is the default.
        if ("v2".equals((String) CCSPUtil.get(this.mContext, "purchase_process_buy_flow_version", "v2"))) {
            this.isPayNewProcess = true;
        } else {
            this.isPayNewProcess = false;
            // In the old flow the button stays hidden, because the show methods only make it
            // visible when isPayNewProcess is true.
            this.mResultBtn.setVisibility(View.GONE);
        }
        initData();
    }

    @Override
    public void onDestroy() {
        // Removes any queued poll so no order query is posted after the screen is gone.
        super.onDestroy();
        Handler handler = this.timer;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Close always goes back to main. After a failure the result button only finishes this screen,
     * which returns to the previous one; after a success it goes to main, and for BUY orders it
     * also sets the group flags.
     */
    @OnClick({R.id.result_btn, R.id.icon_close})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.icon_close) {
            onExitActivity();
            finish();
        } else if (id == R.id.result_btn) {
            if (this.isPaySuccess) {
                OrderConfirm orderConfirm = this.orderConfirm;
                if (orderConfirm != null && "BUY".equals(orderConfirm.getOrderBizType())) {
                    GlobalUtil.needSwitchDefaultGroup = true;
                    GlobalUtil.needSwitchRenewStatus = true;
                }
                onExitActivity();
            }
            finish();
        }
    }
}
