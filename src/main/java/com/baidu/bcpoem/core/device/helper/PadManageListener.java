/*
 * Host-side callbacks for pad management: fragment access, liveness check, pad refresh, screen
 * sharing.
 */
package com.baidu.bcpoem.core.device.helper;

import com.baidu.bcpoem.base.uibase.fragment.BaseFragment;
import com.baidu.bcpoem.basic.bean.PadBean;

public interface PadManageListener {

    BaseFragment getFragment();

    boolean isHostSurvival();

    void padRefresh();

    void padScreenShare(PadBean padBean);
}
