/*
 * Screen for buying new cloud devices or for renewing and upgrading existing ones. The static
 * factories put the purchase type, device details and entry source into the intent, and
 * onBeforePresentersCreate reads them into public fields and creates the view helper. The activity
 * owns five presenters, returns them as its lifecycle presenters, and mostly forwards calls to
 * them. Presenters and the helper read this activity's public fields and call its public methods,
 * so these methods form the path between them. onClick sends each tapped view id to one presenter
 * or the helper.
 */
package com.baidu.bcpoem.core.transaction.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.andview.refreshview.XRefreshView;
import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseMvpActivity2;
import com.baidu.bcpoem.base.utils.ClickChecker;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.bean.OrderConfirm;
import com.baidu.bcpoem.basic.bean.PayMode;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.adapter.ChoiceRomAdapter;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.core.transaction.adapter.SegmentPriceAdapter;
import com.baidu.bcpoem.core.transaction.adapter.SetMealAdapter;
import com.baidu.bcpoem.core.transaction.bean.GoodsResponseDto;
import com.baidu.bcpoem.core.transaction.biz.purchase.PaySubmitProcessPresenter;
import com.baidu.bcpoem.core.transaction.biz.purchase.PurchasePageViewPresenter;
import com.baidu.bcpoem.core.transaction.biz.purchase.goodlistrequest.GoodDataListRequestPresenter;
import com.baidu.bcpoem.core.transaction.biz.purchase.orderdetail.PurchaseOrderDetailPresenter;
import com.baidu.bcpoem.core.transaction.biz.purchase.paymode.PayModePresenter;
import com.baidu.bcpoem.core.transaction.helper.PurchaseViewHelper;
import com.baidu.bcpoem.core.transaction.widget.DevLevelTabLayout;
import com.baidu.bcpoem.core.transaction.widget.GoodMenusListView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Arrays;
import java.util.List;

public class PurchaseActivity extends BaseMvpActivity2 {
    public static final String TAG = "PurchaseActivity";

    /**
     * Values stored under START_PARAM_INTENT_TYPE and checked by isNewPay, isRenewPay and
     * isUpgradePay; the two factories here only set INTENT_NEW and INTENT_RENEWAL.
     */
    public static final int INTENT_NEW = 0;//新购
    public static final int INTENT_RENEWAL = 1;//续费
    public static final int INTENT_UPGRADE = 2;//升级

    /**
     * The factories write and initIntentData reads these keys, so a rename must change both sides.
     */
    private static final String START_PARAM_INTENT_TYPE = "in_type";//新购,续费,升级
    private static final String START_PARAM_PAD_TYPE = "in_pad_type";//云机类型
    private static final String START_PARAM_PAD_LEVEL = "in_pad_level";//云机档位
    private static final String START_PARAM_PAD_CODE = "in_pad_code";//云机号码
    private static final String START_PARAM_PAD_NAME = "in_pad_name";//云机名称
    private static final String START_PARAM_RENEW_PAD_NUM_CODE = "in_renew_pad_num";//续费云机数量
    private static final String START_PARAM_FROM = "from";

