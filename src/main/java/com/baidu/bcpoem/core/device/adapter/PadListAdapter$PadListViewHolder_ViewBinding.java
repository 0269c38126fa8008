/*
 * Fills the seven view fields of a pad list row holder from its inflated item view and clears them
 * again on unbind. The constructor resolves each field by resource id under source, so a layout
 * lacking one of these ids, or holding a view of another type, fails while the holder is being
 * constructed rather than when the row is bound. The target field marks whether the binding is
 * still live.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class PadListAdapter$PadListViewHolder_ViewBinding implements Unbinder {
    private PadListAdapter.PadListViewHolder target;

    public PadListAdapter$PadListViewHolder_ViewBinding(PadListAdapter.PadListViewHolder target, View source) {
        this.target = target;

        // The icon field is cast to SimpleDraweeView, so the layout's icon_pad_state view must be
        // that type for the adapter's setImageURI call to work.
        target.mIvPadState = Utils.castView(Utils.findRequiredView(source, R.id.icon_pad_state, "field 'mIvPadState'"), R.id.icon_pad_state, "field 'mIvPadState'", SimpleDraweeView.class);
        target.mTvPadName = Utils.castView(Utils.findRequiredView(source, R.id.tv_pad_name, "field 'mTvPadName'"), R.id.tv_pad_name, "field 'mTvPadName'", TextView.class);
        target.mTvPadRemainTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_pad_remain_time, "field 'mTvPadRemainTime'"), R.id.tv_pad_remain_time, "field 'mTvPadRemainTime'", TextView.class);
        target.mIvPadManage = Utils.castView(Utils.findRequiredView(source, R.id.iv_pad_manage, "field 'mIvPadManage'"), R.id.iv_pad_manage, "field 'mIvPadManage'", ImageView.class);
        target.mTvControlPad = Utils.castView(Utils.findRequiredView(source, R.id.tv_control_pad, "field 'mTvControlPad'"), R.id.tv_control_pad, "field 'mTvControlPad'", TextView.class);
        target.mTvRenewPad = Utils.castView(Utils.findRequiredView(source, R.id.tv_renew_pad, "field 'mTvRenewPad'"), R.id.tv_renew_pad, "field 'mTvRenewPad'", TextView.class);
        target.mLlPadInfo = Utils.castView(Utils.findRequiredView(source, R.id.ll_pad_info, "field 'mLlPadInfo'"), R.id.ll_pad_info, "field 'mLlPadInfo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PadListAdapter.PadListViewHolder target = this.target;
        // Reading target into a local before nulling the field lets the method clear the holder's
        // fields while making any repeat call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvPadState = null;
        target.mTvPadName = null;
        target.mTvPadRemainTime = null;
        target.mIvPadManage = null;
        target.mTvControlPad = null;
        target.mTvRenewPad = null;
        target.mLlPadInfo = null;
    }
}
