/*
 * Looks up the seven views of UpdateAppRemindDialog's layout, checks each one's type and stores it
 * in the dialog's matching public field. It wires no click listeners, because the dialog sets
 * those itself in initEvent. unbind nulls all seven fields and the target, and a second unbind
 * call throws IllegalStateException.
 */
package com.baidu.bcpoem.core.device.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.bcpoem.base.widget.LimitMaxHeightScrollView;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.uiutil.widget.InnerRecyclerView;

public class UpdateAppRemindDialog_ViewBinding implements Unbinder {
    private UpdateAppRemindDialog target;

    public UpdateAppRemindDialog_ViewBinding(UpdateAppRemindDialog target, View source) {
        this.target = target;

        // Each lookup fails immediately if the id is missing from source or the view has a
        // different class, so an incompatible layout fails during binding and not later in
        // initView.
        target.mScrollView = Utils.castView(Utils.findRequiredView(source, R.id.sv_content, "field 'mScrollView'"), R.id.sv_content, "field 'mScrollView'", LimitMaxHeightScrollView.class);
        target.mInstallAppLayout = Utils.castView(Utils.findRequiredView(source, R.id.ll_install_app, "field 'mInstallAppLayout'"), R.id.ll_install_app, "field 'mInstallAppLayout'", LinearLayout.class);
        target.mInstallAppRcvList = Utils.castView(Utils.findRequiredView(source, R.id.rcv_install_app, "field 'mInstallAppRcvList'"), R.id.rcv_install_app, "field 'mInstallAppRcvList'", InnerRecyclerView.class);
        target.mNeedUpdateLayout = Utils.castView(Utils.findRequiredView(source, R.id.ll_need_update_app, "field 'mNeedUpdateLayout'"), R.id.ll_need_update_app, "field 'mNeedUpdateLayout'", LinearLayout.class);
        target.mNeedUpdateRcvList = Utils.castView(Utils.findRequiredView(source, R.id.rcv_need_update_app, "field 'mNeedUpdateRcvList'"), R.id.rcv_need_update_app, "field 'mNeedUpdateRcvList'", InnerRecyclerView.class);
        target.mTvSubmitUpdateApp = Utils.castView(Utils.findRequiredView(source, R.id.tv_submit_update_app, "field 'mTvSubmitUpdateApp'"), R.id.tv_submit_update_app, "field 'mTvSubmitUpdateApp'", TextView.class);
        target.mTvCloseUpdateApp = Utils.castView(Utils.findRequiredView(source, R.id.tv_close_update_app, "field 'mTvCloseUpdateApp'"), R.id.tv_close_update_app, "field 'mTvCloseUpdateApp'", TextView.class);
    }

    @Override
    public void unbind() {
        UpdateAppRemindDialog target = this.target;
        // Guards against a double unbind: the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the dialog's view fields are null, so code such as selectUpdateApp must not
        // run after unbind.
        target.mScrollView = null;
        target.mInstallAppLayout = null;
        target.mInstallAppRcvList = null;
        target.mNeedUpdateLayout = null;
        target.mNeedUpdateRcvList = null;
        target.mTvSubmitUpdateApp = null;
        target.mTvCloseUpdateApp = null;
    }
}
