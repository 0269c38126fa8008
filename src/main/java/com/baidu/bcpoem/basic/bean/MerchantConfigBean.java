/*
 * Holds merchant-level settings as four int flags plus a nested SppMsgPushConfig, each with a
 * getter and setter.
 */
package com.baidu.bcpoem.basic.bean;

public class MerchantConfigBean {
    /**
     * Starts at 1 while the other three ints start at 0, so an object whose value was never set
     * reports 1 here and 0 for the others.
     */
    private int clientInstanceReplaceEnabled = 1;
    private int instanceAuthorizeEnabled;
    private int instanceTransferEnabledStatus;
    private int payEnableConfig;
    /**
     * Null until set, and the getter returns the stored reference as is, so callers must check for
     * null before reading the nested settings.
     */
    private SppMsgPushConfig sppMsgPushConfig;

    public int getClientInstanceReplaceEnabled() {
        return clientInstanceReplaceEnabled;
    }

    public int getInstanceAuthorizeEnabled() {
        return instanceAuthorizeEnabled;
    }

    public int getInstanceTransferEnabledStatus() {
        return instanceTransferEnabledStatus;
    }

    public int getPayEnableConfig() {
        return payEnableConfig;
    }

    public SppMsgPushConfig getSppMsgPushConfig() {
        return sppMsgPushConfig;
    }

    public void setClientInstanceReplaceEnabled(int clientInstanceReplaceEnabled) {
        this.clientInstanceReplaceEnabled = clientInstanceReplaceEnabled;
    }

    public void setInstanceAuthorizeEnabled(int instanceAuthorizeEnabled) {
        this.instanceAuthorizeEnabled = instanceAuthorizeEnabled;
    }

    public void setInstanceTransferEnabledStatus(int instanceTransferEnabledStatus) {
        this.instanceTransferEnabledStatus = instanceTransferEnabledStatus;
    }

    public void setPayEnableConfig(int payEnableConfig) {
        this.payEnableConfig = payEnableConfig;
    }

    public void setSppMsgPushConfig(SppMsgPushConfig sppMsgPushConfig) {
        this.sppMsgPushConfig = sppMsgPushConfig;
    }
}
