/*
 * Drives the purchase screen of PurchaseActivity: it takes the list of level tabs, sorts it and
 * caps it at five, builds the tab bar, and for the chosen tab shows privileges, a paged list of
 * set meals and, for new purchases, an OS choice. Choosing a set meal or changing the quantity
 * flows through updateSegmentPriceList or updateSegmentPriceSelection into showPayInfo, which
 * recomputes the order price and refreshes the pay-way row. The instance holds shared state for
 * these steps: the selected set meal, the quantity, the goods whose segment prices are shown and
 * the pay mode. The quantity methods do nothing until showSetMeals has stored a selected set meal.
 */
package com.baidu.bcpoem.core.transaction.helper;

import android.app.Activity;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.basic.bean.PayMode;
import com.baidu.bcpoem.basic.bean.RenewalConditionalBean;
import com.baidu.bcpoem.basic.helper.pay.AmountUtils;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.core.transaction.activity.PurchaseActivity;
import com.baidu.bcpoem.core.transaction.bean.GoodsResponseDto;
import com.baidu.bcpoem.core.transaction.bean.PrivilegeIcons;
import com.baidu.bcpoem.core.transaction.bean.PurchasePadBean;
import com.baidu.bcpoem.core.transaction.bean.SegmentPrice;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PurchaseViewHelper {
    /**
     * Compared case-insensitively in isSegmentStrategy, so "SEGMENT" also selects band pricing.
     */
    private static final String PRICE_STRATEGY_SEGMENT = "segment";
    private static final int PURCHASE_MENU_PAGE_SIZE = 4;
    /**
     * Same value as the starting mLimitPayNumber, which caps every quantity set through
     * setBatchPurchaseNum, addBatchPurchaseNum and onSegmentPriceClick.
     */
    public static final int PURCHASE_LIMIT_NEW_PAD_NUMBER = 200;
    public static final String LEVEL_VIP = "VIP";
    public static final String LEVEL_GVIP = "GVIP";
    public static final String LEVEL_KVIP = "KVIP";
    private static final int AUTO_RENEWAL_OFF = 0;
    private static final String[] LEVEL_ORDERS = new String[]{LEVEL_VIP, LEVEL_GVIP, LEVEL_KVIP};
    private static final String[] IOS_LEVEL_ORDERS = new String[]{LEVEL_VIP, LEVEL_GVIP};
    public static final int[] TAB_ICONS_SELECTED = new int[]{R.drawable.transaction_icon_tab_vip_selected, R.drawable.transaction_icon_tab_gvip_selected, R.drawable.transaction_icon_tab_kvip_selected};
    public static final int[] TAB_ICONS_DEFAULT = new int[]{R.drawable.transaction_icon_tab_vip_default, R.drawable.transaction_icon_tab_gvip_default, R.drawable.transaction_icon_tab_kvip_default};
    public static final int[] TAB_IOS_ICONS_SELECTED = new int[]{R.drawable.transaction_icon_tab_ios_vip_selected, R.drawable.transaction_icon_tab_ios_gvip_selected};
    public static final int[] TAB_IOS_ICONS_DEFAULT = new int[]{R.drawable.transaction_icon_tab_ios_vip_default, R.drawable.transaction_icon_tab_ios_gvip_default};
    /**
     * The two single-tab arrays line up by index with five entries each. Entries 3 and 4 of this
     * icon array repeat entries 0 and 1, while the background array has its own drawables at those
     * positions.
     */
    public static final int[] TAB_SINGLE_ICONS = new int[]{R.drawable.transaction_icon_text_vip, R.drawable.transaction_icon_text_gvip, R.drawable.transaction_icon_text_kvip, R.drawable.transaction_icon_text_vip, R.drawable.transaction_icon_text_gvip};
    public static final int[] TAB_SINGLE_BACKGROUNDS = new int[]{R.drawable.transaction_bg_tab_vip, R.drawable.transaction_bg_tab_gvip, R.drawable.transaction_bg_tab_kvip, R.drawable.transaction_bg_tab_ios_vip, R.drawable.transaction_bg_tab_ios_gvip};
    public static final String GOOD_TYPE_SINGLE_TAB_ICON = "goods_type_icon3";
    public static final String GOOD_TYPE_TAB_ICON_SELECT = "goods_type_icon2";
    public static final String GOOD_TYPE_TAB_ICON_UNSELECT = "goods_type_icon1";
    /**
     * Set by onPayWaySelected. showPayWay fills it from the activity's last pay mode only while it
     * is still null, so an explicit choice survives later price refreshes.
     */
    public PayMode sCurrentPayMode;
    /**
     * The sorted, capped tab list from the last showPurchaseData. cacheLastShowingData indexes it
     * with the tab bar's selected index.
     */
    private List<PurchasePadBean> sCachedSortedDataList;
    /**
     * Stays null from the start of showPurchaseData until showSetMeals picks the first entry of a
     * page. While it is null, setBatchPurchaseNum, addBatchPurchaseNum and
     * subtractBatchPurchaseNum return without effect.
     */
    public GoodsResponseDto sCurrentSelectedSetMeal;
    /**
     * Unit price times quantity, in the unit passed to AmountUtils.fen2yuan. Example: a unit price
     * of 1500 with quantity 3 gives 4500.
     */
    public long sCurrentOrderPrice = 0;
    /**
     * The purchase and segment paths keep this between 1 and mLimitPayNumber.
     * setBatchRenewPurchaseNum raises it to at least 1 but sets no upper bound.
     */
    private int mGoodsNum = 1;
    private int mLimitPayNumber = 200;
    /**
     * Goods whose bands are shown, or null. It is recorded even when the goods are not
     * segment-priced, so the later checks see that and ignore the band adapter.
     */
    private GoodsResponseDto mCurrentSegmentGoods;
    /**
     * A value of -1 means no tab list has been shown yet. After the first showPurchaseData, later
     * calls try to reselect the tab whose grade name sCachedGrade holds.
     */
    private int sCachedIconIndex = -1;
    private String sCachedGrade = "";

    public int getPurchaseGoodsNum() {
        return this.mGoodsNum;
    }

    public int getLimitPayNumber() {
        return this.mLimitPayNumber;
    }

    /**
     * Shows one level tab. selectIcon indexes sortTabList, and an out-of-range index throws from
     * get. onLevelTabClick catches that, while showPurchaseData does not.
     */
    private void showTabData(PurchaseActivity purchaseActivity, int selectIcon, List<PurchasePadBean> sortTabList) {
        if (LifeCycleChecker.isActivitySurvival(purchaseActivity) && purchaseActivity.layoutPayWay != null) {
            PurchasePadBean purchasePadBean = sortTabList.get(selectIcon);
            // A null tab only hides the segment prices and leaves the rest of the screen as it
            // was.
            if (purchasePadBean == null) {
                updateSegmentPriceList(purchaseActivity, null);
                return;
            }
            List<GoodsResponseDto> goodsList = purchasePadBean.getGoodsList();
            if (!PurchaseUtil.ensureResponseDtoData(goodsList)) {
                updateSegmentPriceList(purchaseActivity, null);
                return;
            }
            // Sorts the bean's own goods list in place, so later visits to this tab see the same
            // order.
            PurchaseUtil.sortResponseDtoData(goodsList);
            showPrivileges(purchaseActivity, purchasePadBean.getPrivilegeDesc(), purchasePadBean.getPrivilegeList());
            // Resets to the first page before paging, because showMenusPaging reads
            // isMenuToTowPage to decide which page to build.
            purchaseActivity.isMenuToTowPage = false;
            purchaseActivity.changeMenuPage(false);
            showMenusPaging(purchaseActivity, goodsList);
            // Only new purchases offer an OS choice. Renewals hide both the OS title and the list.
            if (purchaseActivity.intentType == PurchaseActivity.INTENT_NEW) {
                showOsChoice(purchaseActivity, purchasePadBean);
            } else {
                purchaseActivity.tvChoiceOsTitle.setVisibility(View.GONE);
                purchaseActivity.rvOS.setVisibility(View.GONE);
            }
            purchaseActivity.layoutPayWay.setVisibility(View.VISIBLE);
            purchaseActivity.tvPayButton.setText("确认支付");
        }
    }

    /**
     * Splits the goods into a first page of items 0 to 3 and a second page of items 4 to the end.
     * Example: with 7 goods the first page holds indexes 0 to 3 and the second holds 4 to 6. A
     * null or empty list does nothing.
     */
    public void showMenusPaging(PurchaseActivity purchaseActivity, List<GoodsResponseDto> info) {
        if (!LifeCycleChecker.isActivitySurvival(purchaseActivity)) {
            return;
        }
        if (info == null || info.size() == 0) {
        }
        else {
            List<GoodsResponseDto> pagingList = new ArrayList<>();
            try {
                boolean isMenuPageFirst = !purchaseActivity.isMenuToTowPage;
                // The literal 4 is the page size here.
                if (info.size() <= 4) {
                    purchaseActivity.isMenuToTowPage = false;
                    purchaseActivity.isMenuMorePage(false);
                } else {
                    if (isMenuPageFirst) {
                        pagingList.addAll(info.subList(0, 4));
                    } else {
                        pagingList.addAll(info.subList(4, info.size()));
                    }
                    purchaseActivity.isMenuMorePage(true);
                }
                // Only the second page of a list longer than four passes true to
                // setGoodMenusMaxHeight. Example: with 6 goods and isMenuToTowPage set,
                // onFirstOrOnlyPage is false, so true is passed.
                boolean onFirstOrOnlyPage = info.size() <= 4 || isMenuPageFirst;
                purchaseActivity.setGoodMenusMaxHeight(onFirstOrOnlyPage ^ true);
                showSetMeals(purchaseActivity, info, pagingList);
            } catch (Exception e) {
                // an empty page list fails in showSetMeals, then the full list is shown
                showSetMeals(purchaseActivity, info, info);
                e.printStackTrace();
            }
        }
    }

    /**
     * Hands both lists to the adapter and selects the first entry of the page. It then reapplies
     * the current quantity, which recomputes the price, and registers the selection listener again
     * on each call. An empty page makes pagingList.get(0) throw.
     */
    private void showSetMeals(PurchaseActivity purchaseActivity, List<GoodsResponseDto> allList, List<GoodsResponseDto> pagingList) {
        purchaseActivity.updateAdapterData(allList, pagingList, true);
        // The assignment inside the argument stores the selection before setBatchPurchaseNum runs;
        // that method returns early while the selection is null.
        updateSegmentPriceList(purchaseActivity, this.sCurrentSelectedSetMeal = pagingList.get(0));
        // The quantity carries over from the previous set meal and is clamped again to the range 1
        // to mLimitPayNumber.
        setBatchPurchaseNum(purchaseActivity, this.mGoodsNum);
        purchaseActivity.setMealSelectListener(dto -> onSetMealSelected(purchaseActivity, dto));
    }

    /**
     * Renewals show the pad's name. New purchases hide the row and clear its text.
     */
    public void showCloudMobileNo(PurchaseActivity purchaseActivity) {
        boolean isRenew = purchaseActivity.intentType != PurchaseActivity.INTENT_NEW;
        purchaseActivity.tvMobileTitle.setVisibility(isRenew ? View.VISIBLE : View.GONE);
        purchaseActivity.tvMobileName.setVisibility(isRenew ? View.VISIBLE : View.GONE);
        purchaseActivity.tvMobileName.setText(isRenew ? purchaseActivity.intentPadName : "");
    }

    /**
     * Builds one Rom per version string, in the given order. If padRomAdapter is null, only the
     * visibility of the OS views changes.
     */
    public void showOsChoice(PurchaseActivity purchaseActivity, PurchasePadBean purchasePadBean) {
        if (!LifeCycleChecker.isActivitySurvival(purchaseActivity)) {
            return;
        }
        if (purchasePadBean == null || purchasePadBean.getAllRomVersions() == null || purchasePadBean.getAllRomVersions().size() == 0) {
            purchaseActivity.tvChoiceOsTitle.setVisibility(View.GONE);
            purchaseActivity.rvOS.setVisibility(View.GONE);
            return;
        }
        purchaseActivity.tvChoiceOsTitle.setVisibility(View.VISIBLE);
        purchaseActivity.rvOS.setVisibility(View.VISIBLE);
        if (purchaseActivity.padRomAdapter != null) {
            List<String> sysVers = purchasePadBean.getAllRomVersions();
            List<RenewalConditionalBean.Rom> romLists = new ArrayList<>();
            for (int i = 0; i < sysVers.size(); i++) {
                romLists.add(new RenewalConditionalBean.Rom(sysVers.get(i)));
            }
            purchaseActivity.padRomAdapter.setData(romLists);
        }
    }


    /**
     * Clears the grid on each call so switching tabs does not stack items. Re-applying the grid's
     * current visibility through openClosePrivilege keeps the expanded or collapsed state and sets
     * the matching arrow.
     */
    public void showPrivileges(PurchaseActivity purchaseActivity, String privilegeDesc, List<PrivilegeIcons> iconsList) {
        purchaseActivity.tvPrivilegeDesc.setText(privilegeDesc);
        GridLayout mPrivilegeRoot = purchaseActivity.mLayoutPrivileges;
        mPrivilegeRoot.removeAllViews();
        // With no icons, the description text is hidden and the grid is left empty with its
        // visibility unchanged.
        if (iconsList == null || iconsList.size() == 0) {
            purchaseActivity.tvPrivilegeDesc.setVisibility(View.GONE);
            return;
        }
        purchaseActivity.tvPrivilegeDesc.setVisibility(View.VISIBLE);
        boolean isOpen = mPrivilegeRoot.getVisibility() == View.VISIBLE;
        openClosePrivilege(purchaseActivity, isOpen);
        int i = 0;
        while (i < iconsList.size()) {
            // Three columns per row, so item 4 goes to row 1, column 1. A zero width with weight 1
            // splits the row into equal thirds.
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(GridLayout.spec(i / 3, 1.0f), GridLayout.spec(i % 3, 1.0f));
            layoutParams.width = 0;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            LinearLayout inflate = (LinearLayout) LayoutInflater.from(purchaseActivity).inflate(R.layout.transaction_item_privilege, mPrivilegeRoot, false);
            // The image is set only for a non-empty icon URI; otherwise the layout's own image
            // stays.
            if (!TextUtils.isEmpty(iconsList.get(i).getPrivilegeIcon())) {
                ((ImageView) inflate.findViewById(R.id.img_privilege)).setImageURI(Uri.parse(iconsList.get(i).getPrivilegeIcon()));
            }
            ((TextView) inflate.findViewById(R.id.tv_privilege)).setText(iconsList.get(i).getPrivilegeName());
            mPrivilegeRoot.addView(inflate, layoutParams);
            i++;
        }
    }

    /**
     * Expanding shows the grid with an up arrow beside the description; collapsing hides it with a
     * down arrow. Nothing happens when mLayoutPrivileges is null.
     */
    public void openClosePrivilege(PurchaseActivity purchaseActivity, boolean isOpen) {
        if (LifeCycleChecker.isActivitySurvival(purchaseActivity)) {
            if (purchaseActivity.mLayoutPrivileges != null) {
                if (isOpen) {
                    purchaseActivity.mLayoutPrivileges.setVisibility(View.VISIBLE);
                    purchaseActivity.tvPrivilegeDesc.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.transaction_icon_arrow_up, 0);
                } else {
                    purchaseActivity.mLayoutPrivileges.setVisibility(View.GONE);
                    purchaseActivity.tvPrivilegeDesc.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.transaction_icon_arrow_down, 0);
                }
            }
        }
    }

    /**
     * Tapping a band jumps the quantity to that band's start, clamped to the range 1 to
     * mLimitPayNumber. Example: a start of 0 gives 1, and a start of 300 gives 200. The tap is
     * ignored unless the current goods are segment-priced.
     */
    public void onSegmentPriceClick(PurchaseActivity activity, SegmentPrice segmentPrice) {
        if (LifeCycleChecker.isActivitySurvival(activity) && segmentPrice != null && isSegmentStrategy(this.mCurrentSegmentGoods)) {
            int target = segmentPrice.getStart();
            if (target < 1) {
                target = 1;
            }
            setBatchPurchaseNum(activity, Math.min(target, this.mLimitPayNumber));
        }
    }

    /**
     * Returns the first band containing quantity. A start or end of 0 or less leaves that side
     * open. Example: with bands 1–9, 10–49 and 50–0, quantity 60 matches index 2 and quantity 5
     * matches index 0. A null or empty list returns -1, meaning no selection.
     */
    private int findSegmentIndex(List<SegmentPrice> segmentPriceList, int quantity) {
        if (segmentPriceList == null || segmentPriceList.isEmpty()) {
            return -1;
        }
        int target = 0;
        while (target < segmentPriceList.size()) {
            SegmentPrice segmentPrice = segmentPriceList.get(target);
            int start = segmentPrice.getStart();
            int end = segmentPrice.getEnd();
            if ((start <= 0 || quantity >= start) && (end <= 0 || quantity <= end)) {
                return target;
            }
            target++;
        }
        // no segment matched: below the first segment picks the first, otherwise the last
        SegmentPrice first = segmentPriceList.get(0);
        if (first != null) {
            int firstStart = first.getStart();
            if (firstStart > 0 && quantity < firstStart) {
                return 0;
            }
        }
        // Example: with bands 5–9 and 10–20, quantity 3 falls below the first band and returns 0,
        // while quantity 25 returns 1.
        return segmentPriceList.size() - 1;
    }

    /**
     * A null goods or an empty strategy counts as not segmented.
     */
    private boolean isSegmentStrategy(GoodsResponseDto info) {
        return (info == null || TextUtils.isEmpty(info.getPriceStrategy())) ? false : PRICE_STRATEGY_SEGMENT.equalsIgnoreCase(info.getPriceStrategy());
    }

    /**
     * Records info as the current segment goods before checking it. Segment-priced goods with
     * bands show the band list and select the band for the current quantity. Otherwise the list is
     * hidden and the adapter is emptied with no selection.
     */
    private void updateSegmentPriceList(PurchaseActivity activity, GoodsResponseDto info) {
        if (LifeCycleChecker.isActivitySurvival(activity) && activity.layoutSegmentPrice != null) {
            this.mCurrentSegmentGoods = info;
            if (isSegmentStrategy(info) && info != null && info.getSegmentPriceList() != null && !info.getSegmentPriceList().isEmpty()) {
                activity.layoutSegmentPrice.setVisibility(View.VISIBLE);
                if (activity.segmentPriceAdapter != null) {
                    activity.segmentPriceAdapter.setData(info.getSegmentPriceList());
                }
                updateSegmentPriceSelection(activity);
                return;
            }
            activity.layoutSegmentPrice.setVisibility(View.GONE);
            if (activity.segmentPriceAdapter != null) {
                activity.segmentPriceAdapter.setData(null);
                activity.segmentPriceAdapter.setSelectedIndex(-1);
            }
        }
    }

    /**
     * Re-highlights the band that matches mGoodsNum. Callers run this before showPayInfo because
     * resolveCurrentUnitPrice reads the adapter's selected band, so the order price follows the
     * new quantity.
     */
    private void updateSegmentPriceSelection(PurchaseActivity activity) {
        if (LifeCycleChecker.isActivitySurvival(activity)) {
            if (activity.segmentPriceAdapter != null) {
                if (isSegmentStrategy(this.mCurrentSegmentGoods) && this.mCurrentSegmentGoods != null && this.mCurrentSegmentGoods.getSegmentPriceList() != null && !this.mCurrentSegmentGoods.getSegmentPriceList().isEmpty()) {
                    activity.layoutSegmentPrice.setVisibility(View.VISIBLE);
                    activity.segmentPriceAdapter.setSelectedIndex(findSegmentIndex(this.mCurrentSegmentGoods.getSegmentPriceList(), this.mGoodsNum));
                    return;
                }
                activity.segmentPriceAdapter.setSelectedIndex(-1);
                activity.layoutSegmentPrice.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Exceptions from showTabData are swallowed so the click statistic is still sent. The
     * statistic carries the grade name under the key "index".
     */
    private void onLevelTabClick(PurchaseActivity purchaseActivity, List<PurchasePadBean> tabList, int index, int totalNum) {
        try {
            showTabData(purchaseActivity, index, tabList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (tabList.get(index) != null) {
            JSONObject extra = new JSONObject();
            String gradeName = tabList.get(index).getGradeName();
            extra.put("index", gradeName);
            StatisticsHelper.statisticsStatInfo("click_purchase_pay_level_tab", extra);
        }
    }

    /**
     * Updates the bands before showPayInfo so the price uses the new goods' bands. Any exception
     * from the display or statistic step is printed and swallowed.
     */
    private void onSetMealSelected(PurchaseActivity purchaseActivity, GoodsResponseDto dto) {
        this.sCurrentSelectedSetMeal = dto;
        updateSegmentPriceList(purchaseActivity, this.sCurrentSelectedSetMeal);
        try {
            showPayInfo(purchaseActivity, this.sCurrentSelectedSetMeal);
            JSONObject extra = new JSONObject();
            String goodsId = this.sCurrentSelectedSetMeal.getGoodsId();
            extra.put("goods", goodsId);
            StatisticsHelper.statisticsStatInfo("click_purchase_pay_set_meal", extra);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The displayed unit price comes from the goods' show-price text, while the order total uses
     * the resolved unit price. Nothing is done when tvPrice is null.
     */
    private void showPayInfo(PurchaseActivity purchaseActivity, GoodsResponseDto responseDto) {
        if (!LifeCycleChecker.isActivitySurvival(purchaseActivity)) {
            return;
        }
        if (purchaseActivity.tvPrice != null) {
            showCloudMobileNo(purchaseActivity);
            purchaseActivity.tvPrice.setText(responseDto.getShowPrice());
            this.sCurrentOrderPrice = resolveCurrentUnitPrice(purchaseActivity) * this.mGoodsNum;
            showOrderPrice(purchaseActivity);
            showPayWay(purchaseActivity, responseDto);
        }
    }

    /**
     * A parseable selected band price takes priority. Otherwise it uses the set meal's price, or 0
     * if that is absent or unparseable. Example: base "1000" with band "800" gives 800; with no
     * band selected it gives 1000; a base of "abc" and no band gives 0.
     */
    private long resolveCurrentUnitPrice(PurchaseActivity purchaseActivity) {
        long basePrice = parsePriceToLong(this.sCurrentSelectedSetMeal != null ? this.sCurrentSelectedSetMeal.getPrice() : null);
        if (purchaseActivity != null && purchaseActivity.segmentPriceAdapter != null && isSegmentStrategy(this.mCurrentSegmentGoods)) {
            SegmentPrice selectedPrice = purchaseActivity.segmentPriceAdapter.getSelectedSegmentPrice();
            long segmentPrice = parsePriceToLong(selectedPrice != null ? selectedPrice.getPrice() : null);
            if (segmentPrice >= 0) {
                return segmentPrice;
            }
        }
        return basePrice >= 0 ? basePrice : 0;
    }

    /**
     * Returns -1 for empty text or anything Long.parseLong rejects. For example, "12.5" gives -1,
     * so callers treat it as missing.
     */
    private long parsePriceToLong(String priceText) {
        if (TextUtils.isEmpty(priceText)) {
            return -1;
        }
        try {
            return Long.parseLong(priceText);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void showOrderPrice(PurchaseActivity purchaseActivity) {
        purchaseActivity.tvOrderPriceTitle.setText("订单价");
        purchaseActivity.tvOrderPrice.setText(AmountUtils.fen2yuan(this.sCurrentOrderPrice));
    }

    /**
     * When no pay mode is known at all, the pay-way text is cleared and its icon hidden.
     */
    private void showPayWay(PurchaseActivity purchaseActivity, GoodsResponseDto responseDto) {
        PayMode lastPayMode = purchaseActivity.getPayMode(purchaseActivity.getLastPayModeCode());
        if (this.sCurrentPayMode == null) {
            this.sCurrentPayMode = lastPayMode;
        }
        if (this.sCurrentPayMode == null) {
            purchaseActivity.tvPayWay.setText("");
            purchaseActivity.iconPayWay.setVisibility(View.GONE);
            return;
        }
        purchaseActivity.iconPayWay.setImageURI(this.sCurrentPayMode.getPayModePicture());
        purchaseActivity.tvPayWay.setText(this.sCurrentPayMode.getPayModeName());
        purchaseActivity.iconPayWay.setVisibility(View.VISIBLE);
    }

    /**
     * A null mode clears the pay-way row. If the activity is not a PurchaseActivity, the mode is
     * only stored.
     */
    public void onPayWaySelected(Activity activity, PayMode payMode) {
        if (!LifeCycleChecker.isActivitySurvival(activity)) {
            return;
        }
        this.sCurrentPayMode = payMode;
        if (this.sCurrentPayMode != null) {
            if (activity instanceof PurchaseActivity) {
                PurchaseActivity purchaseActivity = (PurchaseActivity) activity;
                purchaseActivity.tvPayWay.setText(payMode.getPayModeName());
                purchaseActivity.iconPayWay.setImageURI(this.sCurrentPayMode.getPayModePicture());
                purchaseActivity.iconPayWay.setVisibility(View.VISIBLE);
                return;
            }
            return;
        } else if (activity instanceof PurchaseActivity) {
            PurchaseActivity purchaseActivity2 = (PurchaseActivity) activity;
            purchaseActivity2.tvPayWay.setText("");
            purchaseActivity2.iconPayWay.setImageURI("");
            purchaseActivity2.iconPayWay.setVisibility(View.GONE);
            return;
        } else {
            return;
        }
    }

    /**
     * Saves the selected tab's grade name so the next showPurchaseData can reselect that grade
     * even if the order changes. The tab bar's selected index must fall within
     * sCachedSortedDataList.
     */
    public void cacheLastShowingData(PurchaseActivity purchaseActivity) {
        if (this.sCurrentSelectedSetMeal != null && this.sCachedSortedDataList != null && LifeCycleChecker.isActivitySurvival(purchaseActivity)) {
            this.sCachedGrade = this.sCachedSortedDataList.get(purchaseActivity.devLevelTabLayout.getSelectedTabIndex()).getGradeName();
        }
    }

    /**
     * Copies the input before sorting, so the caller's list keeps its order. Returns without
     * changes if the activity is gone, the data fails ensurePurchaseData or the tab bar is
     * missing.
     */
    public void showPurchaseData(PurchaseActivity purchaseActivity, List<PurchasePadBean> initData) {
        if (!LifeCycleChecker.isActivitySurvival(purchaseActivity)) {
        } else if (!PurchaseUtil.ensurePurchaseData(initData)) {
        } else {
            if (purchaseActivity.devLevelTabLayout == null) {
                return;
            }
            // Clearing the selection makes the quantity methods inert until showTabData leads to
            // showSetMeals picking a new one.
            this.sCurrentSelectedSetMeal = null;
            List<PurchasePadBean> showData = new ArrayList<>();
            showData.addAll(initData);
            Collections.sort(showData);
            if (showData.size() > 5) {
                showData = PurchaseUtil.cutList(showData, 5);
            }
            this.sCachedSortedDataList = showData;
            // The first call uses the default level. Later calls look up the cached grade and pass
            // the default index as the fallback.
            int index = PurchaseUtil.findDefaultLevelIndexInSortedList(showData);
            if (this.sCachedIconIndex != -1) {
                index = PurchaseUtil.findIconIndexInSortedList(this.sCachedSortedDataList, this.sCachedGrade, index);
            }
            this.sCachedIconIndex = index;
            // With one tab, initData also held exactly one entry, so initData.get(0) is the same
            // bean that is shown. Tab icons are set only for ANDROID pads; other pad types still
            // get the tab's data.
            if (showData.size() == 1) {
                if ("ANDROID".equals(purchaseActivity.intentPadType)) {
                    purchaseActivity.devLevelTabLayout.setSingleTab(PurchaseUtil.findSingleLevelUrl(initData.get(0).getGoodsTypeIcons()));
                }
            } else if ("ANDROID".equals(purchaseActivity.intentPadType)) {
                purchaseActivity.devLevelTabLayout.setTabs(PurchaseUtil.getTabIcons(showData, true), PurchaseUtil.getTabIcons(showData, false), PurchaseUtil.getTabBadges(showData), index);
            }
            showTabData(purchaseActivity, index, showData);
            final List<PurchasePadBean> tabList = showData;
            // The listener captures this list, so tab indexes refer to the sorted, capped order
            // built here.
            purchaseActivity.devLevelTabLayout.setOnTabClickListener((tabIndex, totalNum) -> onLevelTabClick(purchaseActivity, tabList, tabIndex, totalNum));
            showSupportedIosGameList(purchaseActivity);
        }
    }

    /**
     * Clamps goodsNum to the range 1 to mLimitPayNumber and shows the purchase-info row when the
     * result is 1. Example: 0 becomes 1 and 250 becomes 200.
     */
    public void setBatchPurchaseNum(PurchaseActivity purchaseActivity, int goodsNum) {
        if (LifeCycleChecker.isActivitySurvival(purchaseActivity) && this.sCurrentSelectedSetMeal != null && purchaseActivity.tvPurchasePadNum != null && purchaseActivity.layoutPurchaseInfo != null) {
            this.mGoodsNum = goodsNum;
            if (this.mGoodsNum > this.mLimitPayNumber) {
                this.mGoodsNum = this.mLimitPayNumber;
            }
            if (this.mGoodsNum <= 1) {
                purchaseActivity.layoutPurchaseInfo.setVisibility(View.VISIBLE);
                this.mGoodsNum = 1;
            }
            purchaseActivity.tvPurchasePadNum.setText(String.valueOf(this.mGoodsNum));
            updateSegmentPriceSelection(purchaseActivity);
            showPayInfo(purchaseActivity, this.sCurrentSelectedSetMeal);
        }
    }

    /**
     * Raises goodsNum to at least 1 but does not cap it. More than one shows the renewal count;
     * exactly one hides that row and line4. The quantity is stored even with no selected set meal,
     * and the price refresh is then skipped.
     */
    public void setBatchRenewPurchaseNum(PurchaseActivity purchaseActivity, int goodsNum) {
        if (LifeCycleChecker.isActivitySurvival(purchaseActivity) && purchaseActivity.layoutRenewPayNum != null) {
            if (goodsNum < 1) {
                goodsNum = 1;
            }
            if (goodsNum > 1) {
                purchaseActivity.layoutRenewPayNum.setVisibility(View.VISIBLE);
                purchaseActivity.tvRenewPadNum.setText(String.valueOf(goodsNum));
            } else {
                purchaseActivity.layoutRenewPayNum.setVisibility(View.GONE);
                purchaseActivity.line4.setVisibility(View.GONE);
                purchaseActivity.layoutPurchaseInfo.setVisibility(View.VISIBLE);
            }
            this.mGoodsNum = goodsNum;
            updateSegmentPriceSelection(purchaseActivity);
            if (this.sCurrentSelectedSetMeal != null) {
                showPayInfo(purchaseActivity, this.sCurrentSelectedSetMeal);
            }
        }
    }

    /**
     * Increments by one and stays at the cap. Example: at 200 it remains 200.
     */
    public void addBatchPurchaseNum(PurchaseActivity purchaseActivity) {
        if (LifeCycleChecker.isActivitySurvival(purchaseActivity) && this.sCurrentSelectedSetMeal != null && purchaseActivity.tvPurchasePadNum != null && purchaseActivity.layoutPurchaseInfo != null) {
            this.mGoodsNum++;
            if (this.mGoodsNum > this.mLimitPayNumber) {
                this.mGoodsNum = this.mLimitPayNumber;
            }
            purchaseActivity.tvPurchasePadNum.setText(String.valueOf(this.mGoodsNum));
            updateSegmentPriceSelection(purchaseActivity);
            showPayInfo(purchaseActivity, this.sCurrentSelectedSetMeal);
        }
    }

    /**
     * Decrements by one, never going below 1. On reaching 1 it shows the purchase-info row.
     */
    public void subtractBatchPurchaseNum(PurchaseActivity purchaseActivity) {
        if (LifeCycleChecker.isActivitySurvival(purchaseActivity) && this.sCurrentSelectedSetMeal != null && purchaseActivity.tvPurchasePadNum != null && purchaseActivity.layoutPurchaseInfo != null) {
            this.mGoodsNum--;
            if (this.mGoodsNum < 1) {
                this.mGoodsNum = 1;
            }
            purchaseActivity.tvPurchasePadNum.setText(String.valueOf(this.mGoodsNum));
            if (this.mGoodsNum == 1) {
                purchaseActivity.layoutPurchaseInfo.setVisibility(View.VISIBLE);
            }
            updateSegmentPriceSelection(purchaseActivity);
            showPayInfo(purchaseActivity, this.sCurrentSelectedSetMeal);
        }
    }

    /**
     * Only iOS pads show the agreement row and the tip with its clickable link.
     */
    public void showSupportedIosGameList(PurchaseActivity purchaseActivity) {
        if ("IOS".equals(purchaseActivity.intentPadType)) {
            if (purchaseActivity.mRlIosAgreement != null) {
                purchaseActivity.mRlIosAgreement.setVisibility(View.VISIBLE);
            }
            if (purchaseActivity.tvIosAdaptationGameTip != null) {
                String gameAdaptationTip = purchaseActivity.getResources().getString(R.string.transaction_iphone_support_game_tip);
                SpannableStringBuilder resultStr = new SpannableStringBuilder();
                resultStr.append(gameAdaptationTip);
                // The clickable part is the ten characters starting at the last "查" in the tip
                // text.
                int startIndex = gameAdaptationTip.lastIndexOf("查");
                // The span's click opens a web page and logs a statistic. The span is drawn
                // underlined in a fixed color.
                resultStr.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        GlobalJumpUtil.launchWeb(purchaseActivity,
                                "https://h5.vendor.example/h5app/ioslistGame/macllist.html", "red_finger_web");
                        StatisticsHelper.statisticsStatInfo("orderIOSSupportGame", null);
                    }

                    @Override
                    public void updateDrawState(TextPaint paint) {
                        super.updateDrawState(paint);
                        paint.setColor(purchaseActivity.getResources().getColor(R.color.basic_color_f96d6f));
                        paint.setUnderlineText(true);
                    }
                }, startIndex, startIndex + 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // LinkMovementMethod is what lets the TextView pass taps to the ClickableSpan.
                purchaseActivity.tvIosAdaptationGameTip.setMovementMethod(LinkMovementMethod.getInstance());
                purchaseActivity.tvIosAdaptationGameTip.setText(resultStr, TextView.BufferType.SPANNABLE);
            }
        }
    }

    /**
     * Static entry point that forwards to the private set-meal handler.
     */
    public static void dispatchSetMealSelect(PurchaseViewHelper helper, PurchaseActivity purchaseActivity, GoodsResponseDto dto) {
        helper.onSetMealSelected(purchaseActivity, dto);
    }

    /**
     * Static entry point that forwards to the private level-tab click handler.
     */
    public static void handleLevelTabClicked(PurchaseViewHelper helper, PurchaseActivity purchaseActivity, List<PurchasePadBean> tabList, int index, int totalNum) {
        helper.onLevelTabClick(purchaseActivity, tabList, index, totalNum);
    }
}
