/*
 * Presenter that opens the single-pad management dialog and acts as that dialog's
 * PadManageListener, routing refresh and screen-share requests back to PadGridListFragment.
 * clickShowFManagePanel records the chosen BasePadItem before opening the dialog, so
 * getPanelPadItem can return it afterwards. On each resume it copies pending root statuses from
 * GlobalUtil.DEVICE_ROOT_STATUS onto the fragment's pads and then empties that map. Transfer
 * commits are delegated to PadManagePanelModel, and recovery is delegated to FuncRecovery.
 */
package com.baidu.bcpoem.core.device.biz.padgrid.managepanel;

import android.os.Bundle;
import android.view.Gravity;

import com.baidu.bcpoem.base.uibase.BaseDialogFragment;
import com.baidu.bcpoem.base.uibase.fragment.BaseFragment;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizPresenter;
import com.baidu.bcpoem.base.utils.GlobalUtil;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.biz.padgrid.BasePadItem;
import com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions.FuncRecovery;
import com.baidu.bcpoem.core.device.dialog.DevManageDialog;
import com.baidu.bcpoem.core.device.helper.PadManageListener;
import com.baidu.bcpoem.core.device.view.impl.PadGridListFragment;

import java.util.List;

public class PadManagePanelPresenter extends BaseFragBizPresenter<PadGridListFragment, PadManagePanelModel> implements PadManageListener {

    /**
     * The last item passed to clickShowFManagePanel; null until the panel is first opened.
     */
    private BasePadItem padItem;


    /**
     * The pad reaches DevManageDialog inside the bundle, under the dialog's key.
     */
    private void showManagePanel(PadBean padBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_dev_manage_dialog_pad_bean_value", padBean);
        // Width -1 and height -2 equal Android's MATCH_PARENT and WRAP_CONTENT values; the dialog
        // sits at the bottom and can be cancelled.
        BaseDialogFragment dialog = new BaseDialogFragment.Builder().with(DevManageDialog.class)
                .layoutId(R.layout.device_dialog_pad_manage)
                .gravity(Gravity.BOTTOM).width(-1).height(-2).bundle(bundle).cancellable(true).build();
        //将接口对象传给Dialog 使用
        dialog.setObject(this);
        // The dialog is shown through the host fragment's child fragment manager, so it belongs to
        // that fragment rather than to the activity.
        dialog.show(mHostFragment.getChildFragmentManager(), "DevRenewDialog");
        StatisticsHelper.statisticsStatInfo("click_single_pad_setting", null);
    }

    /**
     * padItem is set first so that getPanelPadItem returns this item while the panel is open.
     */
    public void clickShowFManagePanel(BasePadItem item) {
        padItem = item;
        showManagePanel(item.getItemPad());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Root statuses are applied only for a logged-in user with pending entries. Pads that are
        // null, absent from the map or mapped to null keep their current status.
        if (!DataManager.instance().getSpFetcher().isUserNotLogin()) {
            if (GlobalUtil.DEVICE_ROOT_STATUS.size() > 0) {
                //更新Root状态
                List<PadBean> allPads = mHostFragment.getPadData();
                if (allPads.size() > 0) {
                    for (PadBean padBean : allPads) {
                        if (padBean == null) {
                            continue;
                        }
                        String userPadId = padBean.getUserPadId();
                        if (!GlobalUtil.DEVICE_ROOT_STATUS.containsKey(userPadId)) {
                            continue;
                        }
                        Integer status = GlobalUtil.DEVICE_ROOT_STATUS.get(userPadId);
                        if (status == null) {
                            continue;
                        }
                        padBean.setRootStatus(status);
                    }
                }
            }
        }
        // The map is cleared on every resume, logged in or not, so each pending status is applied
        // at most once and old entries never reach a later resume.
        GlobalUtil.DEVICE_ROOT_STATUS.clear();
    }

    public void showRecoveryDialog(PadBean padBean) {
        new FuncRecovery(this).onFunctionCall(padBean);
    }

    @Override
    public PadManagePanelModel getBizModel() {
        return new PadManagePanelModel();
    }

    public void commitTransfer(PadBean padBean) {
        mModel.commitTransfer(padBean);
    }

    @Override
    public BaseFragment getFragment() {
        return mHostFragment;
    }

    public BasePadItem getPanelPadItem() {
        return padItem;
    }

    @Override
    public void padRefresh() {
        mHostFragment.getDeviceData(false);
    }

    @Override
    public void padScreenShare(PadBean padBean) {
        mHostFragment.padScreenShare(padBean);
    }


}
