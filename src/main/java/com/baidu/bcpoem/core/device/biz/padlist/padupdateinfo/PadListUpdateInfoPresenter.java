/*
 * Coordinates refreshing one pad in the pad list fragment before it is played. A request starts
 * from a click index or a user pad id and goes through the model. It comes back through
 * setControlBean, which attaches the control bean to the matching pad and reports to the fragment.
 * getPadUpdateInfoSuccess handles a full DeviceUpdateBean: it sets the fragment timestamp,
 * replaces the pad, merges control and video entries into the DeviceBean held by
 * DeviceGlobalDataHolder, and sets the global screenshot flag. If the response lacks pad info, the
 * pad is removed or playback is stopped, depending on its grant status.
 */
package com.baidu.bcpoem.core.device.biz.padlist.padupdateinfo;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizPresenter;
import com.baidu.bcpoem.base.utils.GlobalUtil;
import com.baidu.bcpoem.basic.bean.ControlBean;
import com.baidu.bcpoem.basic.bean.DeviceBean;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.bean.VideoBean;
import com.baidu.bcpoem.core.device.bean.DeviceUpdateBean;
import com.baidu.bcpoem.core.device.global.DeviceGlobalDataHolder;
import com.baidu.bcpoem.core.device.helper.SoJsonHelper;
import com.baidu.bcpoem.core.device.view.impl.PadListFragment;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PadListUpdateInfoPresenter extends BaseFragBizPresenter<PadListFragment, PadListUpdateInfoModel> {
    @Override
    public PadListUpdateInfoModel getBizModel() {
        return new PadListUpdateInfoModel();
    }

    public void getPadUpdateInfo(int clickIndex, PadBean padBean, boolean needPlay) {
        mModel.getPadUpdateInfo(clickIndex, padBean, needPlay);
    }

    /**
     * Uses the position of the first pad whose user pad id matches as the click index;
     * Objects.equals lets two nulls match. For example, ids [a, b, c] with id b give index 1. If
     * no pad matches, nothing is requested.
     */
    public void getPadUpdateInfo(String userPadId, boolean needPlay) {
        List<PadBean> padBeanList = mHostFragment.getPadData();
        int index = -1;
        PadBean padBean = null;
        for (int i = 0; i < padBeanList.size(); i++) {
            if (Objects.equals(padBeanList.get(i).getUserPadId(), userPadId)) {
                index = i;
                padBean = padBeanList.get(i);
                break;
            }
        }
        if (index != -1) {
            getPadUpdateInfo(index, padBean, needPlay);
        }
    }

    public void getPadUpdateInfoSuccess(DeviceUpdateBean deviceUpdateBean, int clickIndex, boolean needPlay) {
        List<PadBean> padBeanList = mHostFragment.getPadData();
        DeviceBean deviceBean = DeviceGlobalDataHolder.instance().getDeviceBean();
        // An update is applied only when the response, its pad info and the global DeviceBean are
        // all present; otherwise the compatibility branch below runs.
        boolean validData = deviceUpdateBean != null && deviceUpdateBean.getPadInfo() != null && deviceBean != null;

        GroupPadDetailBean groupPadInfo = null;
        if (padBeanList != null) {
            // Read before the validity check because the fallback decides by this pad's grant
            // status; clickIndex must be inside the list whenever the list exists.
            groupPadInfo = mHostFragment.getPadData().get(clickIndex);
        }

        if (validData) {
            actionUpdatePadInfo(padBeanList, clickIndex, deviceUpdateBean, deviceBean, needPlay);
        } else {
            //数据非法（返回的数据里面没有padinfo时，进行数据兼容处理）
            if (groupPadInfo != null && "2".equals(groupPadInfo.getPadGrantStatus())) {
                // Grant status "2" marks an ended grant. Only when playing is the pad removed, a
                // toast shown and the list refreshed.
                if (needPlay) {
                    mHostFragment.removePadData(clickIndex);
                    ToastHelper.show("云手机授权关系终止");
                    // 权益关系终止
                    mHostFragment.padRefresh();
                }
            } else {
                //终止播放
                mHostFragment.onUpdatePadInfoResult(-1, clickIndex, false);
                // This branch always reports -1 to the fragment, the same value the logout path
                // uses; the pad is removed with an expired toast only when playing.
                if (needPlay) {
                    mHostFragment.removePadData(clickIndex);
                    ToastHelper.show("云手机已过期");
                }
            }
        }
    }


    private void onRealUpdatePadInfo(List<PadBean> padBeanList, int clickIndex, DeviceUpdateBean deviceUpdateBean, DeviceBean deviceBean) {
        //实际的更新操作
        PadBean newPadBean = deviceUpdateBean.getPadInfo();
        // The update goes ahead only when the returned pad has the same user pad id as the pad at
        // clickIndex, so a response that arrives after the list changed does not overwrite a
        // different pad.
        if (newPadBean == null || newPadBean.getUserPadId() == null ||
                !newPadBean.getUserPadId().equals(padBeanList.get(clickIndex).getUserPadId())) {
            return;
        }
        // The remind switch comes on the response wrapper, not on the pad, so it is copied before
        // the pad replaces the list entry.
        newPadBean.setRemindSwitch(deviceUpdateBean.getRemindSwitch());
        //更新池子数据结构中control
        updateLocalControlList(padBeanList, clickIndex, deviceUpdateBean, deviceBean);
        //更新控制时长时间
        mHostFragment.updatePadData(newPadBean, clickIndex);
        //标记策略 开启的时候进行截图
        if (newPadBean.getMaintStatus() == 1) {
            // Maintenance status 1 turns screenshots off before pad status is checked. For
            // example, maintenance 1 with pad status 2 still gives false; maintenance 0 with pad
            // status 0 also gives false.
            GlobalUtil.needScreenshots = false;//维护中 不截图
        } else {
            if (newPadBean.getPadStatus() == 0) {
                GlobalUtil.needScreenshots = false;//离线 不截图
            } else {
                GlobalUtil.needScreenshots = true;
                Rlog.e("needScreenshots", "become true single 1948");
            }
        }
        Rlog.d("padListFragment", "getPadUpdateInfoSuccess initData");
        //更新视频列表
        if (deviceUpdateBean.getVideoList() != null && !deviceUpdateBean.getVideoList().isEmpty()) {
            updateVideoList(deviceUpdateBean.getVideoList());
        }
        // The shared DeviceBean is pointed at the fragment's list, so reads of the global pad list
        // see this update.
        deviceBean.setPadList(padBeanList);

        try {
            // Used only for logging; if building the regrouped JSON fails, the error is printed
            // and the update is not undone.
            Rlog.d("padList", "getPadUpdateInfoSuccess  to player :" + SoJsonHelper.onRegroup(deviceBean));
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    private void actionUpdatePadInfo(List<PadBean> padBeanList, int clickIndex, DeviceUpdateBean deviceUpdateBean, DeviceBean deviceBean, boolean needPlay) {
        //更新时间戳
        mHostFragment.setTimeStamp(deviceUpdateBean.getTimeStamp());
        // The timestamp is set even when clickIndex is past the end of the list. The size check
        // guards only the per-pad update, and the fragment receives the mount time only when
        // playing.
        if (padBeanList != null && padBeanList.size() > clickIndex) {
            onRealUpdatePadInfo(padBeanList, clickIndex, deviceUpdateBean, deviceBean);
        }
        if (needPlay) {
            mHostFragment.onUpdatePadInfoResult(deviceUpdateBean.getMountTime(), clickIndex, deviceUpdateBean.isAppUpdateRemind());
        }
    }

    private void updateControlList(List<ControlBean> controlBeanList) {
        // Any exception in the loop, including a missing global DeviceBean or list, is caught and
        // printed.
        try {
            List<ControlBean> controlBeanListGlobal = DeviceGlobalDataHolder.instance().getDeviceBean().getControlList();
            for (int i = 0; i < controlBeanList.size(); i++) {
                ControlBean newControlBean = controlBeanList.get(i);
                for (int j = 0; j < controlBeanListGlobal.size(); j++) {
                    ControlBean oldControlBean = controlBeanListGlobal.get(i);
                    if (newControlBean != null && newControlBean.getControlCode() != null &&
                            oldControlBean != null && newControlBean.getControlCode().equals(oldControlBean.getControlCode())) {
                        controlBeanListGlobal.set(i, oldControlBean);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    /**
     * Puts the response's OEM control bean into the DeviceBean control list. The last entry whose
     * control code equals the clicked pad's control code is replaced, because the loop does not
     * stop at the first match. For example, codes [x, y, x] with pad code x replace index 2. If
     * nothing matches, the bean is appended.
     */
    private void updateLocalControlList(List<PadBean> padBeanList, int clickIndex, DeviceUpdateBean deviceUpdateBean, DeviceBean deviceBean) {
        ArrayList<ControlBean> controlBeanList = new ArrayList<ControlBean>();
        controlBeanList.add(deviceUpdateBean.getOemControlBean());
        if(controlBeanList.isEmpty()){
            return;
        }
        List<ControlBean> controlBeanListGlobal = deviceBean.getControlList();
        if (controlBeanListGlobal != null) {
            int controlIndex = -1;//最终被更新的下标
            for (int i = 0; i < controlBeanListGlobal.size(); i++) {
                if (controlBeanListGlobal.get(i) != null && controlBeanListGlobal.get(i).getControlCode() != null &&
                        controlBeanListGlobal.get(i).getControlCode().equals(padBeanList.get(clickIndex).getControlCode())) {
                    controlIndex = i;
                }
            }
            if (controlIndex == -1) {
                //未找到匹配项
                deviceBean.getControlList().add(controlBeanList.get(0));
            } else {
                //找到匹配项
                deviceBean.getControlList().set(controlIndex, controlBeanList.get(0));
            }
        } else {
            // Without a control list on the passed DeviceBean, the merge goes through the global
            // holder's list instead.
            if (!controlBeanList.isEmpty()) {
                updateControlList(controlBeanList);
            }
        }
    }

    /**
     * Each new video replaces the first global entry with the same video code; videos with no
     * match are not added, and null entries are skipped.
     */
    private void updateVideoList(List<VideoBean> videoBeanList) {
        //更新全局数据结构
        try {
            List<VideoBean> videoBeanListGlobal = DeviceGlobalDataHolder.instance().getDeviceBean().getVideoList();
            for (int i = 0; i < videoBeanList.size(); i++) {
                VideoBean newVideoBean = videoBeanList.get(i);
                for (int j = 0; j < videoBeanListGlobal.size(); j++) {
                    VideoBean oldVideoBean = videoBeanListGlobal.get(j);
                    if (newVideoBean != null && newVideoBean.getVideoCode() != null &&
                            oldVideoBean != null && newVideoBean.getVideoCode().equals(oldVideoBean.getVideoCode())) {
                        videoBeanListGlobal.set(j, newVideoBean);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    public void getPadUpdateInfoErrorCode(String errorCode, int clickIndex, boolean needPlay) {
        //播放失败
        if (needPlay) {
            mHostFragment.onUpdatePadInfoResult(0, clickIndex, false);
        }
    }

    public void getPadUpdateLoginOut(String message, int clickIndex) {
        //播放失败
        mHostFragment.onUpdatePadInfoResult(-1, clickIndex, false);
        if (mHostFragment != null) {
            ToastHelper.show(message);
        }
    }

    public void setControlBean(ControlBean controlBean, int clickIndex, boolean needPlay) {
        // Runs only when playing and the index is inside the list; it attaches the bean to that
        // pad and reports 0 with no app-update reminder.
        if (needPlay == true && mHostFragment.getPadData().size() > clickIndex) {
            mHostFragment.getPadData().get(clickIndex).setControlBean(controlBean);
            mHostFragment.onUpdatePadInfoResult(0, clickIndex, false);
        }
    }
}
