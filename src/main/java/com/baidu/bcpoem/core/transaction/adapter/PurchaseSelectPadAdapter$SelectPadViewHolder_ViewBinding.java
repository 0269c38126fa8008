/*
 * Binds the selection mark, icon, name and remaining-time views of a pad row to the public fields
 * of PurchaseSelectPadAdapter.SelectPadViewHolder, and clears them on unbind. Each view is looked
 * up by id in the row and cast to its field's type.
 */
package com.baidu.bcpoem.core.transaction.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class PurchaseSelectPadAdapter$SelectPadViewHolder_ViewBinding implements Unbinder {
    private PurchaseSelectPadAdapter.SelectPadViewHolder target;

    public PurchaseSelectPadAdapter$SelectPadViewHolder_ViewBinding(PurchaseSelectPadAdapter.SelectPadViewHolder selectPadViewHolder, View view) {
        this.target = selectPadViewHolder;
        // findRequiredView throws if the id is missing from the row, and castView throws on a type
        // mismatch. A wrong layout therefore fails as soon as the holder is created.
        selectPadViewHolder.mIvPadSelect = Utils.castView(Utils.findRequiredView(view, R.id.iv_pad_select, "field 'mIvPadSelect'"), R.id.iv_pad_select, "field 'mIvPadSelect'", ImageView.class);
        selectPadViewHolder.mIvPadIcon = Utils.castView(Utils.findRequiredView(view, R.id.iv_pad_icon, "field 'mIvPadIcon'"), R.id.iv_pad_icon, "field 'mIvPadIcon'", SimpleDraweeView.class);
        selectPadViewHolder.mTvPadName = Utils.castView(Utils.findRequiredView(view, R.id.tv_pad_name, "field 'mTvPadName'"), R.id.tv_pad_name, "field 'mTvPadName'", TextView.class);
        selectPadViewHolder.mTvPadLeftTime = Utils.castView(Utils.findRequiredView(view, R.id.tv_pad_left_time, "field 'mTvPadLeftTime'"), R.id.tv_pad_left_time, "field 'mTvPadLeftTime'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        PurchaseSelectPadAdapter.SelectPadViewHolder selectPadViewHolder = this.target;
        // A second unbind throws because the first one nulls target.
        if (selectPadViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        selectPadViewHolder.mIvPadSelect = null;
        selectPadViewHolder.mIvPadIcon = null;
        selectPadViewHolder.mTvPadName = null;
        selectPadViewHolder.mTvPadLeftTime = null;
    }
}
