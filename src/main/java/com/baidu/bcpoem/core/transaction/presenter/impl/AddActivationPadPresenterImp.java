/*
 * Runs the activation-code and device-list requests through DataManager and turns each reply into
 * AddActivationPadView calls. Each request is registered with addSubscribe. Its callbacks reach
 * the view through the inherited mView, and they re-check it because it can be null by the time
 * the reply arrives. getDeviceList is the one chained flow: it first loads pads by group. For a
 * union login, it then calls find39AllSimplePadList, which adds a second pad list to the first
 * result before the view sees anything. An activation "success" is also checked for a non-empty
 * failList and reported as a coded error.
 */
package com.baidu.bcpoem.core.transaction.presenter.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.basic.bean.DeviceBean;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ListObserver;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.core.transaction.presenter.AddActivationPadPresenter;
import com.baidu.bcpoem.core.transaction.view.AddActivationPadView;

import java.util.List;

public class AddActivationPadPresenterImp extends AddActivationPadPresenter {

    /**
     * Both the error path and the login-out path report bindAuthorizationCodeFail with the
     * message. Here a login-out is not routed to loginOut as it is in the other methods. A
     * successful reply's string is ignored, and the view gets only a bare success call.
     */
    @Override
    public void bindAuthorizationCode(String grantCode) {
        addSubscribe(DataManager.instance().bindAuthorizationCode(grantCode)
                .subscribeWith(new ObjectObserver<String>("bindAuthorizationCode", String.class) {
                    @Override
                    public void onErrorCode(String errMsg) {
                        if (mView != null) {
                            mView.bindAuthorizationCodeFail(errMsg);
                        }
                    }

                    @Override
                    public void onLoginOut(String errorMsg) {
                        if (mView != null) {
                            mView.bindAuthorizationCodeFail(errorMsg);
                        }
                    }

                    @Override
                    public void onSuccess(String msg) {
                        if (mView != null) {
                            mView.bindAuthorizationCodeSuccess();
                        }
                    }
                }));
    }

    /**
     * Returns without sending anything when mContext is null. Otherwise it calls renew with
     * orderId, padCode and grantCode and passes the reply JSON to the view unchanged.
     */
    @Override
    public void checkActivationCodeContinuePad(String orderId, String padCode, String grantCode) {
        if (mContext == null) {
            return;
        }
        addSubscribe(DataManager.instance().renew(orderId, padCode, grantCode)
                .subscribeWith(new ObjectObserver<JSONObject>("activatePad", JSONObject.class) {
                    @Override
                    public void onErrorCode(String errMsg) {
                        if (mView == null) {
                            return;
                        }
                        mView.checkActivationCodeFail(errMsg);
                    }

                    @Override
                    public void onLoginOut(String errorMsg) {
                        if (mView != null) {
                            mView.loginOut(errorMsg);
                        }
                    }

                    @Override
                    public void onSuccess(JSONObject padIds) {
                        if (mView != null) {
                            mView.checkActivationCodeSuccess(padIds);
                        }
                    }

                    // Coded errors split on -1. For example, code -1 with message "m" calls
                    // checkActivationCodeFail("m"), while code 5 calls
                    // checkActivationCodeErrorCode("m", ""), with an empty second argument because
                    // this path has no validation code.
                    @Override
                    public void onErrorCode(int errorCode, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        if (errorCode == -1)
                            mView.checkActivationCodeFail(errorMsg);
                        else
                            mView.checkActivationCodeErrorCode(errorMsg, "");
                    }
                }));
    }

    /**
     * Returns early when mContext is null. The request is built from orderId alone through
     * addPhone, and validCode is kept only to hand back to the view with coded errors.
     */
    @Override
    public void checkActivationCodeGetPad(String orderId, String validCode, String sceneState, String remarks, String grantCode, int count) {
        if (mContext == null) {
            return;
        }
        addSubscribe(DataManager.instance().addPhone(orderId)
                .subscribeWith(new ObjectObserver<JSONObject>("activatePad", JSONObject.class) {
                    @Override
                    public void onErrorCode(String errMsg) {
                        if (mView == null) {
                            return;
                        }
                        mView.checkActivationCodeFail(errMsg);
                    }

                    @Override
                    public void onLoginOut(String errorMsg) {
                        if (mView != null) {
                            mView.loginOut(errorMsg);
                        }
                    }

                    // A reply that arrives here can still be a partial failure. A non-empty
                    // failList is reported through checkActivationCodeErrorCode using its first
                    // entry, and the success call is skipped.
                    @Override
                    public void onSuccess(JSONObject padIds) {
                        if (mView != null) {
                            if (padIds != null) {
                                if (padIds.containsKey("failList")) {
                                    JSONArray jsonArray = padIds.getJSONArray("failList");
                                    if (jsonArray != null && jsonArray.size() > 0) {
                                        // Only the first failed entry is reported. For example,
                                        // {"failList":[{"msg":"A"},{"msg":"B"}]} shows "A"
                                        // together with validCode.
                                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                                        // Default text used when the failed entry has no msg key.
                                        String errorMsg = "激活失败";
                                        if (jsonObject.containsKey("msg")) {
                                            errorMsg = jsonObject.getString("msg");
                                        }
                                        mView.checkActivationCodeErrorCode(errorMsg, validCode);
                                        return;
                                    }
                                }
                            }
                            // Reached when padIds is null, has no failList key, or has an empty
                            // failList. For example, {"failList":[]} is treated as success.
                            mView.checkActivationCodeSuccess(padIds);
                        }
                    }

                    @Override
                    public void onErrorCode(int errorCode, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        // Code -1 goes to checkActivationCodeFail; any other code goes to
                        // checkActivationCodeErrorCode with the caller's validCode.
                        if (errorCode == -1)
                            mView.checkActivationCodeFail(errorMsg);
                        else
                            mView.checkActivationCodeErrorCode(errorMsg, validCode);

                    }
                }));
    }

