/*
 * Persists each permission switch delivered by CloudFuncPermSwitchModel into CCSPUtil storage.
 * getCloudFuncPermSwitch starts the load, and the model calls back cloudFuncPermSwitchListSuccess
 * with the result.
 */
package com.baidu.bcpoem.core.device.biz.padgrid.cloudfuncpermswitch;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizPresenter;
import com.baidu.bcpoem.basic.bean.ManagePadPermissionBean;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.device.view.impl.PadGridListFragment;

import java.util.List;

public class CloudFuncPermSwitchPresenter extends BaseFragBizPresenter<PadGridListFragment, CloudFuncPermSwitchModel> {
    public void cloudFuncPermSwitchListSuccess(List<ManagePadPermissionBean> list) {
        if (list == null) {
            return;
        }
        // Each entry is stored as a string under "permission_pad_" plus its key. For example, key
        // A with status 1 becomes permission_pad_A = "1", and a later entry with the same key
        // overwrites an earlier one.
        for (ManagePadPermissionBean item : list) {
            CCSPUtil.put(mHostFragment.getContext(), "permission_pad_" + item.getKey(), item.getSwitchStatus() + "");
        }
    }

    @Override
    public CloudFuncPermSwitchModel getBizModel() {
        return new CloudFuncPermSwitchModel();
    }

    public void getCloudFuncPermSwitch() {
        mModel.cloudFuncPermSwitch();
    }

}
