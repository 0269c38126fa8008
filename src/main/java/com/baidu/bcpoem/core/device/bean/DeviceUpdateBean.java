/*
 * Collects the data needed to refresh a device detail screen and converts it into a ControlBean
 * for connecting to the device. Lombok supplies the accessors.
 */
package com.baidu.bcpoem.core.device.bean;

import com.baidu.bcpoem.basic.bean.ControlBean;
import com.baidu.bcpoem.basic.bean.ControlListBean;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.bean.VideoBean;
import com.baidu.bcpoem.basic.data.DataManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 设备详情更新所需要的bean
 */
@Getter
@Setter
public class DeviceUpdateBean implements Serializable {

    private long mountTime;

    private long timeStamp;

    /**
     * Both lists start empty, but a setter or deserializer can still replace them with null, and
     * getOemControlBean checks for that.
     */
    private List<ControlListBean> controlList=new ArrayList<>();

    private List<VideoBean> videoList=new ArrayList<>();

    private PadBean padInfo;

    private String remindSwitch;

    private String remindMessage;

    private int timeInterval;

    private boolean appUpdateRemind;
    /**
     * 转换成控制实体
     */
    public ControlBean getOemControlBean() {
        // Returns null when there are no control entries or no pad info, because the control bean
        // needs both the list and the pad's codes. Callers must handle that null.
        if (controlList == null || controlList.size() == 0 || getPadInfo()==null) {
            return null;
        }
        ControlBean bean = new ControlBean();
        bean.setControlList(getControlList());
        bean.setControlCode(getPadInfo().getControlCode());
        bean.setPadCode(getPadInfo().getInstanceCode());
        // Session and user IDs are read from the global DataManager at call time rather than from
        // this bean. The result therefore reflects whoever is logged in when it is called.
        bean.setSessionId(DataManager.instance().getSessionId());
        bean.setUserId(DataManager.instance().getUserId());
        bean.setUnionType(getPadInfo().getUnionType());
        bean.setUserPadId(getPadInfo().getUserPadId());
        return bean;
    }

}