    /**
     * Second pad source, used only for union logins. deviceBean carries the group result when
     * there is one, or is null when that request failed. The request's arguments are fixed, and
     * there is no login-out override here.
     */
    public void find39AllSimplePadList(DeviceBean deviceBean) {
        addSubscribe(DataManager.instance().find39AllSimplePadList("ANDROID", "", "true", "true")
                .subscribeWith(new ListObserver<PadBean>("findSimplePadList", PadBean.class) {

                    @Override
                    public void onErrorCode(String errMsg) {
                        // On failure, any earlier result is still shown as a success, so the first
                        // source's pads are not lost. Only when there is nothing from the first
                        // source does the view get getDeviceListFail.
                        if (mView != null) {
                            if (deviceBean != null) {
                                mView.getDeviceListSuccess(deviceBean);
                            } else {
                                mView.getDeviceListFail(errMsg);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(List<PadBean> padBeans) {
                        if (mView != null) {
                            if (padBeans != null && padBeans.size() > 0) {
                                // Each PadBean is walked as a GroupPadDetailBean and tagged with
                                // union type 1, which marks it as coming from this source once it
                                // is mixed into the same list as the group pads.
                                for (GroupPadDetailBean padBean : padBeans) {
                                    padBean.setUnionType(1);
                                }
                            }
                            // When the caller's bean and its list are present, the new pads are
                            // appended in place after the group pads. The combined list is then
                            // shown in a single success call.
                            DeviceBean deviceBeans = deviceBean;
                            if (deviceBeans == null || deviceBeans.getPadList() == null) {
                                // Creates a fresh holder when no earlier result or list exists, so
                                // this request alone fills the list.
                                deviceBeans = new DeviceBean();
                            }
                            if (padBeans != null) {
                                deviceBeans.getPadList().addAll(padBeans);
                            }
                            mView.getDeviceListSuccess(deviceBeans);
                        }
                    }
                }));
    }

    /**
     * Returns early when mContext is null. It asks for pads by group with -1L and null filters.
     * For a union login, every outcome of that request goes on to find39AllSimplePadList, so the
     * view hears only from the second request.
     */
    @Override
    public void getDeviceList() {
        if (mContext == null) {
            return;
        }
        addSubscribe(DataManager.instance().getPadListByGroup(-1L, null, null, null)
                .subscribeWith(new ListObserver<PadBean>("findSimplePadList", PadBean.class) {

                    @Override
                    public void onErrorCode(String errMsg) {
                        if (mView != null) {
                            // For a union login, the failed group request falls back to the second
                            // source alone by passing null.
                            if (DataManager.instance().isUnionLogin()) {
                                find39AllSimplePadList(null);
                            } else {
                                mView.getDeviceListFail(errMsg);
                            }
                        }
                    }

                    @Override
                    public void onLoginOut(String errorMsg) {
                        if (mView != null) {
                            if (DataManager.instance().isUnionLogin()) {
                                find39AllSimplePadList(null);
                            } else {
                                // Without a union login, the view gets a failure with an empty
                                // message.
                                mView.getDeviceListFail("");
                            }
                        }
                        // Runs whether or not mView is null, and after any fallback request has
                        // already been subscribed.
                        GlobalJumpUtil.loginOut(mContext);
                    }

                    @Override
                    public void onSuccess(List<PadBean> padBeans) {
                        if (mView != null) {
                            // The group result is wrapped in a new DeviceBean so that
                            // find39AllSimplePadList can append to its list.
                            DeviceBean deviceBean = new DeviceBean();
                            deviceBean.setPadList(padBeans);
                            if (DataManager.instance().isUnionLogin()) {
                                find39AllSimplePadList(deviceBean);
                            } else {
                                mView.getDeviceListSuccess(deviceBean);
                            }
                        }
                    }
                }));
    }
}
