/*
 * Drives the purchase screen for either a new cloud-phone order or a renewal by working directly
 * on the host PurchaseActivity's views and fields. onCreate sets up the refresh header, the
 * package list, the segment-price grid and the OS grid. Each pull-to-refresh clears the agreement
 * checkbox, caches what is shown and asks the activity to reload goods and pay modes. Package-list
 * paging is toggled through isMenuToTowPage on the activity. Clicks from dialogs and adapters come
 * back through two small listener classes that call this class's static bridge methods.
 */
package com.baidu.bcpoem.core.transaction.biz.purchase;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.andview.refreshview.XRefreshView;
import com.baidu.bcpoem.base.uibase.adapter.BaseRvAdapter;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.base.utils.ui.DialogUtil;
import com.baidu.bcpoem.base.widget.CustomGifHeader;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.dialog.NewCommonDialog;
import com.baidu.bcpoem.basic.global.GlobalDataHolder;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.adapter.ChoiceRomAdapter;
import com.baidu.bcpoem.core.transaction.activity.PurchaseActivity;
import com.baidu.bcpoem.core.transaction.adapter.SegmentPriceAdapter;
import com.baidu.bcpoem.core.transaction.adapter.SetMealAdapter;
import com.baidu.bcpoem.core.transaction.bean.GoodsResponseDto;
import com.baidu.bcpoem.core.transaction.bean.SegmentPrice;
import com.baidu.bcpoem.core.transaction.dialog.PurchaseNewNumDialog;
import com.baidu.bcpoem.libcommon.commonutil.DpToPxUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.GridSpacingItemDecoration;
import com.baidu.bcpoem.libcommon.uiutil.widget.RtlGridLayoutManager;

import java.util.List;

/**
 * Most state lives on mHostActivity, and the only own field is the package adapter. That adapter
 * is null until initView runs, so the public update methods check it first.
 */
