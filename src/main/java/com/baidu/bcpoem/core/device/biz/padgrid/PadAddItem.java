/*
 * Grid cell that shows a single add-pad tile and routes taps on it to a purchase or authorization
 * flow. The adapter calls getLayoutResId to inflate, initItemViews to keep the root view and
 * onSetViews to size the tile, while flAddPad is filled by view binding. onUpdateViews does
 * nothing because the tile ignores the bound PadBean. Sizing depends only on the column count
 * given to the constructor.
 */
package com.baidu.bcpoem.core.device.biz.padgrid;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.baidu.bcpoem.base.uibase.adapter.AdapterItem;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.core.BcpOemSdk;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.DpToPxUtil;
import com.baidu.bcpoem.libcommon.sys.DisplayUtil;

public class PadAddItem implements AdapterItem<PadBean> {
    public View mItemView;

    @BindView(R.id.fl_add_pad)
    public FrameLayout flAddPad;

    private int row;

    /**
     * row is the number of tiles per grid row; onSetViews sizes the tile only for 2, 3 or 4.
     */
    public PadAddItem(int row) {
        this.row = row;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.device_item_add_pad;
    }

    @Override
    public void initItemViews(View mItemView) {
        // Kept so onAddClick can take a Context from it; a tap before this call would hit a null
        // view.
        this.mItemView = mItemView;
    }

    /**
     * The tile's look does not depend on the pad or position, so nothing is refreshed on each
     * bind.
     */
    @Override
    public void onUpdateViews(PadBean pad, int position) {

    }

    @Override
    public void onSetViews() {
        // width stays 0 for any row value other than 2, 3 or 4, which makes the tile height 0 and
        // leaves the margins as the layout set them.
        int width = 0;
        FrameLayout.LayoutParams flAddPadParams = (FrameLayout.LayoutParams) flAddPad.getLayoutParams();
        if (row == 2) {
            // Screen width minus 24dp of total spacing, split in two. E.g. on a 1080px screen
            // where 24dp is 72px: (1080 - 72) / 2 = 504px per tile; integer division drops any
            // remainder.
            width = (DisplayUtil.getScreenWidth(SingletonHolder.application) - DpToPxUtil.dip2px(SingletonHolder.application, 24)) / 2;
            // 6dp at start and at end of each tile gives 12dp between two neighbours.
            flAddPadParams.setMarginStart(DpToPxUtil.dip2px(SingletonHolder.application, 6));
            flAddPadParams.setMarginEnd(DpToPxUtil.dip2px(SingletonHolder.application, 6));
            flAddPadParams.bottomMargin = DpToPxUtil.dip2px(SingletonHolder.application, 12);
        } else if (row == 3) {
            // Three columns reserve 30dp in total; with 30dp as 90px on a 1080px screen, (1080 -
            // 90) / 3 = 330px.
            width = (DisplayUtil.getScreenWidth(SingletonHolder.application) - DpToPxUtil.dip2px(SingletonHolder.application, 30)) / 3;
            flAddPadParams.setMarginStart(DpToPxUtil.dip2px(SingletonHolder.application, 4));
            flAddPadParams.setMarginEnd(DpToPxUtil.dip2px(SingletonHolder.application, 4));
            flAddPadParams.bottomMargin = DpToPxUtil.dip2px(SingletonHolder.application, 8);
        } else if (row == 4) {
            // Four columns reserve 36dp, and the 3dp margin is applied on all four sides, so the
            // bottom gap is 3dp rather than a separate bottom margin.
            width = (DisplayUtil.getScreenWidth(SingletonHolder.application) - DpToPxUtil.dip2px(SingletonHolder.application, 36)) / 4;
            int mardin = DpToPxUtil.dip2px(SingletonHolder.application, 3);
            flAddPadParams.setMargins(mardin, mardin, mardin, mardin);
        }
        // Only the height is written, derived from width at a 1.78 ratio: 504px gives (int) 897.12
        // = 897px. The horizontal size stays as the layout params already have it.
        flAddPadParams.height = (int) (width * 1.78);
        flAddPad.setLayoutParams(flAddPadParams);
        // Set each time onSetViews runs; setting it again replaces the previous listener.
        flAddPad.setOnClickListener(this::onAddClick);
    }

    private void onAddClick(View view) {
        // Taps arriving too soon after a previous one are dropped, so a double tap opens one page.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        // A host-supplied purchase page callback, when set, takes precedence over both built-in
        // flows; it receives a JSON string marking the request as a new pad.
        if (BcpOemSdk.getInstance().customPurchasePageCallback != null) {
            BcpOemSdk.getInstance().customPurchasePageCallback.openCustomPurchasePage("{\"type\": \"new\"}");
            return;
        }
        // Without a custom page, the build flag picks the in-app purchase screen, tagged with the
        // grid's add-pad source, or else the authorization screen for adding a pad.
        if (AppBuildConfig.supportPurchase) {
            GlobalJumpUtil.launchPurchase(mItemView.getContext(), "PadGridListAddPadClick");
        } else {
            GlobalJumpUtil.launchAuthorizationAddPad(mItemView.getContext());
        }
    }

    // Entry point for the shared listener classes.
    public static void onAddClick(PadAddItem padAddItem, View view) {
        // Delegates to the private handler, so the double-tap guard and the choice of flow are the
        // same as for a direct tap.
        padAddItem.onAddClick(view);
    }
}
