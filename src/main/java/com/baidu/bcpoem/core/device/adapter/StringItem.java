/*
 * Renders one string row and shows the check mark only when the string equals the callback's
 * current selection. Taps on the row are reported to the callback with the item and its position.
 * Taps for which ClickUtil reports a fast double click are dropped before they reach the callback.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.bcpoem.base.uibase.adapter.AdapterItem;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;

public class StringItem implements AdapterItem<String> {
    public View itemView;
    @BindView(R.id.tv_brand_model_name)
    public TextView tvName;
    @BindView(R.id.iv_brand_model_select)
    public ImageView ivSelected;
    private ItemCallback itemCallback;

    public StringItem(ItemCallback itemCallback) {
        this.itemCallback = itemCallback;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.device_item_string;
    }

    @Override
    public void initItemViews(View itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onUpdateViews(String item, int position) {
        tvName.setText(item);
        // Hidden first, so a reused row that was selected before loses its mark. INVISIBLE keeps
        // the icon's space, so the row layout does not shift.
        ivSelected.setVisibility(View.INVISIBLE);
        if (itemCallback != null) {
            String selectBrand =itemCallback.getSelectBrand();
            // A null selection marks no row. For example, with selection "A", only the row showing
            // "A" gets the mark.
            if (selectBrand != null && TextUtils.equals(selectBrand, item)) {
                ivSelected.setVisibility(View.VISIBLE);
            }
        }
        itemView.setOnClickListener(view -> onItemClick(item, position, view));
    }

    private void onItemClick(String item, int position, View view) {
        //内部防重复点击
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        if (null != itemCallback) {
            itemCallback.itemSelected(item, position);
        }
    }

    @Override
    public void onSetViews() {

    }

    public interface ItemCallback {
        void itemSelected(String item, int position);

        /**
         * Returns the string to mark as selected, or null for none.
         */
        String getSelectBrand();
    }

    // Entry point for the shared listener classes.
    public static void onItemClick(StringItem stringItem, String item, int position, View view) {
        stringItem.onItemClick(item, position, view);
    }
}
