/*
 * Groups two lists of UpdateAppInfoBean entries, one of apps needing an update and one of
 * installed apps. Both start null, and each setter replaces its list reference rather than merging
 * into it.
 */
package com.baidu.bcpoem.core.device.bean;

import java.io.Serializable;
import java.util.List;

public class UpdateAppBean implements Serializable {

    private List<UpdateAppInfoBean> needUpdateApps;
    private List<UpdateAppInfoBean> installApps;

    public List<UpdateAppInfoBean> getInstallApps() {
        return installApps;
    }

    public List<UpdateAppInfoBean> getNeedUpdateApps() {
        return needUpdateApps;
    }

    public void setInstallApps(List<UpdateAppInfoBean> installApps) {
        this.installApps = installApps;
    }

    public void setNeedUpdateApps(List<UpdateAppInfoBean> needUpdateApps) {
        this.needUpdateApps = needUpdateApps;
    }
}