    /**
     * These defaults hold only until initIntentData overwrites them. They are public because
     * presenters and the helper read them directly.
     */
    public  int    intentType     = INTENT_NEW;
    public String intentPadType = "ANDROID";//默认安卓
    /**
     * Stays null whenever the extra is missing, which is always the case for getStartIntent.
     */
    public  String intentPadLevel  = null;// 默认为null
    public String intentPadCode = "";
    public String intentPadName = "";
    /**
     * initIntentData falls back to 1 when the extra is missing, as for a new purchase started by
     * getStartIntent.
     */
    public  int    intentPurchaseNum = 1;//续费or升级/新购时批量购买云机数量
    /**
     * initIntentData replaces this with getStringExtra, which returns null when the extra is
     * absent, so it can be null after start.
     */
    public String from = "";//当前购买页面从什么页面进入
    public boolean isMenuToTowPage = false;//从套餐页面进入第二页
    public boolean isAgreementSelected = true;//协议默认勾选
    public ChoiceRomAdapter padRomAdapter;
    public SegmentPriceAdapter segmentPriceAdapter;
    public PurchaseViewHelper mPurchaseViewHelper;
    /**
     * Created when the field is initialised, so the instances already exist when
     * getLifeCyclePresenters is first called.
     */
    private PurchasePageViewPresenter mPurchasePageViewPresenter = new PurchasePageViewPresenter();
    private GoodDataListRequestPresenter mGoodDataListRequestPresenter = new GoodDataListRequestPresenter();
    private PayModePresenter mPayModePresenter = new PayModePresenter();
    private PaySubmitProcessPresenter mPaySubmitProcessPresenter = new PaySubmitProcessPresenter();
    private PurchaseOrderDetailPresenter mOrderDetailPresenter = new PurchaseOrderDetailPresenter();

    /**
     * Sets only the type and source; initIntentData supplies the ANDROID, empty-string, null and
     * count-1 defaults for the device fields.
     */
    public static Intent getStartIntent(Context context, String from) {
        Intent intent = new Intent(context, PurchaseActivity.class);
        intent.putExtra(START_PARAM_INTENT_TYPE, INTENT_NEW);
        intent.putExtra(START_PARAM_FROM, from);
        return intent;
    }

    /**
     * num is stored under the renew-count key and becomes intentPurchaseNum.
     */
    public static Intent getRenewStartIntent(Context context, String padCode, String padName, int num, String from, String padType, String padLevel) {
        Intent intent = new Intent(context, PurchaseActivity.class);
        intent.putExtra(START_PARAM_INTENT_TYPE, INTENT_RENEWAL);
        intent.putExtra(START_PARAM_PAD_TYPE, padType);
        intent.putExtra(START_PARAM_PAD_CODE, padCode);
        intent.putExtra(START_PARAM_RENEW_PAD_NUM_CODE, num);
        intent.putExtra(START_PARAM_PAD_NAME, padName);
        intent.putExtra(START_PARAM_PAD_LEVEL, padLevel);
        intent.putExtra(START_PARAM_FROM, from);
        return intent;
    }

