/*
 * Keeps one process-wide object that carries device-screen state between callers: group and pad
 * lists, IDC domain entries, the current device bean, control codes, and a few flags and counters.
 * The nested InstanceHolder builds the only instance, and instance() and
 * InstanceHolder.getInstance() both return that same object. Each accessor reads or writes a plain
 * field with no locking. The list setters keep the caller's reference, so later changes the caller
 * makes show through here. Flags start false, counters zero and the control-code list empty; the
 * other fields stay null until they are set.
 */
package com.baidu.bcpoem.core.device.global;

import com.baidu.bcpoem.libcommon.commonutil.Rlog;

import com.baidu.bcpoem.basic.bean.DeviceBean;
import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.basic.bean.IdcDomainInfo;


import java.util.ArrayList;
import java.util.List;

public class DeviceGlobalDataHolder {
    private List<GroupPadDetailBean> batchOpDeviceBean;
    /**
     * Starts as an empty list but may be set to null later; getControlCodeList hides that null
     * from readers.
     */
    private List<String> controlCodeList;
    private DeviceBean deviceBean;
    private List<GroupPadDetailBean> dialogPadBeanList;
    private List<GroupBean> groupBeanList;
    private List<IdcDomainInfo> idcDomainInfos;
    private boolean isIosPurchaseViewEntry;
    private boolean padFragmentLogin;
    private boolean playInitSuccess;
    private int startChat;
    private int userLevel;

    /**
     * The JVM creates INSTANCE once, when this class is first initialized on the first getInstance
     * call, and class initialization makes that creation thread-safe.
     */
    public static class InstanceHolder {
        private static final DeviceGlobalDataHolder INSTANCE = new DeviceGlobalDataHolder();

        private InstanceHolder() {
        }

        public static DeviceGlobalDataHolder getInstance() {
            return INSTANCE;
        }
    }

    public static DeviceGlobalDataHolder instance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Private, so the holder's INSTANCE is the only object of this type.
     */
    private DeviceGlobalDataHolder() {
        this.padFragmentLogin = false;
        this.startChat = 0;
        this.userLevel = 0;
        this.playInitSuccess = false;
        this.isIosPurchaseViewEntry = false;
        this.controlCodeList = new ArrayList();
    }

    public List<GroupBean> getGroupBeanList() {
        // Logs the list through Rlog under the "PadListDialog" tag on every read, so
        // frequent callers produce frequent log output.
        StringBuilder builder = new StringBuilder("DeviceGlobalDataHolder getGroupBeanList:");
        // The message ends in "null" while the list is unset, else in its size, e.g.
        // "DeviceGlobalDataHolder getGroupBeanList:3" for three groups.
        Rlog.d("PadListDialog", builder.append(this.groupBeanList == null ? "null" : String.valueOf(this.groupBeanList.size())).toString());
        return this.groupBeanList;
    }

    public void setGroupBeanList(List<GroupBean> groupBeanList) {
        this.groupBeanList = groupBeanList;
    }

    public boolean isPadFragmentLogin() {
        return this.padFragmentLogin;
    }

    public void setPadFragmentLogin(boolean padFragmentLogin) {
        this.padFragmentLogin = padFragmentLogin;
    }

    public int getStartChat() {
        return this.startChat;
    }

    public void setStartChat(int startChat) {
        this.startChat = startChat;
    }

    public int getUserLevel() {
        return this.userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public boolean isPlayInitSuccess() {
        return this.playInitSuccess;
    }

    public void setPlayInitSuccess(boolean playInitSuccess) {
        this.playInitSuccess = playInitSuccess;
    }

    public boolean isIosPurchaseViewEntry() {
        return this.isIosPurchaseViewEntry;
    }

    public void setIosPurchaseViewEntry(boolean isIosPurchaseViewEntry) {
        this.isIosPurchaseViewEntry = isIosPurchaseViewEntry;
    }

    public List<IdcDomainInfo> getIdcDomainInfos() {
        return this.idcDomainInfos;
    }

    public void setIdcDomainInfos(List<IdcDomainInfo> idcDomainInfos) {
        this.idcDomainInfos = idcDomainInfos;
    }

    public List<String> getControlCodeList() {
        // After setControlCodeList(null), each call returns a new empty list that is not stored,
        // so anything added to it is lost.
        return this.controlCodeList == null ? new ArrayList() : this.controlCodeList;
    }

    public void setControlCodeList(List<String> controlCodeList) {
        this.controlCodeList = controlCodeList;
    }

    public DeviceBean getDeviceBean() {
        return this.deviceBean;
    }

    public void setDeviceBean(DeviceBean deviceBean) {
        this.deviceBean = deviceBean;
    }

    /**
     * Returns null until setDialogPadBeanList runs; the same holds for the batch-op list and the
     * IDC domain list.
     */
    public List<GroupPadDetailBean> getDialogPadBeanList() {
        return this.dialogPadBeanList;
    }

    public void setDialogPadBeanList(List<GroupPadDetailBean> dialogPadBeanList) {
        this.dialogPadBeanList = dialogPadBeanList;
    }

    public List<GroupPadDetailBean> getBatchOpDeviceBean() {
        return this.batchOpDeviceBean;
    }

    public void setBatchOpDeviceBean(List<GroupPadDetailBean> batchOpDeviceBean) {
        this.batchOpDeviceBean = batchOpDeviceBean;
    }
}
