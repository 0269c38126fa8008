package com.baidu.bcpoem.core.transaction.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bindutil.ViewFinder;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class PaySelectionAdapter$PaySelectionViewHolder_ViewBinding implements Unbinder {
    private PaySelectionAdapter.PaySelectionViewHolder target;

    public PaySelectionAdapter$PaySelectionViewHolder_ViewBinding(PaySelectionAdapter.PaySelectionViewHolder paySelectionViewHolder, View view) {
        this.target = paySelectionViewHolder;
        paySelectionViewHolder.imageIcon = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.icon_pay_way, "field 'imageIcon'"), R.id.icon_pay_way, "field 'imageIcon'", SimpleDraweeView.class);
        paySelectionViewHolder.tvPayWay = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.tv_pay_way, "field 'tvPayWay'"), R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
        paySelectionViewHolder.imgSelection = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.icon_select_state, "field 'imgSelection'"), R.id.icon_select_state, "field 'imgSelection'", ImageView.class);
        paySelectionViewHolder.tvPayDesc = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.tv_pay_desc, "field 'tvPayDesc'"), R.id.tv_pay_desc, "field 'tvPayDesc'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        PaySelectionAdapter.PaySelectionViewHolder paySelectionViewHolder = this.target;
        if (paySelectionViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        paySelectionViewHolder.imageIcon = null;
        paySelectionViewHolder.tvPayWay = null;
        paySelectionViewHolder.imgSelection = null;
        paySelectionViewHolder.tvPayDesc = null;
    }
}
