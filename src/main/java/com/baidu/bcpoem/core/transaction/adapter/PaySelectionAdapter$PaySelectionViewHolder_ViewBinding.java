/*
 * Binds the four views of a pay-option row to the public fields of
 * PaySelectionAdapter.PaySelectionViewHolder and releases them again. The constructor looks each
 * view up by id inside the row and casts it to the field's type. unbind clears the same fields and
 * may be called only once per binding.
 */
package com.baidu.bcpoem.core.transaction.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class PaySelectionAdapter$PaySelectionViewHolder_ViewBinding implements Unbinder {
    private PaySelectionAdapter.PaySelectionViewHolder target;

    /**
     * Utils.findRequiredView throws when an id is absent from the row, and castView throws when
     * the view is not of the field's type. A layout that lacks one of these ids therefore fails
     * here rather than later with a null field.
     */
    public PaySelectionAdapter$PaySelectionViewHolder_ViewBinding(PaySelectionAdapter.PaySelectionViewHolder paySelectionViewHolder, View view) {
        this.target = paySelectionViewHolder;
        paySelectionViewHolder.imageIcon = Utils.castView(Utils.findRequiredView(view, R.id.icon_pay_way, "field 'imageIcon'"), R.id.icon_pay_way, "field 'imageIcon'", SimpleDraweeView.class);
        paySelectionViewHolder.tvPayWay = Utils.castView(Utils.findRequiredView(view, R.id.tv_pay_way, "field 'tvPayWay'"), R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
        paySelectionViewHolder.imgSelection = Utils.castView(Utils.findRequiredView(view, R.id.icon_select_state, "field 'imgSelection'"), R.id.icon_select_state, "field 'imgSelection'", ImageView.class);
        paySelectionViewHolder.tvPayDesc = Utils.castView(Utils.findRequiredView(view, R.id.tv_pay_desc, "field 'tvPayDesc'"), R.id.tv_pay_desc, "field 'tvPayDesc'", TextView.class);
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
