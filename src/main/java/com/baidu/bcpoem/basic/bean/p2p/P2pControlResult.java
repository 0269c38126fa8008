/*
 * Pairs a pad code and a pad id string with a list of RemoteControlBean; the setter keeps the
 * caller's list reference, and the list stays null until setRemoteList is called.
 */
package com.baidu.bcpoem.basic.bean.p2p;

import com.baidu.bcpoem.basic.bean.RemoteControlBean;

import java.util.List;

public class P2pControlResult {

    private String padCode;
    private String padId;
    private List<RemoteControlBean> remoteList;

    public String getPadCode() {
        return padCode;
    }

    public String getPadId() {
        return padId;
    }

    public List<RemoteControlBean> getRemoteList() {
        return remoteList;
    }

    public void setPadCode(String padCode) {
        this.padCode = padCode;
    }

    public void setPadId(String padId) {
        this.padId = padId;
    }

    public void setRemoteList(List<RemoteControlBean> remoteList) {
        this.remoteList = remoteList;
    }
}
