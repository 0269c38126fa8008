/*
 * Keeps the pad-management functions by string key. registerFunctions builds one handler per
 * action, all sharing the same listener. getManageFunc looks one up, and unregister empties the
 * registry.
 */
package com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions.abs;

import com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions.FuncAuthorizationPad;
import com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions.FuncChangePad;
import com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions.FuncModifyName;
import com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions.FuncNewPad;
import com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions.FuncReboot;
import com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions.FuncRecovery;
import com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions.FuncRefresh;
import com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions.FuncRefund;
import com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions.FuncScreenShare;
import com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions.FuncUpload;
import com.baidu.bcpoem.core.device.helper.PadManageListener;

import java.util.HashMap;
import java.util.Map;

public class PadFuncHolder {

    private final Map<String, BaseManageFunc> sFunctionMap = new HashMap<>();

    /**
     * Must run before getManageFunc. Calling it again replaces every entry with new handlers,
     * since the keys are the same.
     */
    public void registerFunctions(PadManageListener padManageListener) {
        sFunctionMap.put("reboot", new FuncReboot(padManageListener));
        sFunctionMap.put("recovery", new FuncRecovery(padManageListener));
        sFunctionMap.put("upload", new FuncUpload(padManageListener));
        sFunctionMap.put("refresh", new FuncRefresh(padManageListener));
        sFunctionMap.put("modify", new FuncModifyName(padManageListener));
        sFunctionMap.put("refund", new FuncRefund(padManageListener));
        sFunctionMap.put("screen", new FuncScreenShare(padManageListener));
        sFunctionMap.put("newPhone", new FuncNewPad(padManageListener));
        sFunctionMap.put("changePhone", new FuncChangePad(padManageListener));
        sFunctionMap.put("authorization", new FuncAuthorizationPad(padManageListener));
    }

    /**
     * Returns null for a key that is not one of the ten registered ones, or after unregister. Keys
     * are case-sensitive, so "Reboot" finds nothing.
     */
    public BaseManageFunc getManageFunc(String key) {
        return sFunctionMap.get(key);
    }

    /**
     * Only empties the map and does not call onDestroy on the handlers. Lookups return null until
     * registerFunctions runs again.
     */
    public void unregister(){
        sFunctionMap.clear();
    }
}