    ///////////////////////////////////////////////////
    // views ////////////////////////////////////////////
    /////////////////////////////////////////////////////
    @BindView(R.id.layout_segment_price)
    public LinearLayout layoutSegmentPrice;
    @BindView(R.id.rv_segment_price)
    public RecyclerView rvSegmentPrice;
    @BindView(R.id.tvPreferential)
    public TextView tvPreferential;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.tvOrgPriceYuan)
    public TextView tvOrgPriceYuan;//原价
    @BindView(R.id.rl_purchase_tip)
    public RelativeLayout mRlPurchaseTip;

    @BindView(R.id.layout_pay_way)
    public ConstraintLayout layoutPayWay;
    @BindView(R.id.iconPayWay)
    public SimpleDraweeView iconPayWay;
    @BindView(R.id.tvPayWayTitle)
    public TextView tvPayWayTitle;
    @BindView(R.id.tvPayWay)
    public TextView tvPayWay;
    @BindView(R.id.img_icon_more_pay_way)
    public ImageView imgIconMorePayWay;

    @BindView(R.id.tvChoiceOsTitle)
    public TextView tvChoiceOsTitle;
    @BindView(R.id.rv_os)
    public RecyclerView rvOS;

    @BindView(R.id.iv_close)
    public ImageView ivClose;

    @BindView(R.id.layout_purchase_info)
    public ConstraintLayout layoutPurchaseInfo;
    @BindView(R.id.tvMobileTitle)
    public TextView tvMobileTitle;
    @BindView(R.id.tvMobileName)
    public TextView tvMobileName;
    @BindView(R.id.tvPriceTitle)
    public TextView tvPriceTitle;
    @BindView(R.id.tvOrderPrice)
    public TextView tvOrderPrice;
    @BindView(R.id.tvOrderPriceTitle)
    public TextView tvOrderPriceTitle;
    @BindView(R.id.layout_new_pay_num)
    public ConstraintLayout layoutNewPayNum;
    @BindView(R.id.iv_subtract_pad_num)
    public ImageView ivSubtractPadNum;
    @BindView(R.id.tv_purchase_pad_num)
    public TextView tvPurchasePadNum;
    @BindView(R.id.iv_add_pad_num)
    public ImageView ivAddPadNum;
    @BindView(R.id.layout_renew_pay_num)
    public ConstraintLayout layoutRenewPayNum;
    @BindView(R.id.tv_renew_pad_num)
    public TextView tvRenewPadNum;
    @BindView(R.id.ll_activity_enter)
    public LinearLayout llActivityEnter;
    @BindView(R.id.sdv_activity_enter)
    public SimpleDraweeView sdvActivityEnter;
    @BindView(R.id.cb_check_agreement)
    public CheckBox mCbCheckAgreement;//服务协议
    @BindView(R.id.tv_iphone_support_game_tip)
    public TextView tvIosAdaptationGameTip;
    @BindView(R.id.tvPayButton)
    public TextView tvPayButton;//支付按钮
    @BindView(R.id.rl_ios_agreement)
    public RelativeLayout mRlIosAgreement;
    @BindView(R.id.tv_agreement)
    public TextView mTvIPhoneAgreement;
    @BindView(R.id.tv_limit_new_tip)
    public TextView tvLimitNewTip;//新客限购提示


    @BindView(R.id.line4)
    public View line4;
    @BindView(R.id.line5)
    public View line5;
    @BindView(R.id.tvPreferentialTip)
    public TextView tvPreferentialTip;


    @BindView(R.id.tvPrivilegeDesc)
    public TextView tvPrivilegeDesc;
    @BindView(R.id.tv_menus_more)
    public TextView mRvMenusMore;
    @BindView(R.id.iv_menus_back)
    public ImageView mIvMenusBack;
    @BindView(R.id.iv_menus_next)
    public ImageView mIvMenusNext;
    @BindView(R.id.rl_menus_more)
    public ConstraintLayout mRlMenusMore;
    @BindView(R.id.recycler_view_set_menus)
    public GoodMenusListView mListView;
    @BindView(R.id.x_refresh_container)
    public XRefreshView xRefreshView;
    @BindView(R.id.layout_privileges)
    public GridLayout mLayoutPrivileges;
    @BindView(R.id.cl_content)
    public ConstraintLayout mContentLayout;
    @BindView(R.id.layoutTabs)
    public DevLevelTabLayout devLevelTabLayout;


    /**
     * These same five instances also receive the calls from the forwarding methods below, so a
     * presenter missing from this list still gets those calls.
     */
    @Override
    public List<? extends BaseActBizPresenter> getLifeCyclePresenters() {
        return Arrays.asList(
                mPurchasePageViewPresenter,
                mGoodDataListRequestPresenter,
                mPayModePresenter,
                mPaySubmitProcessPresenter,
                mOrderDetailPresenter
        );
    }

    /**
     * Returns null because there is no single main presenter; the work is split across the
     * lifecycle presenters.
     */
    @Override
    public AbsPresenter initPresenter() {
        return null;
    }

    @Override
    public int getMainViewLayoutId() {
        return R.layout.transaction_activity_purchase;
    }

    @Override
    public boolean useNewStyleToolbar() {
        return true;
    }

    /**
     * The intent fields are filled and mPurchaseViewHelper is created in this hook, so code that
     * runs after it can rely on both.
     */
    @Override
    public void onBeforePresentersCreate() {
        super.onBeforePresentersCreate();
        initIntentData();
        mPurchaseViewHelper = new PurchaseViewHelper();
    }

    /**
     * If the page presenter reports that it handled the back press, the activity stays open; only
     * a false result lets the default back handling run.
     */
    @Override
    public void onBackPressed() {
        if (!mPurchasePageViewPresenter.onInterceptBackPressed())
            super.onBackPressed();
    }

    /**
     * A missing pad type falls back to ANDROID, and a missing code or name falls back to "", so
     * those three fields are never null. The level and from fields can stay null.
     */
    private void initIntentData() {
        intentType = getIntent().getIntExtra(START_PARAM_INTENT_TYPE, INTENT_NEW);
        String intentPadType = getIntent().getStringExtra(START_PARAM_PAD_TYPE);
        this.intentPadType = intentPadType == null ? "ANDROID" : intentPadType;
        String intentPadCode = getIntent().getStringExtra(START_PARAM_PAD_CODE);
        this.intentPadCode = intentPadCode == null ? "" : intentPadCode;
        String intentPadName = getIntent().getStringExtra(START_PARAM_PAD_NAME);
        this.intentPadName = intentPadName == null ? "" : intentPadName;
        intentPurchaseNum = getIntent().getIntExtra(START_PARAM_RENEW_PAD_NUM_CODE, 1);
        intentPadLevel = getIntent().getStringExtra(START_PARAM_PAD_LEVEL);
        from = getIntent().getStringExtra(START_PARAM_FROM);
        // When mContext is null the values are not stored, but the statistics event below is still
        // sent.
        if (mContext != null) {
            CCSPUtil.put(mContext, "purchase_type", intentType);
            CCSPUtil.put(mContext, "purchase_from", from);
        }
        // Every start sends one statistics event under TAG with the intent type and the entry
        // source.
        JSONObject statParams = new JSONObject();
        statParams.put("intent", intentType);
        statParams.put("from", from);
        StatisticsHelper.statisticsStatInfo(TAG, statParams);
    }

    /**
     * 续费
     */
    public boolean isRenewPay() {
        return intentType == INTENT_RENEWAL;
    }

    /**
     * 新购
     */
    public boolean isNewPay() {
        return intentType == INTENT_NEW;
    }

    /**
     * 升级
     */
    public boolean isUpgradePay() {
        return intentType == INTENT_UPGRADE;
    }

    /**
     * The goods lists go straight to the page presenter, and the activity keeps no copy of them.
     */
    public void updateAdapterData(List<GoodsResponseDto> activityGoods, List<GoodsResponseDto> normalGoods, boolean isCountdownActivity) {
        mPurchasePageViewPresenter.updateAdapterData(activityGoods, normalGoods, isCountdownActivity);
    }

    @OnClick({
            R.id.tvPrivilegeDesc,
            R.id.layout_pay_way,
            R.id.tvPayButton,
            R.id.rl_menus_more,
            R.id.tv_agreement,
            R.id.tv_pay_agreement,
            R.id.iv_close,
            R.id.iv_add_pad_num,
            R.id.iv_subtract_pad_num,
            R.id.tv_purchase_pad_num
    })
    public void onClick(View view) {
        // Rapid repeat taps are dropped before any other check runs.
        if (ClickChecker.instance().tooFast(view)) return;
        int id = view.getId();
        // A null mListView means views are not bound, so every click is ignored in that state.
        if (mListView == null) return;
        if (id == R.id.tvPrivilegeDesc) {
            // The panel is shown when it is GONE or INVISIBLE and hidden when it is VISIBLE, and
            // the new state is logged.
            boolean isShow = mLayoutPrivileges.getVisibility() != View.VISIBLE;
            mPurchaseViewHelper.openClosePrivilege(this, isShow);
            JSONObject statParams = new JSONObject();
            statParams.put("isShow", isShow);
            StatisticsHelper.statisticsStatInfo("click_purchase_privilege", statParams);
        } else if (id == R.id.layout_pay_way) {
            mPayModePresenter.showPaySelect();
        } else if (id == R.id.tvPayButton) {
            mPaySubmitProcessPresenter.submitPay();
        } else if (id == R.id.rl_menus_more) {
            mPurchasePageViewPresenter.clickMenusMore();
        } else if (id == R.id.tv_agreement) {//跳转服务协议
            // Opens the service agreement page at a fixed address.
            GlobalJumpUtil.launchWeb(mContext, "https://www.terms.example/termofservice/iospro.htm", "red_finger_web");
        } else if (id == R.id.tv_pay_agreement) {//跳转vip开通协议
            // Opens the VIP agreement page at an address taken from build config.
            GlobalJumpUtil.launchWeb(mContext, AppBuildConfig.vipServicePrivacyUrl, "vip_agreement");
        } else if (id == R.id.iv_close) {
            // Only hides the activity entry banner; nothing in this class shows it again.
            llActivityEnter.setVisibility(View.GONE);
        } else if (id == R.id.iv_add_pad_num) {
            mPurchaseViewHelper.addBatchPurchaseNum(this);
        } else if (id == R.id.iv_subtract_pad_num) {
            mPurchaseViewHelper.subtractBatchPurchaseNum(this);
        } else if (id == R.id.tv_purchase_pad_num) {//只有新购才能点击
            // The count dialog opens only for new purchases; for renewals and upgrades the tap
            // does nothing, and the count stays as it came from the intent.
            if (INTENT_NEW == intentType) {
                mPurchasePageViewPresenter.showPurchaseNewNumberDialog();
            }
        }
    }

    /**
     * This forwarding method and those below each pass straight to one presenter, so presenters
     * can reach one another only through this activity.
     */
    public void getGoodsList(String goodsType, String selectBrand, String selectLevel) {
        mGoodDataListRequestPresenter.getGoodsList(goodsType, selectBrand, selectLevel);
    }


    /**
     * 打开、关闭第二套餐页面
     */
    public void changeMenuPage(boolean isOpen) {
        mPurchasePageViewPresenter.changeMenuPage(isOpen);
    }


    public void isMenuMorePage(boolean isOpen) {
        mPurchasePageViewPresenter.isMenuMorePage(isOpen);
    }


    public void setGoodMenusMaxHeight(boolean isMaxHeight) {
        mPurchasePageViewPresenter.setGoodMenusMaxHeight(isMaxHeight);
    }

    public void setMealSelectListener(SetMealAdapter.OnSetMealSelectListener selectListener) {
        mPurchasePageViewPresenter.setMealSelectListener(selectListener);
    }

    /**
     * Sets the toolbar title on the view with id R.id.title.
     */
    public void updateTitle(String title) {
        setUpToolBar(R.id.title, title);
    }

    @Override
    public boolean isNeedLoadingLayout() {
        return true;
    }


    /************ 商品列表 ***********************/
    public void cleanPurchaseData() {
        mGoodDataListRequestPresenter.cleanPurchaseData();
    }

    public void cleanRechargeData() {
        mGoodDataListRequestPresenter.cleanRechargeData();
    }


    /************ 支付方式列表 ***********************/
    public PayMode getPayMode(String key) {
        return mPayModePresenter.getPayMode(key);
    }

    public String getLastPayModeCode() {
        return mPayModePresenter.getLastPayModeCode();
    }

    public void getPayModes() {
        mPayModePresenter.getPayModes();
    }


    /***************支付*************************/
    public void onOrderDetailSuccess(OrderConfirm dto) {
        // Order-detail results are handed to the submit presenter, which owns the pay flow that
        // requested them.
        mPaySubmitProcessPresenter.onOrderDetailSuccess(dto);
    }

    public void onOrderDetailFail() {
        mPaySubmitProcessPresenter.onOrderDetailFail();
    }


    /****************订单*********************/
    public void getOrderQuery(String orderNo) {
        // The order-number query is forwarded to the order-detail presenter.
        mOrderDetailPresenter.getOrderQuery(orderNo);
    }


}
