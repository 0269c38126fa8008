/*
 * Runs batch reboot and reset on a mixed selection of devices by splitting it into two request
 * paths and reporting success only after both finish. initPadList sorts each device by union type:
 * type 0 adds its instance code to a list sent to rebootDevice or resetDevice, and every other
 * type adds its pad id to a comma-joined string sent to the batch39 endpoints. The shared
 * atomicInteger counts the requests started, and each success callback decrements it, so only the
 * success that brings it below 1 notifies the view. Successful type 0 entries are also registered
 * with RebootTaskManager by task id and instance code.
 */
package com.baidu.bcpoem.core.device.presenter.impl;

import android.text.TextUtils;

import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ListObserver;
import com.baidu.bcpoem.core.device.bean.BatchOpResultBean;
import com.baidu.bcpoem.core.device.manager.RebootTaskManager;
import com.baidu.bcpoem.core.device.presenter.BatchOpSelectPresenter;
import com.baidu.bcpoem.core.device.view.BatchOpSelectView;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class BatchOpSelectPresenterImp extends BatchOpSelectPresenter {

    // Number of batch requests still pending; success is reported when it drops below 1
    private AtomicInteger atomicInteger = new AtomicInteger();

    /**
     * Fills oemPadIds in place and returns the other pad ids as one string. For example, A (type
     * 1), X (type 0) and B (type 2) return "A,B" and add X's instance code to the list. If no
     * device has a non-zero union type, the result is an empty string.
     */
    private String initPadList(List<GroupPadDetailBean> data, List<String> oemPadIds) {
        String padIds = "";
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getUnionType() == 0) {
                // OEM 实例
                oemPadIds.add(data.get(i).getInstanceCode());
            } else {
                // 39 实例
                if (TextUtils.isEmpty(padIds)) {
                    // The first pad id starts the string, so no leading comma appears.
                    padIds = data.get(i).getPadId();
                } else {
                    padIds = padIds + "," + data.get(i).getPadId();
                }
            }
        }

        return padIds;
    }

    /**
     * A failure reports batchOpRebootPadFault and leaves the counter unchanged. When both paths
     * were started, the other path's success alone brings the counter from 2 to 1, so no success
     * is reported.
     */
    public void reboot39Devices(String padIds) {
        addSubscribe(DataManager.instance().batch39OpRebootPad(padIds).subscribeWith(new ListObserver<BatchOpResultBean>("rebootPads", BatchOpResultBean.class) {

            @Override
            public void onErrorCode(String message) {
                if (mView != null) {
                    mView.batchOpRebootPadFault(message);
                }
            }

            @Override
            public void onLoginOut(String message) {
                if (mView != null) {
                    mView.batchOpRebootPadFault(message);
                }
            }

            @Override
            public void onSuccess(List<BatchOpResultBean> result) {
                if (mView != null) {
                    // The decrement runs only while a view is attached. With two requests started,
                    // the first success leaves 1 and the second leaves 0, which triggers
                    // batchOpRebootPadSuccess.
                    if (atomicInteger.decrementAndGet() < 1) {
                        mView.batchOpRebootPadSuccess();
                    }
                }
            }
        }));
    }

    @Override
    public void rebootDevices(List<GroupPadDetailBean> data) {
        // Null or empty input returns at once, without touching the counter or the view.
        if (null == data || data.size() == 0) {
            return;
        }

        // The counter is reset, so counts from an earlier batch do not carry into this one.
        atomicInteger.set(0);

        ArrayList<String> instanceCodeList = new ArrayList<>();
        String padIds = initPadList(data, instanceCodeList);

        // The counter is raised just before each request is issued, so it ends at 2 when both
        // kinds are selected and at 1 when only one kind is.
        if (!instanceCodeList.isEmpty()) {
            atomicInteger.getAndIncrement();
            rebootOemDevices(instanceCodeList);
        }

        if (!TextUtils.isEmpty(padIds)) {
            atomicInteger.getAndIncrement();
            reboot39Devices(padIds);
        }
    }

    public void rebootOemDevices(List<String> oemPadIds) {
        addSubscribe(DataManager.instance().rebootDevice(oemPadIds).subscribeWith(new ListObserver<JsonObject>("rebootPads", JsonObject.class) {
            @Override
            public void onErrorCode(String message) {
                if (mView != null) {
                    mView.batchOpRebootPadFault(message);
                }
            }

            @Override
            public void onLoginOut(String message) {
                if (mView != null) {
                    mView.batchOpRebootPadFault(message);
                }
            }

            @Override
            public void onSuccess(List<JsonObject> result) {
                // Only entries whose rebootStatus is 0 are registered with RebootTaskManager,
                // using their taskId and instanceCode. Entries without rebootStatus, or with any
                // other value, are skipped.
                if (result != null && !result.isEmpty()) {
                    for (JsonObject jsonObject : result) {
                        if (jsonObject.has("rebootStatus") && jsonObject.get("rebootStatus").getAsInt() == 0) {
                            long taskId = jsonObject.get("taskId").getAsLong();
                            String instanceCode = jsonObject.get("instanceCode").getAsString();
                            RebootTaskManager.getInstance().addTask(taskId, instanceCode);
                        }
                    }
                }
                // Here the counter is decremented even when no view is attached, and the view is
                // checked only before reporting.
                if (atomicInteger.decrementAndGet() < 1 && mView != null) {
                    mView.batchOpRebootPadSuccess();
                }
            }
        }));
    }

    /**
     * Mirrors reboot39Devices, but uses the batch39 reset endpoint and the reset callbacks on the
     * view.
     */
    public void reset39Devices(String padIds) {
        addSubscribe(DataManager.instance().batch39OpResetPad(padIds).subscribeWith(new ListObserver<BatchOpResultBean>("resetPads", BatchOpResultBean.class) {

            @Override
            public void onErrorCode(String message) {
                if (mView != null) {
                    mView.batchOpResetPadFault(message);
                }
            }

            @Override
            public void onLoginOut(String message) {
                if (mView != null) {
                    mView.batchOpResetPadFault(message);
                }
            }

            @Override
            public void onSuccess(List<BatchOpResultBean> result) {
                if (mView != null) {
                    if (atomicInteger.decrementAndGet() < 1) {
                        mView.batchOpResetPadSuccess();
                    }
                }
            }
        }));
    }


    @Override
    public void resetDevices(List<GroupPadDetailBean> data) {
        // Same flow as rebootDevices: return on null or empty input, reset the counter, split the
        // selection, and count one request for each non-empty group.
        if (null == data || data.size() == 0) {
            return;
        }

        atomicInteger.set(0);

        ArrayList<String> instanceCodeList = new ArrayList<>();
        String padIds = initPadList(data, instanceCodeList);

        if (!instanceCodeList.isEmpty()) {
            atomicInteger.getAndIncrement();
            resetOemDevices(instanceCodeList);
        }

        if (!TextUtils.isEmpty(padIds)) {
            atomicInteger.getAndIncrement();
            reset39Devices(padIds);
        }
    }

    public void resetOemDevices(List<String> oemPadIds) {
        addSubscribe(DataManager.instance().resetDevice(oemPadIds).subscribeWith(new ListObserver<JsonObject>("resetPads", JsonObject.class) {
            @Override
            public void onErrorCode(String message) {
                if (mView != null) {
                    mView.batchOpResetPadFault(message);
                }
            }

            @Override
            public void onLoginOut(String message) {
                if (mView != null) {
                    mView.batchOpResetPadFault(message);
                }
            }

            @Override
            public void onSuccess(List<JsonObject> result) {
                // All of the handling, including the counter decrement, runs only while a view is
                // attached.
                if (mView != null) {
                    if (result != null && !result.isEmpty()) {
                        for (JsonObject jsonObject : result) {
                            try {
                                // An entry is registered only if resetStatus is 0 and both taskId
                                // and instanceCode are present. The extra argument 1 is passed to
                                // addTask along with them.
                                if (jsonObject.has("resetStatus") && jsonObject.get("resetStatus").getAsInt() == 0
                                        && jsonObject.has("taskId") && jsonObject.has("instanceCode")) {
                                    long taskId = jsonObject.get("taskId").getAsLong();
                                    String instanceCode = jsonObject.get("instanceCode").getAsString();
                                    RebootTaskManager.getInstance().addTask(taskId, instanceCode, 1);
                                }
                            } catch (Exception ex) {
                                // An exception while reading one entry is logged, and the loop
                                // moves on to the next entry, so a malformed entry does not skip
                                // the counter update below.
                                Rlog.e("BatchOpSelectPresenterImp", "" + ex.getMessage());
                            }
                        }
                    }
                    if (atomicInteger.decrementAndGet() < 1) {
                        mView.batchOpResetPadSuccess();
                    }
                }
            }
        }));
    }
}
