/*
 * Renders one row of a brand list with the brand name and a selection mark, and reports taps
 * through ItemCallback. The host inflates getLayoutResId, passes the row to initItemViews and
 * calls onUpdateViews on each bind. By then tvName and ivSelected must be bound and itemView
 * stored, since onUpdateViews uses all three without checks.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.bcpoem.base.uibase.adapter.AdapterItem;
import com.baidu.bcpoem.basic.bean.BrandModelBean;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;

public class BrandItem implements AdapterItem<BrandModelBean> {

    @BindView(R.id.tv_brand_model_name)
    public TextView tvName;
    @BindView(R.id.iv_brand_model_select)
    public ImageView ivSelected;
    /**
     * Supplies the selected brand and receives selections. When it is null, no row shows the mark
     * and taps do nothing.
     */
    private ItemCallback itemCallback;
    public View itemView;

    public BrandItem(ItemCallback itemCallback) {
        this.itemCallback = itemCallback;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.device_item_brand_model;
    }

    @Override
    public void initItemViews(View view) {
        itemView = view;
    }

    @Override
    public void onUpdateViews(BrandModelBean brandModel, int pos) {
        tvName.setText(brandModel.getBrand());
        // The mark is hidden first because the row may be reused from another brand.
        ivSelected.setVisibility(View.INVISIBLE);
        if (itemCallback != null) {
            BrandModelBean selectBrand = itemCallback.getSelectBrand();
            // Rows match by brand name through TextUtils.equals, so every bean with the selected
            // brand's name shows the mark, and two null names also match.
            if (selectBrand != null && TextUtils.equals(selectBrand.getBrand(), brandModel.getBrand())) {
                ivSelected.setVisibility(View.VISIBLE);
            }
        }

        // A new listener is set on every bind so it captures this row's bean and position.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastDoubleClick()) {
                    return;
                }

                if (itemCallback != null) {
                    itemCallback.brandSelected(brandModel, pos);
                }
            }
        });
    }

    @Override
    public void onSetViews() {
    }

    /**
     * The host keeps the selection: getSelectBrand is read on each bind, and brandSelected
     * receives the tapped bean with its position.
     */
    public interface ItemCallback {
        BrandModelBean getSelectBrand();
        void brandSelected(BrandModelBean brandModel, int pos);
    }

    // Entry point for the shared click listener class: a tap on a brand row.
    public static void dispatchBrandClick(BrandItem item, BrandModelBean brandModel, int pos, View v) {
        // Same steps as the row listener set in onUpdateViews: drop fast repeat taps, then report
        // the brand and position if a callback exists.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        if (item.itemCallback != null) {
            item.itemCallback.brandSelected(brandModel, pos);
        }
    }
}
