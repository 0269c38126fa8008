/*
 * Fetches control and update information for the pad shown in a pad grid item and applies it to
 * the item view and to the global DeviceBean held by DeviceGlobalDataHolder. getPadUpdateInfo
 * picks the endpoint by union type. A success replaces the item pad's control bean, an error shows
 * a toast, and a logout reports result -1. updatePadInfo merges a DeviceUpdateBean into the global
 * pad, control and video lists. When no update data is present, it marks the item invalid as
 * either authority-terminated or recycled. getPadInfoByUserPadIdFail resets the refresh interval
 * and rearms the abnormal-device timer through the item view.
 */
package com.baidu.bcpoem.core.device.biz.padgrid.updatepadinfo;

import android.text.TextUtils;

import com.baidu.bcpoem.base.utils.FileLogger;
import com.baidu.bcpoem.basic.bean.ControlBean;
import com.baidu.bcpoem.basic.bean.DeviceBean;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.bean.VideoBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.basic.gson.GsonFactory;
import com.baidu.bcpoem.core.device.bean.DeviceUpdateBean;
import com.baidu.bcpoem.core.device.biz.padgrid.ItemPadController;
import com.baidu.bcpoem.core.device.biz.padgrid.PadItemView;
import com.baidu.bcpoem.core.device.global.DeviceGlobalDataHolder;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ItemUpdatePadInfoController extends ItemPadController {

    public ItemUpdatePadInfoController(PadItemView padItemView) {
        super(padItemView);
    }

    /**
     * Disposing disposable2 first cancels any earlier request still in flight, so an old response
     * cannot overwrite the new one. This happens even when the guard below returns early.
     */
    public void getPadUpdateInfo(final PadBean currentPad, final boolean needPlay,
                                 final boolean isShowPlayDialog) {
        if (disposable2 != null) {
            disposable2.dispose();
        }
        FileLogger.log2File("TO PLAY: request get pad update info ");
        if (padItemView == null || !padItemView.isSurvival() || currentPad == null) {
            FileLogger.log2File("TO PLAY: error update info context null");
            return;
        }
        // Union type 0 gets a raw JSON string, which is parsed here into a ControlBean. Every
        // other union type gets a DeviceUpdateBean whose OEM control bean is applied instead.
        if (currentPad.getUnionType() == 0) {
            disposable2 = DataManager.instance()
                                     .getConnectInfo(currentPad.getUserPadId())
                                     .subscribeWith(new ObjectObserver<String>(
                                             "getPadUpdateInfo", String.class) {
                                         @Override
                                         public void onSuccess(String data) {
                                             // An empty response triggers no callback at all. The
                                             // raw JSON is stored on the parsed bean beside its
                                             // fields.
                                             if (!TextUtils.isEmpty(data)) {
                                                 ControlBean controlBean = gson.fromJson(
                                                         data, ControlBean.class);
                                                 controlBean.setData(data);
                                                 getPadUpdateInfoSuccess(controlBean, needPlay,
                                                                         isShowPlayDialog);
                                             }
                                         }

                                         @Override
                                         public void onErrorCode(String errorCode) {
                                             Rlog.d("reconstruct_device_update",
                                                    "request pad info error:" + errorCode);
                                             getPadUpdateInfoErrorCode(currentPad.getUserPadId(),
                                                                       errorCode, needPlay,
                                                                       isShowPlayDialog);
                                         }

                                         @Override
                                         public void onLoginOut(String message) {
                                             Rlog.d("reconstruct_device_update",
                                                    "request pad info loginout");
                                             getPadUpdateLoginOut(currentPad.getUserPadId(),
                                                                  message, isShowPlayDialog);
                                         }
                                     });
        } else {
            disposable2 = DataManager.instance()
                                     .get39PadUpdateInfo(currentPad.getUserPadId())
                                     .subscribeWith(
                                             new ObjectObserver<DeviceUpdateBean>(
                                                     "getPadUpdateInfo", DeviceUpdateBean.class) {
                                                 @Override
                                                 public void onSuccess(DeviceUpdateBean data) {
                                                     // A null body is ignored without any result being
                                                     // reported to the item view.
                                                     if (data == null) {
                                                         return;
                                                     }
                                                     getPadUpdateInfoSuccess(
                                                             data.getOemControlBean(), needPlay,
                                                             isShowPlayDialog);
                                                 }

                                                 @Override
                                                 public void onErrorCode(String errorCode) {
                                                     Rlog.d("reconstruct_device_update",
                                                            "request pad info error:" + errorCode);
                                                     getPadUpdateInfoErrorCode(
                                                             currentPad.getUserPadId(), errorCode,
                                                             needPlay, isShowPlayDialog);
                                                 }

                                                 @Override
                                                 public void onLoginOut(String message) {
                                                     Rlog.d("reconstruct_device_update",
                                                            "request pad info loginout");
                                                     getPadUpdateLoginOut(currentPad.getUserPadId(),
                                                                          message, isShowPlayDialog);
                                                 }
                                             });
        }
    }

    /**
     * Nothing is shown if the item was destroyed. Otherwise the toast appends the code in
     * parentheses, for example errorCode "500" gives "获取控制信息失败(500)".
     */
    private void getPadUpdateInfoErrorCode(String userPadId, String message, boolean needPlay,
                                           boolean isShowPlayDialog) {
        if (!padItemView.isSurvival()) {
            /*- item destroyed -*/
            return;
        }
        ToastHelper.show("获取控制信息失败(" + message + ")");
    }

    private void getPadUpdateLoginOut(String userPadId, String message, boolean isShowPlayDialog) {
        if (!padItemView.isSurvival()) {
            /*- item destroyed -*/
            return;
        }
        GroupPadDetailBean currentPad = padItemView.getItemPad();
        // Compares the response's user pad id with the item's current pad. A late logout for a pad
        // the item no longer shows does nothing.
        if (currentPad == null || !TextUtils.equals(userPadId, currentPad.getUserPadId())) {
            /*- 已经切换待其他设备 -*/
            return;
        }
        padItemView.onUpdatePadInfoResult(-1, false, isShowPlayDialog);
        ToastHelper.show(message);
    }

    /**
     * Unlike the error paths, this makes no survival or same-pad check, so it writes into whatever
     * pad the item currently holds. The result is reported as 0 only when needPlay is set. The
     * notice view is hidden in either case.
     */
    public void getPadUpdateInfoSuccess(ControlBean controlBean, boolean needPlay,
                                        boolean isShowPlayDialog) {
        padItemView.setInvalidDevice(false);

        //现在获取到的只是控制信息，所以这里需要替换

        padItemView.getItemPad().setControlBean(controlBean);
        if (needPlay) {
            padItemView.onUpdatePadInfoResult(0, false, isShowPlayDialog);
        }

        padItemView.setNoticeViewGone();//正常拉起连接，则删除当前已添加的告警弹窗
    }

    public void getPadInfoByUserPadIdFail(String userPadId, String message) {
        if (!padItemView.isSurvival()) {
            /*- item destroyed -*/
            return;
        }
        GroupPadDetailBean currentPad = padItemView.getItemPad();
        // The same stale-response guard as the logout path: a failure for a pad the item no longer
        // shows is dropped.
        if (currentPad == null || !TextUtils.equals(userPadId, currentPad.getUserPadId())) {
            /*- 已经切换待其他设备 -*/
            return;
        }
        // The interval is reset before polling is rearmed, so the new wait is built from the reset
        // interval and not from a shorter server value.
        padItemView.resetRenovateInterval();//重置刷新时间为10分钟
        Rlog.e("ItemUpdateInfo", "获取当前(维护、故障)设备刷新数据错误 刷新时间定义为10分钟：" + message);
        padItemView.checkTimedAbnormalRenovate();//轮训请求

        padItemView.setNoticeViewGone();
    }

    public void getPadInfoByUserPadId(String userPadId) {
        // Reuses the failure path with an empty message. This path resets the interval and rearms
        // the timer.
        getPadInfoByUserPadIdFail(userPadId, "");
    }

    public void updatePadInfo(DeviceUpdateBean deviceUpdateBean, PadBean padBean, int index,
                              boolean needPlay, boolean isShowPlayDialog) {
        DeviceBean deviceBean = DeviceGlobalDataHolder.instance().getDeviceBean();

        // Update data is used only when the response, its pad info and the global DeviceBean are
        // all present. If the global bean is missing, a full response still falls into the
        // invalid-device branch.
        boolean hasUpdateInfo = deviceUpdateBean != null && deviceUpdateBean.getPadInfo() != null
                && deviceBean != null;
        // Only the exact string "2" counts as terminated. A null pad or any other status is
        // treated as recycled.
        boolean isAuthorityTerminated = padBean != null && "2".equals(padBean.getPadGrantStatus());// 临时授权终止

        if (hasUpdateInfo) {
            actionUpdatePadInfo(padBean, index, deviceUpdateBean, deviceBean, needPlay,
                                isShowPlayDialog);
        } else {
            if (isAuthorityTerminated) {
                padItemView.onUpdatePadInfoResult(-1, false, isShowPlayDialog);
                padItemView.setInvalidDevice(true);
                if (padBean != null) {
                    padItemView.setPadAuthorityTerminate(padBean.getInstanceCode());
                }
            } else {
                /*- 设备回收 -*/
                padItemView.onUpdatePadInfoResult(-1, false, isShowPlayDialog);
                padItemView.setInvalidDevice(true);

                // Recycling is reported even without a pad, using "" as the instance code.
                padItemView.setPadRecycle(padBean != null ? padBean.getInstanceCode() : "");
            }
        }
    }

    private void actionUpdatePadInfo(PadBean currentPadBean, int itemPosition,
                                     DeviceUpdateBean deviceUpdateBean, DeviceBean deviceBean,
                                     boolean needPlay, boolean isShowPlayDialog) {
        // The remind settings are copied onto the global bean before anything else, even when
        // currentPadBean is null and the pad itself is not updated.
        deviceBean.setRemindSwitch(deviceUpdateBean.getRemindSwitch());
        deviceBean.setRemindMessage(deviceUpdateBean.getRemindMessage());
        if (currentPadBean != null) {
            onRealUpdatePadInfo(currentPadBean, itemPosition, deviceUpdateBean, deviceBean);
        }
        // The expiry logic runs on every successful update. The mount time and app-update flag are
        // passed on only when needPlay is set.
        padItemView.setExpireLogic();
        if (needPlay) {
            padItemView.onUpdatePadInfoResult(deviceUpdateBean.getMountTime(),
                                              deviceUpdateBean.isAppUpdateRemind(),
                                              isShowPlayDialog);
        }
    }

    private void onRealUpdatePadInfo(PadBean currentPad, int itemPosition,
                                     DeviceUpdateBean deviceUpdateBean, DeviceBean deviceBean) {
        // The pad from the server response replaces the local one, so it must carry a user pad id.
        // The remind switch is set on it before it reaches the item view and the pad list.
        PadBean padBean = deviceUpdateBean.getPadInfo();
        if (padBean != null && padBean.getUserPadId() != null) {
            if (currentPad == null || !isThisItem(currentPad)) {
                return;
            }
            padBean.setRemindSwitch(deviceUpdateBean.getRemindSwitch());
            updateLocalControlList(currentPad, deviceUpdateBean, deviceBean);
            padItemView.updatePadItemInfo(padBean, itemPosition);
            if (null != deviceUpdateBean.getVideoList() && !deviceUpdateBean.getVideoList()
                                                                            .isEmpty()) {
                updateVideoList(deviceUpdateBean.getVideoList());
            }

            List<PadBean> padList = deviceBean.getPadList();
            // The entry is replaced only when the position is in range. For example, with 3 pads,
            // position 3 is skipped and the list stays the same.
            if (padList != null && padList.size() > itemPosition) {
                padList.set(itemPosition, padBean);
                deviceBean.setPadList(padList);
            }

            Rlog.d("padList", "getPadUpdateInfoSuccess  to player :"
                    + GsonFactory.getGson().toJson(deviceBean));
        }
    }

    /**
     * For each incoming video, the first global entry with the same video code is replaced in
     * place. Incoming videos with no match are not added. Any exception, such as a null global
     * bean or list, is printed and swallowed.
     */
    private void updateVideoList(List<VideoBean> videoBeans) {
        try {
            List<VideoBean> currentVideoBeans = DeviceGlobalDataHolder.instance()
                                                                      .getDeviceBean()
                                                                      .getVideoList();
            for (int i = 0; i < videoBeans.size(); i++) {
                VideoBean newVideoBean = videoBeans.get(i);
                for (int j = 0; j < currentVideoBeans.size(); j++) {
                    VideoBean oldVideoBean = currentVideoBeans.get(j);
                    if (newVideoBean != null && newVideoBean.getVideoCode() != null
                            && oldVideoBean != null && newVideoBean.getVideoCode()
                                                                   .equals(
                                                                           oldVideoBean.getVideoCode())) {
                        currentVideoBeans.set(j, newVideoBean);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    /**
     * Walks the given beans against the global DeviceBean's control list, comparing control codes.
     * Any exception, such as a null global bean or list or an index out of range, is printed and
     * swallowed.
     */
    private void updateControlList(List<ControlBean> controlBeans) {
        try {
            List<ControlBean> currentControlBeans = DeviceGlobalDataHolder.instance()
                                                                          .getDeviceBean()
                                                                          .getControlList();
            for (int i = 0; i < controlBeans.size(); i++) {
                ControlBean newControlBean = controlBeans.get(i);
                for (int j = 0; j < currentControlBeans.size(); j++) {
                    ControlBean oldControlBean = currentControlBeans.get(i);
                    if (newControlBean != null && newControlBean.getControlCode() != null
                            && oldControlBean != null && newControlBean.getControlCode()
                                                                       .equals(
                                                                               oldControlBean.getControlCode())) {
                        currentControlBeans.set(i, oldControlBean);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    /**
     * Puts the OEM control bean from the response, which may be null, into the device's control
     * list. Entries are matched against the current pad's control code, not the new bean's. The
     * last match wins: with codes [A, B, A] and pad code A, index 2 is replaced. With no match the
     * bean is appended. If the device has no control list, updateControlList is used instead.
     */
    private void updateLocalControlList(PadBean currentPad, DeviceUpdateBean deviceUpdateBean,
                                        DeviceBean deviceBean) {

        List<ControlBean> controlBeans = new ArrayList<>();
        controlBeans.add(deviceUpdateBean.getOemControlBean());
        if (controlBeans.isEmpty()) {
            return;
        }
        List<ControlBean> sdcardBeans = deviceBean.getControlList();
        if (sdcardBeans != null) {
            // -1 stays only when no entry matches, and then the bean is appended.
            int index = -1;
            for (int i = 0; i < sdcardBeans.size(); i++) {
                if (sdcardBeans.get(i) != null && sdcardBeans.get(i)
                                                             .getControlCode() != null) {
                    if (sdcardBeans.get(i)
                                   .getControlCode()
                                   .equals(currentPad.getControlCode())) {
                        index = i;
                    }
                }
            }
            if (index == -1) {
                deviceBean.getControlList().add(controlBeans.get(0));
            } else {
                deviceBean.getControlList().set(index, controlBeans.get(0));
            }
        } else {
            if (!controlBeans.isEmpty()) {
                updateControlList(controlBeans);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both subscriptions are disposed and cleared, so no callback reaches the item view after
        // destruction.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        if (disposable2 != null) {
            disposable2.dispose();
            disposable2 = null;
        }
    }

    private Disposable disposable;

    /**
     * Holds the in-flight request started by getPadUpdateInfo. That method disposes it when the
     * next request starts.
     */
    private Disposable disposable2;
}