public class PurchasePageViewPresenter extends BaseActBizPresenter<PurchaseActivity, BaseActBizModel> {
  /**
   * 套餐适配器
   */
  private SetMealAdapter adapter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // initView sets up the title, refresh handling and package list, and initOs then builds the OS
    // picker grid.
    initView();
    initOs();
  }

  /**
   * 初始化View
   */
  private void initView() {
    // New and renew modes are checked in that order; if neither holds, the title and quantity rows
    // stay as the layout defines them.
    if (mHostActivity.isNewPay()) {
      mHostActivity.updateTitle("新增云手机");
      // The limit tip is formatted with 200 as the count it shows.
      mHostActivity.tvLimitNewTip.setText(String.format(mHostActivity.getResources().getString(R.string.transaction_pay_pad_limit_num), 200));
      mHostActivity.layoutNewPayNum.setVisibility(View.VISIBLE);
      mHostActivity.layoutRenewPayNum.setVisibility(View.GONE);
      mHostActivity.line5.setVisibility(View.GONE);
    } else if (mHostActivity.isRenewPay()) {
      mHostActivity.updateTitle("续费");
      mHostActivity.layoutNewPayNum.setVisibility(View.GONE);
      // Renewal seeds the batch quantity from the count passed in by the intent.
      mHostActivity.mPurchaseViewHelper.setBatchRenewPurchaseNum(mHostActivity, mHostActivity.intentPurchaseNum);
    }

    //实例化刷新头
    CustomGifHeader header = new CustomGifHeader(mHostActivity, ContextCompat.getColor(mHostActivity, R.color.basic_bg_window));
    mHostActivity.xRefreshView.setCustomHeaderView(header);

    //进入界面立即刷新
    mHostActivity.xRefreshView.setAutoRefresh(true);

    //设置监听器
    mHostActivity.xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
      @Override
      public void onRefresh(boolean isPullDown) {
        // Each refresh unticks the agreement box, so the user must agree again for the reloaded
        // offer.
        if (mHostActivity.mCbCheckAgreement != null) {
          mHostActivity.mCbCheckAgreement.setChecked(false);
        }
        // The current display is cached before the goods requests below replace it.
        mHostActivity.mPurchaseViewHelper.cacheLastShowingData(mHostActivity);
        // New orders fetch goods once with the third argument "1". Renewals clear recharge data
        // and fetch with "2". When iOS pad purchase is also enabled, they clear purchase data and
        // fetch "IOS" goods with "1".
        if (mHostActivity.isNewPay()) {
          mHostActivity.getGoodsList(mHostActivity.intentPadType, mHostActivity.intentPadLevel, "1");
        } else if (mHostActivity.isRenewPay()) {
          mHostActivity.cleanRechargeData();
          mHostActivity.getGoodsList(mHostActivity.intentPadType, mHostActivity.intentPadLevel, "2");
          if (GlobalDataHolder.instance().isIosPadPurchaseEnabled()) {
            mHostActivity.cleanPurchaseData();
            mHostActivity.getGoodsList("IOS", mHostActivity.intentPadLevel, "1");
          }
        }
        // Pay modes are reloaded on every refresh, whatever the mode.
        mHostActivity.getPayModes();
      }

    });
    //iOS等级栏：调整高度并去掉顶部间距
    if ("IOS".equals(mHostActivity.intentPadType)) {
      // For the IOS pad type, the level tab bar takes the iOS height from resources and drops its
      // top margin; the cast requires its parent to be a ConstraintLayout.
      ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mHostActivity.devLevelTabLayout.getLayoutParams();
      layoutParams.height = (int) mHostActivity.getResources().getDimension(R.dimen.transaction_height_dev_level_ios);
      layoutParams.topMargin = 0;
      mHostActivity.devLevelTabLayout.setLayoutParams(layoutParams);
    }

    mHostActivity.mListView.setXRefreshView(mHostActivity.xRefreshView);
    //套餐适配器
    adapter = new SetMealAdapter((mHostActivity), mHostActivity.mListView);
    mHostActivity.mListView.setAdapter(adapter);
    // The segment-price grid is optional in the layout. When present, it gets three columns and no
    // nested scrolling, and its clicks go to segmentPriceClick.
    if (mHostActivity.rvSegmentPrice != null) {
      GridLayoutManager layoutManager = new GridLayoutManager(mHostActivity, 3);
      mHostActivity.rvSegmentPrice.setLayoutManager(layoutManager);
      mHostActivity.rvSegmentPrice.setNestedScrollingEnabled(false);
      mHostActivity.segmentPriceAdapter = new SegmentPriceAdapter();
      mHostActivity.segmentPriceAdapter.setOnSegmentPriceClickListener(new PurchasePresenterClickListener(this));
      mHostActivity.rvSegmentPrice.setAdapter(mHostActivity.segmentPriceAdapter);
    }
    //隐藏扩展特权
    mHostActivity.mLayoutPrivileges.setVisibility(View.GONE);
  }

  /**
   * 判断点击返回按钮是否开启弹窗
   *
   * @return true 开启 false 不开启
   */
  public boolean onInterceptBackPressed() {
    // The dialog is shown only while the pay button reads 确认支付; any other text, or a null button,
    // lets the back press go through.
    if (mHostActivity.tvPayButton != null && "确认支付".equals(mHostActivity.tvPayButton.getText().toString())) {
      showBackPressedDialog();
      return true;
    }
    return false;
  }

  /**
   * 点击返回键 显示弹窗提示
   */
  private void showBackPressedDialog() {
    NewCommonDialog dialog = new NewCommonDialog();
    dialog.isContentCenter(true);
    // The dialog cannot be cancelled, so the user must pick a button; OK (放弃) finishes the
    // activity through finishFromDialog.
    dialog.setCancelable(false);
    dialog.setOkClickeListener(new PurchasePresenterClickListener(this));
    DialogUtil.openDialog(mHostActivity, dialog, dialog.getArgumentsBundle("取消支付", "离成功只差一步了，确认放弃？", "放弃", "朕再想想"));
  }

  private void initOs() {
    //系统列表
    RtlGridLayoutManager osGridLayoutManager = new RtlGridLayoutManager(mHostActivity, 3);
    mHostActivity.rvOS.setLayoutManager(osGridLayoutManager);
    // Three columns with 8dp spacing, converted to pixels with the application context.
    mHostActivity.rvOS.addItemDecoration(new GridSpacingItemDecoration(3, DpToPxUtil.dip2px(SingletonHolder.application, 8.0F), false));
    // The adapter starts without data and is stored on the activity, and item taps reach
    // romItemClick.
    mHostActivity.padRomAdapter = new ChoiceRomAdapter(null);
    mHostActivity.padRomAdapter.setOnItemClickListener(new PurchaseNumClickListener(this));
    mHostActivity.rvOS.setAdapter(mHostActivity.padRomAdapter);
  }

  //设置套餐列表最大高度 true: 使用固定最大高度 false: 重置默认高度
  public void setGoodMenusMaxHeight(boolean menuToTowPage) {
    //判断是否初始化
    if (mHostActivity.mListView == null) {
      return;
    }
    // true caps the list at the px_771 dimension, while false passes -1 with false to drop the
    // cap.
    if (menuToTowPage) {
      mHostActivity.mListView.setMaxHeight(mHostActivity.getResources().getDimensionPixelSize(R.dimen.px_771), true);
    } else {
      mHostActivity.mListView.setMaxHeight(-1, false);
    }
  }


  /**
   * 更新适配器数据
   */
  public void updateAdapterData(List<GoodsResponseDto> mealGoods, List<GoodsResponseDto> diamond, boolean isNeedSortPriceAsc) {
    // Calls made before initView has built the adapter are ignored.
    if (adapter != null) {
      adapter.updateData(mealGoods, diamond, isNeedSortPriceAsc);
    }
  }


  public void isMenuMorePage(boolean isShowMenusMore) {
    if (isShowMenusMore) {
      mHostActivity.mRlMenusMore.setVisibility(View.VISIBLE);
    } else {
      // Hiding the more-packages row also resets the paging flag to the first page.
      mHostActivity.isMenuToTowPage = false;
      mHostActivity.mRlMenusMore.setVisibility(View.GONE);
    }
  }

  /**
   * 改变菜单页面的UI
   *
   * @param isBack true-第二页 false-第一页
   */
  public void changeMenuPage(boolean isBack) {
    if (isBack) {
      mHostActivity.mIvMenusBack.setVisibility(View.VISIBLE);
      mHostActivity.mIvMenusNext.setVisibility(View.GONE);
      mHostActivity.mRvMenusMore.setText(mHostActivity.getResources().getText(R.string.transaction_menus_more_back_string));

    } else {
      mHostActivity.mIvMenusBack.setVisibility(View.GONE);
      mHostActivity.mIvMenusNext.setVisibility(View.VISIBLE);
      mHostActivity.mRvMenusMore.setText(mHostActivity.getResources().getText(R.string.transaction_menus_more_string));
    }
    // Once the icons and label are switched, all goods from the adapter go to the view helper to
    // show the current page.
    if (adapter != null && mHostActivity.mPurchaseViewHelper != null) {
      mHostActivity.mPurchaseViewHelper.showMenusPaging(mHostActivity, adapter.getAllGoodsData());
    }

  }

  public void setMealSelectListener(SetMealAdapter.OnSetMealSelectListener l) {
    if (adapter != null) {
      adapter.setMealSelectListener(l);
    }
  }
  private void finishActivity() {
    mHostActivity.finish();
  }

  public void clickMenusMore() {
    // Toggles the page flag and logs a statistic for moving forward or back. It then updates the
    // UI for the new page.
    mHostActivity.isMenuToTowPage = !mHostActivity.isMenuToTowPage;
    if (mHostActivity.isMenuToTowPage) {
      StatisticsHelper.statisticsStatInfo("checkOrderMorePackage", null);
    } else {
      StatisticsHelper.statisticsStatInfo("PurchaseOrderMorePackageReturn", null);
    }

    changeMenuPage(mHostActivity.isMenuToTowPage);
  }


  /**
   * 设置批量套餐数量
   *
   * @param num 批量数量
   */
  private void applyBatchNum(int num) {
    mHostActivity.mPurchaseViewHelper.setBatchPurchaseNum(mHostActivity, num);
  }

  public void showPurchaseNewNumberDialog() {
    PurchaseNewNumDialog dialog = new PurchaseNewNumDialog();
    dialog.setOkClickedListener(new PurchaseNumClickListener(this));
    // The dialog opens with the helper's current quantity and purchase limit, and the keyboard is
    // requested right after it opens.
    mHostActivity.openDialog(dialog, dialog.getArgumentsBundle("输入购买数量", mHostActivity.mPurchaseViewHelper.getPurchaseGoodsNum(), mHostActivity.mPurchaseViewHelper.getLimitPayNumber(), "确认", "取消"));
    dialog.showSoftInput();
  }

  private void romItemClick(BaseRvAdapter adapter, View v, int position) {
    // Only the position is used, to mark that ROM item as checked.
    mHostActivity.padRomAdapter.checkPosition(position);
  }

  private void segmentPriceClick(SegmentPrice model) {
    mHostActivity.mPurchaseViewHelper.onSegmentPriceClick(mHostActivity, model);
  }

  /**
   * These static bridges let the two listener classes reach private handlers; each calls the
   * matching instance method on the given presenter.
   */
  public static void applyBatchPurchaseNum(PurchasePageViewPresenter presenter, int num) {
    presenter.applyBatchNum(num);
  }

  public static void onRomItemClicked(PurchasePageViewPresenter presenter, BaseRvAdapter adapter, View view, int position) {
    presenter.romItemClick(adapter, view, position);
  }

  public static void onSegmentPriceClicked(PurchasePageViewPresenter presenter, SegmentPrice model) {
    presenter.segmentPriceClick(model);
  }

  public static void finishFromDialog(PurchasePageViewPresenter presenter) {
    presenter.finishActivity();
  }
}
