/*
 * Decides whether a pad grid item shows the red renew notice, and handles the clicks on it.
 * setExpireLogic and setSimpleExpireLogic store the pad and filter out disabled or shared pads.
 * They then hand off to findPadExpireInviteTaskFail, which shows the notice only while the item
 * view still holds that pad. Per-instance reminder counts and timestamps live in shared
 * preferences, and a shared list from DeviceDataHolder records pads whose notice was closed or
 * acted on.
 */
package com.baidu.bcpoem.core.device.biz.padgrid.padexpire;

import android.text.TextUtils;

import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.dialog.NewCommonDialog;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.DeviceDataHolder;
import com.baidu.bcpoem.core.device.biz.padgrid.ItemPadController;
import com.baidu.bcpoem.core.device.biz.padgrid.PadItemView;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.commonutil.TimeUtil;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ItemPadExpireController extends ItemPadController {

    private Disposable disposable;

    /**
     * Pad from the last setExpireLogic or setSimpleExpireLogic call; while it is null,
     * findPadExpireInviteTaskFail does nothing.
     */
    private PadBean padBean;

    public ItemPadExpireController(PadItemView padItemView) {
        super(padItemView);
    }

    private void launchRenewalAction(){
        onLaunchRenewal();
    }

    private void padClickAction(){
        padItemView.onPadClick(padItemView.getItemPad(), false);
    }

    /**
     * Goes to purchase without calling saveRemind and without adding to the renewed list, unlike
     * onClickRenewal. The notice is hidden even when the item has no pad.
     */
    private void onLaunchRenewal() {
        Rlog.d("ExpireCoupon", "onViewClicked:tv_notice_btn");
        PadBean pad = padItemView.getItemPad();
        if (pad != null) {
            padItemView.jump2Purchase(pad, false, false, "HomeDevTimeLessThanBuyClick");
        }

        padItemView.setNoticeViewGone();
    }

    /**
     * Counts one more reminder for the item's instance and stamps the time, so a stored count of 2
     * becomes 3. setExpireLogic reads both keys to limit how often the notice appears.
     */
    private void saveRemind(){
        String instanceCode = padItemView.getItemPad().getInstanceCode();
        int hadRemindCount = (int) CCSPUtil.get(SingletonHolder.application, "SHOW_REMIND_COUNT" + instanceCode, 0);
        long timeStamp = System.currentTimeMillis();
        CCSPUtil.put(SingletonHolder.application, "SHOW_REMIND_COUNT" + instanceCode, hadRemindCount+1);
        CCSPUtil.put(SingletonHolder.application, "SHOW_RENEW_TIME_STAMP" + instanceCode, timeStamp);
    }

    public void findPadExpireInviteTaskFail(String message,boolean showRemindArrears) {
        Rlog.d("ExpireCoupon", "findPadExpireInviteTaskFail message:" + message);
        // An item view may be showing another pad by now, so the notice appears only when the
        // view's pad has the stored instance code; otherwise it is hidden. The message is only
        // logged.
        if (null != padItemView && padItemView.isSurvival()) {
            if (null == padBean) {
                return;
            }
            GroupPadDetailBean padBean = padItemView.getItemPad();
            if (padBean != null && TextUtils.equals(padBean.getInstanceCode(), this.padBean.getInstanceCode())) {
                Rlog.e("ExpireCoupon", padBean.getPadName() + "  expireRemind");
                List<String> mHasRenewPadCodeList = DeviceDataHolder.instance().getHasRenewPadCodeList();
                // With the arrears flag, pads already in the renewed list get no notice; without
                // it, the notice always shows.
                if (showRemindArrears) {
                    if (!mHasRenewPadCodeList.contains(padBean.getInstanceCode())) {
                        padItemView.showNoticeView(R.drawable.basic_bg_fillet_red_20, "立即续费");
                    }
                } else {
                    padItemView.showNoticeView(R.drawable.basic_bg_fillet_red_20, "立即续费");
                }
            } else {
                padItemView.setNoticeViewGone();
            }
        }
    }

    public void onClickCloseNotice() {
        padItemView.setNoticeViewGone();
        saveRemind();
        List<String> mHasRenewPadCodeList = DeviceDataHolder.instance().getHasRenewPadCodeList();
        GroupPadDetailBean pad = padItemView.getItemPad();
        if (pad != null) {
            // Hides this pad's notice in later arrears-flag checks. The list is not checked for
            // duplicates, so repeated closes add the code again.
            mHasRenewPadCodeList.add(pad.getInstanceCode());
        }
    }

    public void onClickRenewal() {
        List<String> mHasRenewPadCodeList = DeviceDataHolder.instance().getHasRenewPadCodeList();
        saveRemind();
        Rlog.d("ExpireCoupon", "onViewClicked:tv_notice_btn");
        PadBean pad = padItemView.getItemPad();
        if (pad != null) {
            mHasRenewPadCodeList.add(pad.getInstanceCode());
            padItemView.jump2Purchase(pad, false, false, "HomeDevTimeLessThanBuyClick");
        }

        padItemView.setNoticeViewGone();
    }

    public void onClickRenewalWithoutSaveRemind() {
        // A per-user "not today" timestamp skips the dialog: if it falls on the same day as now,
        // the pad opens directly with true.
        int userId = (Integer) CCSPUtil.get(SingletonHolder.application, "userId", 0);
        long timeStamp = (long) CCSPUtil.get(SingletonHolder.application, "key_not_show_expire_hint_time_" + userId, 0L);
        long currentTime = System.currentTimeMillis();
        boolean isTheSameDay = TimeUtil.LongToDate(timeStamp).equals(TimeUtil.LongToDate(currentTime));
        if (isTheSameDay) {
            padItemView.onPadClick(padItemView.getItemPad(),true);
            return;
        }
        NewCommonDialog mDeviceHintFragment = new NewCommonDialog();
        mDeviceHintFragment.isNeedTitle(false);
        mDeviceHintFragment.isContentCenter(true);
        mDeviceHintFragment.isNeedCheckBox("今日不再提示续费");
        mDeviceHintFragment.setOkClickeListener(() -> launchRenewalAction());
        mDeviceHintFragment.setonCancelClickedListener(() -> padClickAction());
        mDeviceHintFragment.setCheckBoxListener(isCheck -> {
            if (isCheck) {
                // Only ticking the box stores a time, and unticking leaves an earlier stamp in
                // place. The stored value is the time taken when the dialog was built.
                CCSPUtil.put(SingletonHolder.application, "key_not_show_expire_hint_time_" + userId, currentTime);
            }
        });
        padItemView.showDialog(mDeviceHintFragment,
                mDeviceHintFragment.getArgumentsBundle(
                        "",
                        "您的设备即将到期，请及时续费",
                        "立即续费",
                        "开始控制"
                ), "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != disposable) {
            disposable.dispose();
            disposable = null;
        }
    }

    public void setExpireLogic(PadBean padBean, long serviceTime, long threshold, long interval, long dividingFrequency, int dailyTimes) {
        this.padBean = padBean;
        Rlog.d("ExpireCoupon", "设置设备到期逻辑");
        // A null enable status counts as bought. Any enable status other than "1", or grant status
        // "2", hides the notice and stops.
        boolean notBuyDevice = padBean.getEnableStatus() != null && !"1".equals(padBean.getEnableStatus());
        boolean isShareDevice = "2".equals(padBean.getPadGrantStatus());
        if (notBuyDevice || isShareDevice) {
            padItemView.setNoticeViewGone();
            return;
        }
        String instanceCode = padBean.getInstanceCode();
        int remindTimes = (int)CCSPUtil.get(SingletonHolder.application,"SHOW_REMIND_COUNT"+instanceCode,0);
        long lastTime = (long)CCSPUtil.get(SingletonHolder.application,"SHOW_RENEW_TIME_STAMP"+instanceCode,0L);

        long currentTime = System.currentTimeMillis();
        // All durations are whole minutes, so threshold, interval and dividingFrequency are
        // compared as minutes. Remaining and bound time use server time, while time since the last
        // reminder uses the device clock; with no stored reminder (0) that gap is very large.
        long remainTime = (padBean.getExpireTimeLong() - serviceTime) / (60 * 1000);

        long haveRemind = (currentTime - lastTime)/(60 * 1000);
        long haveBind = (serviceTime - padBean.getBindTime())/(60 * 1000);
        if(lastTime != 0){
            //比较两个时间戳是否是同一天
            Date d1 = new Date(currentTime);
            Date d2 = new Date(lastTime);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            String date1 = sdf.format(d1);
            String date2 = sdf.format(d2);
            // A reminder on an earlier calendar day resets today's count to 0, both in memory and
            // in storage.
            if(!date1.equals(date2)){
                remindTimes = 0;
                CCSPUtil.put(SingletonHolder.application,"SHOW_REMIND_COUNT"+instanceCode, 0);
            }
        }
        // All four checks are strict. For example, bound 120 > interval 60, count 2 < 3 daily, 45
        // minutes since last > 30, and threshold 4320 > 1440 remaining together show the notice; a
        // third reminder today blocks it until tomorrow.
        if (haveBind > interval && remindTimes< dailyTimes && haveRemind > dividingFrequency && threshold > remainTime) {
            Rlog.d("ExpireCoupon", "请求   findPadExpireInviteTask");
            if (disposable != null) {
                disposable.dispose();
            }
            // Arrears flag true, so pads already in the renewed list stay hidden.
            findPadExpireInviteTaskFail("",true);        // 到期邀约
        } else {
            padItemView.setNoticeViewGone();
            Rlog.d("ExpireCoupon", "绑定时间间隔   :" + haveBind);
            Rlog.d("ExpireCoupon", "后台设置的绑定时间间隔   :" + interval);
            Rlog.d("ExpireCoupon", "设备今天提醒次数   :" + remindTimes);
            Rlog.d("ExpireCoupon", "后台设置的每天提醒次数   :" + dailyTimes);
            Rlog.d("ExpireCoupon", "距上次提醒时间间隔   :" + haveRemind);
            Rlog.d("ExpireCoupon", "后台设置的提醒时间间隔   :" + dividingFrequency);
            Rlog.d("ExpireCoupon", "后台设置的剩余时间   :" + threshold);
            Rlog.d("ExpireCoupon", "当前设备剩余时间   :" + remainTime);
            Rlog.d("ExpireCoupon", "setNoticeViewGone   4");
        }
    }

    public void setSimpleExpireLogic(PadBean padBean, long serviceTime,long bindTime) {
        this.padBean = padBean;
        Rlog.d("ExpireCoupon", "设置设备到期逻辑");
        boolean notBuyDevice = padBean.getEnableStatus() != null && !"1".equals(padBean.getEnableStatus());
        boolean isShareDevice = "2".equals(padBean.getPadGrantStatus());
        if (notBuyDevice || isShareDevice) {
            padItemView.setNoticeViewGone();
            return;
        }
        // Expiry is compared with DataManager's service time, not the serviceTime argument, and an
        // expired pad gets no notice.
        if(padBean.getExpireTimeLong() <= DataManager.instance().getServiceTime()){
            padItemView.setNoticeViewGone();
            return;
        }
        Rlog.d("ExpireCoupon", "请求   findPadExpireInviteTask");
        if (disposable != null) {
            disposable.dispose();
        }
        // Flag false ignores the renewed list, so every bought, unshared, unexpired pad shows the
        // notice.
        findPadExpireInviteTaskFail("",false);        // 到期邀约
    }

    // Entry point for the merged listener class.
    public static void onExpireOkClicked(ItemPadExpireController controller) {
        controller.launchRenewalAction();
    }
}
