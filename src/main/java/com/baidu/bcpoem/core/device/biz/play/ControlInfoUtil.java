/*
 * Static helpers that find or replace the control bean for a cloud game or a device pad. Every
 * helper returns null, or does nothing, when a required input is missing. Each one stops at the
 * first element whose code matches.
 */
package com.baidu.bcpoem.core.device.biz.play;

import android.text.TextUtils;

import com.baidu.bcpoem.basic.bean.CloudGameBean;
import com.baidu.bcpoem.basic.bean.ControlBean;
import com.baidu.bcpoem.basic.bean.DeviceBean;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.basic.bean.PadBean;

public class ControlInfoUtil {
    /**
     * Finds the control entry whose code equals the game's own control code. For example, a game
     * with code "c2" and list entries "c1" and "c2" yields the "c2" bean.
     */
    public static ControlBean getCloudGameControlInfo(CloudGameBean cloudGameBean) {
        if (null == cloudGameBean) {
            return null;
        }
        // Without a control code there is nothing to match, so the method returns null before
        // scanning.
        if (TextUtils.isEmpty(cloudGameBean.getControlCode())) {
            return null;
        }
        if (null == cloudGameBean.getControlList() || cloudGameBean.getControlList().size() == 0) {
            return null;
        }
        ControlBean controlBean = null;
        // Returns null if no entry matches. A null item code simply fails equals.
        for (ControlBean itemControlBean : cloudGameBean.getControlList()) {
            if (cloudGameBean.getControlCode().equals(itemControlBean.getControlCode())) {
                controlBean = itemControlBean;
                break;
            }
        }
        return controlBean;
    }

    /**
     * Returns the control bean held by the pad whose instance code equals padCode, or null if no
     * pad matches.
     */
    public static ControlBean getControlInfo(DeviceBean deviceBean, String padCode) {
        // Both the control list and the pad list must be non-null, even though only the pad list
        // is scanned.
        if (null == deviceBean || null == deviceBean.getControlList() || null == deviceBean.getPadList() || TextUtils.isEmpty(padCode)) {
            return null;
        }
        ControlBean controlBean = null;
        for (PadBean itemPadBean : deviceBean.getPadList()) {
            if (padCode.equals(itemPadBean.getInstanceCode())) {
                controlBean = itemPadBean.getControlBean();
                break;
            }
        }
        return controlBean;
    }

    /**
     * Attaches controlBean to the pad whose instance code equals the bean's pad code.
     */
    public static void updateControlInfo(DeviceBean deviceBean, ControlBean controlBean) {
        if (null == deviceBean || null == deviceBean.getControlList() || null == deviceBean.getPadList() || null == controlBean) {
            return;
        }
        for (GroupPadDetailBean itemGroupPadDetailBean : deviceBean.getPadList()) {
            // Only the first matching pad is updated. If none matches, the device is left
            // unchanged.
            if (controlBean.getPadCode().equals(itemGroupPadDetailBean.getInstanceCode())) {
                itemGroupPadDetailBean.setControlBean(controlBean);
                break;
            }
        }
    }
}
