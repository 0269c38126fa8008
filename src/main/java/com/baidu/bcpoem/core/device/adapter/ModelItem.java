/*
 * A row of the brand model list that shows one model's name, with the check icon visible only when
 * the callback's current selection has the same model name. Taps are debounced with ClickUtil and
 * passed to the callback with the row's model and position. The static handleItemClick does the
 * same for the shared listener. initItemViews must run before onUpdateViews, because the click
 * listener is set on itemView.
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

public class ModelItem implements AdapterItem<BrandModelBean.ModelBean> {
    @BindView(R.id.tv_brand_model_name)
    public TextView tvName;

    @BindView(R.id.iv_brand_model_select)
    public ImageView ivSelected;

    private ItemCallback itemCallback;

    public ModelItem(ItemCallback itemCallback) {
        this.itemCallback = itemCallback;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.device_item_brand_model;
    }

    @Override
    public void initItemViews(View itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(BrandModelBean.ModelBean model, int position) {
        tvName.setText(model.getModel());
        // Hidden first, so a recycled row does not keep the mark of the model it showed before.
        ivSelected.setVisibility(View.INVISIBLE);
        // Without a callback, no row shows as selected and taps do nothing.
        if (itemCallback != null) {
            BrandModelBean.ModelBean selectedModel = itemCallback.getSelectModel();
            // Models are compared by name, so two entries with equal names both show as selected.
            if (selectedModel != null && TextUtils.equals(selectedModel.getModel(), model.getModel())) {
                ivSelected.setVisibility(View.VISIBLE);
            }
        }

        itemView.setOnClickListener(v -> {
            if (ClickUtil.isFastDoubleClick()) {
                return;
            }
            if (itemCallback != null) {
                itemCallback.modelSelected(model, position);
            }
        });

    }

    public interface ItemCallback {
        void modelSelected(BrandModelBean.ModelBean modelBean, int position);

        BrandModelBean.ModelBean getSelectModel();
    }

    public View itemView;

    // Entry point for the shared click listener class: a tap on a model row.
    public static void handleItemClick(ModelItem item, BrandModelBean.ModelBean model, int position, View v) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        if (item.itemCallback != null) {
            item.itemCallback.modelSelected(model, position);
        }
    }
}
