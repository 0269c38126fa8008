/*
 * Drives one card in a device grid, four cards per row. Each bind goes through onUpdateViews,
 * which clears the screenshot and loading overlay and then calls notifyChangeItem. That call runs
 * resetItem and hands the bean to the pad-info, expiry and timed-refresh controllers.
 * State-specific init methods (normal, offline, disabled, maintaining, restarting) swap the
 * screenshot for a status icon or tip and enable or disable entry through the click controller.
 * Later results such as screenshots, renewal outcomes and update checks come in through the
 * overridden callbacks, and most are passed on to the seven per-item controllers built around this
 * item.
 */
package com.baidu.bcpoem.core.device.biz.padgrid;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.baidu.bcpoem.base.utils.FileLogger;
import com.baidu.bcpoem.base.widget.CustomLoadingAnimView;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.bean.ScreenshotTokenBean;
import com.baidu.bcpoem.core.device.biz.DeviceBizUtil;
import com.baidu.bcpoem.core.device.biz.padgrid.clickentercontrol.ItemClickEnterController;
import com.baidu.bcpoem.core.device.biz.padgrid.padexpire.ItemPadExpireController;
import com.baidu.bcpoem.core.device.biz.padgrid.padinfo.ItemPadInfoController;
import com.baidu.bcpoem.core.device.biz.padgrid.screenshot.ItemScreenshotController;
import com.baidu.bcpoem.core.device.biz.padgrid.timerenovate.ItemTimedRenovateController;
import com.baidu.bcpoem.core.device.biz.padgrid.updateappremind.ItemUpdateAppRemindController;
import com.baidu.bcpoem.core.device.biz.padgrid.updatepadinfo.ItemUpdatePadInfoController;
import com.baidu.bcpoem.core.device.dialog.ReplacePadDialog;
import com.baidu.bcpoem.libcommon.commonutil.AbstractNetworkHelper;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.DpToPxUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.DisplayUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.RoundImageView;

import java.util.Arrays;
import java.util.List;

public class Pad4Item extends BasePadItem {
    @BindView(R.id.click_view)
    public View clickView;
    @BindView(R.id.rlt_pad)
    public CardView rltPad;
    @BindView(R.id.dial_drawer)
    public RelativeLayout dialDrawer;
    @BindView(R.id.fl_tips)
    public FrameLayout flTips;
    @BindView(R.id.iv_tips)
    public ImageView ivTips;
    @BindView(R.id.screen_shot_iv)
    public RoundImageView screenShotIv;
    @BindView(R.id.iv_screen_mask)
    public ImageView ivScreenMask;
    @BindView(R.id.iv_icon_pad_state)
    public ImageView ivIconPadState;
    @BindView(R.id.iv_pad_status)
    public RoundImageView ivPadStatus;
    @BindView(R.id.iv_mask)
    public ImageView ivMask;
    @BindView(R.id.iv_bg_frame)
    public ImageView ivBgFrame;
    @BindView(R.id.iv_rotate)
    public ImageView ivRotate;
    @BindView(R.id.tv_pad_name)
    public TextView tvPadName;
    @BindView(R.id.tv_tips)
    public TextView tvTips;
    @BindView(R.id.tv_pad_close)
    public TextView tvPadClose;
    @BindView(R.id.tv_function)
    public TextView tvFunction;
    @BindView(R.id.tv_tip_title)
    public TextView tvTipTitle;
    @BindView(R.id.rl_tips)
    public RelativeLayout rlTips;
    @BindView(R.id.pad_invalid)
    public RelativeLayout rlPadInvalid;
    @BindView(R.id.cv_loading)
    public CustomLoadingAnimView cvLoading;
    @BindView(R.id.fl_cv_loading)
    public FrameLayout flCvLoading;

    /**
     * Root view of the card, stored by initItemViews; showPadStatus reads drawables through it, so
     * initItemViews must run before any status icon is shown.
     */
    public View mItemView;

    /**
     * Only initOfflinePad sets this true; initNormalPad, initDepthRestart and resetItem set it
     * false. While it is false, showNoticeView does nothing, so the renewal icon appears only on
     * offline cards.
     */
    private boolean canShowRenew;

    private CountDownTimer macRebootAnimDownTimer;

    /**
     * Each controller is given this item at construction and works on its views and padBean;
     * getPadControllers exposes all seven to the base class.
     */
    private final ItemScreenshotController itemScreenshotController = new ItemScreenshotController(this);
    private final ItemPadInfoController itemPadInfoController = new ItemPadInfoController(this);
    private final ItemPadExpireController itemPadExpireController = new ItemPadExpireController(this);
    private final ItemUpdatePadInfoController itemUpdatePadInfoController = new ItemUpdatePadInfoController(this);
    private final ItemTimedRenovateController itemTimedRenovateController = new ItemTimedRenovateController(this);
    private final ItemClickEnterController itemClickEnterController = new ItemClickEnterController(this);
    private final ItemUpdateAppRemindController itemUpdateAppRemindController = new ItemUpdateAppRemindController(this);

    public Pad4Item(PadGridCallback callback) {
        super(callback);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.device_item_4_pad;
    }

    @Override
    public List<ItemPadController> getPadControllers() {
        // Arrays.asList returns a fixed-size list, so callers can read or iterate it but cannot
        // add or remove controllers.
        return Arrays.asList(
                itemClickEnterController,
                itemPadExpireController,
                itemPadInfoController,
                itemScreenshotController,
                itemTimedRenovateController,
                itemUpdateAppRemindController,
                itemUpdatePadInfoController);
    }

    @Override
    public void initDepthRestart(PadBean bean) {
        // Calls for a bean that isThisItem rejects leave the card unchanged.
        if (!isThisItem(bean)) {
            return;
        }
        hideScreenshot();
        canShowRenew = false;
        screenShotIv.setVisibility(View.GONE);
        // The restart icon needs a larger tip area, 46 by 27 dp, than the 22 by 22 dp used for the
        // loading tip in initNormalPad.
        setIvTipSize(46, 27);
        initTipViews(R.drawable.device_icon_restart_pad_4, "重启中...", "");
        itemClickEnterController.setControlEnabled(false);
    }

    private void showPadStatus(@DrawableRes int iconRes) {
        ivPadStatus.setVisibility(View.VISIBLE);
        // Replaces any icon and makes the status overlay visible; resetItem hides it again on the
        // next bind.
        ivPadStatus.setImageDrawable(mItemView.getResources().getDrawable(iconRes));
    }

    @Override
    public void showScreenshot(String instanceCode, Bitmap bitmap) {
        // instanceCode is not checked here; a null or recycled bitmap is ignored so the current
        // image and animation stay as they are.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        // The fetch animation is stopped first so it does not keep running over the newly shown
        // image.
        padAnimatorHelper().stopGetScreenShotAnimation(ivRotate, ivScreenMask, screenShotIv);
        screenShotIv.setVisibility(View.VISIBLE);
        ivScreenMask.setVisibility(View.VISIBLE);
        screenShotIv.setImageBitmap(bitmap);
    }

    @Override
    public void initTransferObstacle(PadBean bean) {
    }

    @Override
    public void resetRenovateInterval() {
        itemTimedRenovateController.resetRenovateInterval();
    }

    @Override
    public void checkTimedAbnormalRenovate() {
        // padBean stays null until a bean has been bound, so the timed check is skipped before the
        // first bind.
        if (padBean != null) {
            itemTimedRenovateController.checkTimedAbnormalRenovate(padBean);
        }
    }

    @Override
    public void setRenovatePadInterval(long millisInFuture) {
        itemTimedRenovateController.setRenovatePadInterval(millisInFuture);
    }

    @Override
    public void onPadClick(PadBean bean, boolean isBannerClick) {
        if (itemClickEnterController != null) {
            // This path passes false as the third argument, while lambdaChangeItemClick passes
            // true for both flags.
            itemClickEnterController.onPadClick(bean, position, false, isBannerClick);
        }
    }

    @Override
    public void stopRenovateTimer() {
        itemTimedRenovateController.stopTimer();
    }

    @Override
    public void setPadAuthState(String instanceCode, boolean hasPermission) {
        // 未做任何处理
    }

    @Override
    public void initDisabledPad(PadBean bean) {
        if (!isThisItem(bean)) {
            return;
        }
        hideScreenshot();
        screenShotIv.setVisibility(View.GONE);
        showPadStatus(R.drawable.device_icon_mini_forbid);
        itemClickEnterController.setControlEnabled(false);
    }

    @Override
    public void initMaintainingPad(PadBean bean) {
        if (!isThisItem(bean)) {
            return;
        }
        hideScreenshot();
        screenShotIv.setVisibility(View.GONE);
        showPadStatus(R.drawable.device_icon_mini_repaired);
        itemClickEnterController.setControlEnabled(false);
    }

    @Override
    public void hideScreenshot() {
        padAnimatorHelper().stopGetScreenShotAnimation(ivRotate, ivScreenMask, screenShotIv);
        // Uses the currently bound padBean, so the choice between clearing the Wi-Fi preview tip
        // and showing it depends on that bean's state.
        setScreenShotGone(padBean);
    }

    private void setScreenShotGone(PadBean bean) {
        // Null bean, maintenance status 1, pad status 0 or depth-restart status 1 all lead to the
        // same branch. For example, a pad in maintenance keeps its tip text visible but loses only
        // the Wi-Fi preview message and icon.
        if (bean == null || bean.getMaintStatus() == 1 || bean.getPadStatus() == 0 || bean.getDepthRestartStatus() == 1) {
            // Only the Wi-Fi preview text is cleared, so tips set by other states, such as the
            // restarting text, stay in place.
            if (TextUtils.equals("已设置WIFI下接受预览", tvTips.getText().toString())) {
                tvTips.setText("");
            }
            // The tag is written by initTipViews, which lets this check identify the preview icon
            // without comparing drawables.
            if (ivTips.getTag() != null && R.drawable.device_icon_wifi_preview == (int) ivTips.getTag()) {
                ivTips.setImageDrawable(null);
            }
            tvTips.setVisibility(View.VISIBLE);
            screenShotIv.setVisibility(View.GONE);
        } else {
            // For a usable pad, the preview tip replaces the screenshot image. screenShotIv is
            // cleared but keeps its current visibility.
            initTipViews(R.drawable.device_icon_wifi_preview, "已设置WIFI下接受预览", "");
            screenShotIv.setImageDrawable(null);
        }
        ivScreenMask.setVisibility(View.GONE);
    }


    @Override
    public void initNormalPad(PadBean bean) {
        if (!isThisItem(bean)) {
            return;
        }
        canShowRenew = false;
        Rlog.d("PadBean", "inflate,other  ");
        // The loading tip and animation start only when no screenshot is visible, so rebinding a
        // card that already shows an image does not flash the placeholder.
        if (screenShotIv.getVisibility() != View.VISIBLE) {
            setIvTipSize(22, 22);
            initTipViews(0, "正在获取云手机截图", "");
            startGetScreenShotAnimation();
        }
        itemClickEnterController.setControlEnabled(true);
    }


    private void startGetScreenShotAnimation() {
        // The stored "networkSetting" flag defaults to false. When it is true and the device is
        // not on Wi-Fi, no animation starts and the tip stays static.
        boolean networkSetting = (boolean) CCSPUtil.get(SingletonHolder.application, "networkSetting", false);
        if (networkSetting && !AbstractNetworkHelper.isWifi(SingletonHolder.application)) {
            return;
        }
        padAnimatorHelper().startGetScreenShotAnimation(ivRotate, ivTips, screenShotIv);
    }

    @Override
    public void initOfflinePad(PadBean bean) {
        if (!isThisItem(bean)) {
            return;
        }
        hideScreenshot();
        canShowRenew = true;
        screenShotIv.setVisibility(View.GONE);
        String instanceCode = bean.getInstanceCode();
        // Reads the stored string under the instance code plus "_" and defaults to "0". The
        // replace flow is offered only when that value is "0" and the bean reports "1" for the
        // renewal button.
        String renewedCount = (String) CCSPUtil.get(SingletonHolder.application, instanceCode + "_", "0");
        if ("0".equals(renewedCount) && "1".equals(bean.getIsShowPadRenewalBtn())) {
            initReplacePad(bean);
        } else {
            initOtherOffLines(bean);
        }
        itemClickEnterController.setControlEnabled(false);
    }

    private void initOtherOffLines(PadBean bean) {
        showPadStatus(R.drawable.device_icon_mini_fault);
    }

    private void initReplacePad(final PadBean padBean) {
        // Both offline branches show the fault icon, but only this one rebinds clickView so a tap
        // opens the replace dialog instead of entering the pad.
        padAnimatorHelper().stopGetScreenShotAnimation(ivRotate, ivScreenMask, screenShotIv);
        showPadStatus(R.drawable.device_icon_mini_fault);
        clickView.setOnClickListener(v -> lambdaReplacePadClick(padBean, v));
        itemClickEnterController.setControlEnabled(false);
    }

    @Override
    public void initItemViews(View rootView) {
        super.initItemViews(rootView);
        this.mItemView = rootView;
    }

    @Override
    public void onSetViews() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            rltPad.setOutlineAmbientShadowColor(0xFF697279);
            rltPad.setOutlineSpotShadowColor(0xFF697279);
        }
        // A 36 dp margin is subtracted from the screen width, the rest is split into four, and
        // then scaled by 1.78. On a 1080 px screen at density 3, 36 dp is 108 px, giving 972 / 4 =
        // 243 and 243 * 1.78 = 432.54, which is cast to 432 px. The division is integer division
        // and happens before the scaling.
        int screenWidth = DisplayUtil.getScreenWidth(SingletonHolder.application) - DpToPxUtil.dip2px(SingletonHolder.application, 36);
        int itemHeight = (int) (screenWidth / 4 * 1.78);
        ViewGroup.LayoutParams layoutParams = rltPad.getLayoutParams();
        layoutParams.height = itemHeight;
        rltPad.setLayoutParams(layoutParams);
    }

    @Override
    public void onUpdateViews(PadBean bean, int position) {
        super.onUpdateViews(bean, position);
        // Views are recycled between pads, so the previous pad's image, mask and loading progress
        // are cleared before the new bean is applied.
        screenShotIv.setImageBitmap(null);
        screenShotIv.setVisibility(View.GONE);
        ivScreenMask.setVisibility(View.GONE);
        cvLoading.setProgress(0);
        cvLoading.stopLoadingAnim();
        flCvLoading.setVisibility(View.GONE);
        // The no-op listener makes the loading overlay consume taps, so they do not reach the card
        // beneath it.
        flCvLoading.setOnClickListener(Pad4Item::lambdaUpdateViewsClick);
        notifyChangeItem(bean);
    }

    @Override
    public void notifyChangeItem(PadBean bean) {
        // resetItem must run first: it hides status overlays and stops animations that the
        // controllers and init methods below may turn back on.
        resetItem(bean);
        clickView.setOnClickListener(v -> lambdaChangeItemClick(bean, v));
        tvPadName.setText(DeviceBizUtil.getShortPadName(bean));
        itemPadInfoController.initAuthorizationStatus(bean);
        itemPadInfoController.initPadStatus(bean);
        // setExpireLogic reads the padBean field rather than the bean argument, so it depends on
        // super.onUpdateViews or another caller having stored the bean already.
        setExpireLogic();
        itemTimedRenovateController.checkTimedAbnormalRenovate(bean);
    }

    @Override
    public void renewalPadSuccess(String instanceCode) {
        padAnimatorHelper().stopChangingAnimation(ivTips, ivRotate);
        // Unlike renewalPadFail, this does not compare instanceCode with the bound pad before
        // stopping the animation and refreshing.
        refreshDeviceData(padBean, instanceCode);
    }

    private void initTipViews(@DrawableRes int iconResId, String tip, String function) {
        ivTips.setVisibility(View.VISIBLE);
        // An icon id of 0 keeps the current icon and tag, which is how initNormalPad sets text
        // without an icon. An empty function string hides tvFunction.
        if (iconResId != 0) {
            ivTips.setImageResource(iconResId);
            ivTips.setTag(iconResId);
        }
        tvTips.setVisibility(View.VISIBLE);
        tvTips.setText(tip);
        boolean canClickFunction = !"".equals(function);
        if (tvFunction != null) {
            tvFunction.setVisibility(canClickFunction ? View.VISIBLE : View.GONE);
            if (canClickFunction) {
                tvFunction.setText(function);
            }
        }
    }

    private static void lambdaUpdateViewsClick(View v) {
        //占位，防止父视图被点击
    }

    @Override
    public void resetItem(PadBean bean) {
        itemClickEnterController.setPadBean(bean);
        rlTips.setVisibility(View.VISIBLE);
        canShowRenew = false;
        ivPadStatus.setVisibility(View.GONE);
        rlPadInvalid.setVisibility(View.GONE);
        ivBgFrame.setVisibility(View.GONE);
        // The helper may be null during early binding, so animation stops are skipped rather than
        // called on null.
        if (padAnimatorHelper() != null) {
            padAnimatorHelper().stopGetScreenShotAnimation(ivRotate, ivScreenMask, screenShotIv);
            padAnimatorHelper().stopChangeAnimation(ivMask, ivBgFrame);
            padAnimatorHelper().stopChangingAnimation(ivTips, ivRotate);
        }
        // A tap on the tip icon is forwarded to clickView, so it behaves like a tap on the card
        // itself.
        ivTips.setOnClickListener(this::lambdaResetItemClick);
        ivTips.setImageDrawable(null);
    }

    @Override
    public void setExpireLogic() {
        if (padGridCallback != null) {
            // Without a grid callback there is no timestamp or remaining time to compare against,
            // so the expiry display is not updated.
            itemPadExpireController.setSimpleExpireLogic(padBean, padGridCallback.timeStamp(), padGridCallback.remainingTime());
        }
    }

    @Override
    public void onUpdatePadInfoResult(long useTime, boolean providePadSuccess, boolean isActivation) {
        itemClickEnterController.onUpdatePadInfoResult(useTime, providePadSuccess, isActivation);
    }

    @Override
    public void onEnterControlCheckSuccess(int resultCode, boolean allowControl) {
        itemClickEnterController.onEnterControlCheckSuccess(resultCode, allowControl);
    }

    @Override
    public void getScreenshotImageToken(ScreenshotTokenBean result) {
        itemScreenshotController.getScreenshotImageToken(result);
    }

    @Override
    public void setPadAuthorityTerminate(String message) {
        FileLogger.log2File("TO PLAY: set Pad Authority Terminate");
        // Runs the same clearing logic as hideScreenshot but leaves any screenshot animation
        // running.
        setScreenShotGone(padBean);
        setNoticeViewGone();
        ivPadStatus.setVisibility(View.GONE);
        rlTips.setVisibility(View.GONE);
        rlPadInvalid.setVisibility(View.VISIBLE);
        ivIconPadState.setImageResource(R.drawable.device_icon_pad_terminate);
        tvTipTitle.setText("云手机授权关系中止");
        tvPadClose.setText("关闭");
        // The close button removes this card through removePadItem, passing along the message,
        // after the double-tap guard.
        tvPadClose.setOnClickListener(v -> lambdaAuthorityTerminateClick(message, v));
        itemClickEnterController.setControlEnabled(false);
    }

    @Override
    public void setPadRecycle(String message) {
        FileLogger.log2File("TO PLAY: set pad recycle");
        setScreenShotGone(padBean);
        ivPadStatus.setVisibility(View.GONE);
        rlTips.setVisibility(View.GONE);
        rlPadInvalid.setVisibility(View.VISIBLE);
        ivIconPadState.setImageResource(R.drawable.device_icon_pad_recycle);
        tvTipTitle.setText("云手机已被回收");
        tvPadClose.setText("随风而去吧");
        tvPadClose.setOnClickListener(v -> lambdaPadRecycleClick(message, v));
        itemClickEnterController.setControlEnabled(false);
    }

    @Override
    public void setNoticeViewGone() {
        // 未做任何处理
    }

    @Override
    public void setInvalidDevice(boolean invalid) {
        // 未做任何处理
    }

    @Override
    public void renewalPadFail(String instanceCode) {
        // A failure for another pad, or one arriving before any bean is bound, is ignored.
        if (!(padBean != null && TextUtils.equals(padBean.getInstanceCode(), instanceCode))) {
            return;
        }
        padAnimatorHelper().stopChangingAnimation(ivTips, ivRotate);
        setIvTipSize(32, 22);
        // The tip turns into a malfunction prompt; tapping its icon opens the replace dialog, and
        // startChangeAnimation highlights the frame and mask.
        initTipViews(R.drawable.device_icon_malfunction_pad, "检测到你的云手机出现异常，是\n否更换一台新的云手机", "");
        ivTips.setOnClickListener(v -> lambdaRenewalPadFailClick(instanceCode, v));
        padAnimatorHelper().startChangeAnimation(ivBgFrame, ivMask);
    }

    private void setIvTipSize(int w, int h) {
        ViewGroup.LayoutParams pars = ivTips.getLayoutParams();
        // Width and height are given in dp and converted to pixels with the application's display
        // metrics.
        pars.width = DpToPxUtil.dip2px(SingletonHolder.application, w);
        pars.height = DpToPxUtil.dip2px(SingletonHolder.application, h);
        ivTips.setLayoutParams(pars);
    }

    @Override
    public void showNoticeView(final int remainingDays, final String Message) {
        // Only cards set up by initOfflinePad show the renewal notice. remainingDays and Message
        // are not used here.
        if (!canShowRenew) {
            return;
        }
        hideScreenshot();
        showPadStatus(R.drawable.device_icon_mini_renew);
        clickView.setOnClickListener(this::lambdaNoticeViewClick);
    }

    @Override
    public void processPadUpdateInfo(PadBean padBean, boolean checkCapability, boolean dialogIsAlreadyShow) {
        itemUpdatePadInfoController.getPadUpdateInfo(padBean, checkCapability, dialogIsAlreadyShow);
    }


    @Override
    public void needUpdateApp(String padId, long flag, boolean adaptateProblem) {
        itemUpdateAppRemindController.needUpdateApp(padId, flag, adaptateProblem);
    }

    @Override
    public void getPadInfoByUserPadId(String userPadId) {
        // Matching is by userPadId, not instance code; requests for other pads are dropped.
        if (!(padBean != null && TextUtils.equals(padBean.getUserPadId(), userPadId))) {
            return;
        }
        itemUpdatePadInfoController.getPadInfoByUserPadId(userPadId);
    }

    @Override
    public void getScreenshotImage(String instanceCode, String accessToken) {
        itemScreenshotController.getScreenshotImage(instanceCode, accessToken);
    }

    private void lambdaResetItemClick(View view) {
        clickView.performClick();
    }

    private void lambdaChangeItemClick(PadBean bean, View v) {
        itemClickEnterController.onPadClick(bean, position, true, true);
    }

    private void lambdaPadRecycleClick(String message, View v) {
        // Fast repeat taps are dropped so the removal runs only once per burst.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        removePadItem(padBean, message, position);
    }

    private void lambdaNoticeViewClick(View v) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        // Renewal goes through the expiry controller instead of the normal entry flow.
        itemPadExpireController.onClickRenewalWithoutSaveRemind();
    }

    private void lambdaReplacePadClick(PadBean bean, View v) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        ReplacePadDialog replacePadDialog = new ReplacePadDialog();
        // The dialog's listener captures this bean, so the replacement uses the pad that was bound
        // when the dialog opened.
        replacePadDialog.setPadListener(isExpire -> lambdaReplacePadRenewal(bean, isExpire));
        padGridCallback.showDialog(replacePadDialog, replacePadDialog.getArgumentsBundle(bean.getPadType(), bean.getGradeName()),"");
    }

    private void lambdaReplacePadRenewal(PadBean bean, boolean isExpire) {
        // The busy text and spinner are shown right away, before renewalPad reports back through
        // renewalPadSuccess or renewalPadFail.
        tvTips.setText("请稍后，更换云手机中");
        padAnimatorHelper().stopChangeAnimation(ivMask, ivBgFrame);
        padAnimatorHelper().startChangingAnimation(ivTips, ivRotate);
        itemPadInfoController.renewalPad(bean.getInstanceCode(), isExpire);
    }

    private void lambdaAuthorityTerminateClick(String message, View v) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        removePadItem(padBean, message, position);
    }

    private void lambdaRenewalPadFailClick(String instanceCode, View v) {
        // This handler has no double-tap guard, unlike lambdaReplacePadClick. It reads padBean
        // when tapped to fill the dialog arguments.
        ReplacePadDialog replacePadDialog = new ReplacePadDialog();
        replacePadDialog.setPadListener(isExpire -> lambdaRenewalPadFail(instanceCode, isExpire));
        padGridCallback.showDialog(replacePadDialog, replacePadDialog.getArgumentsBundle(padBean.getPadType(), padBean.getGradeName()),"");
    }

    private void lambdaRenewalPadFail(String message, boolean isExpire) {
        // Checked again when the user answers, because the card may have been bound to another pad
        // while the dialog was open. In that case the choice is dropped.
        if (padBean == null || !TextUtils.equals(padBean.getInstanceCode(), message)) {
            return;
        }
        tvTips.setText("请稍后，更换云手机中");
        // This path hides the function text but, unlike lambdaReplacePadRenewal, leaves the change
        // and changing animations as they are.
        tvFunction.setVisibility(View.GONE);
        itemPadInfoController.renewalPad(padBean.getInstanceCode(), isExpire);
    }
    // Entry points for the shared and per-item click listener classes; each runs one of the
    // handlers above.
    public static void onStaticClick(View view) {
        // No item instance is needed here, because the handler it calls is static and does
        // nothing.
        lambdaUpdateViewsClick(view);
    }

    public static void forwardReplacePadClick(Pad4Item item, PadBean bean, View view) {
        // Static forwarders give code outside the class access to the private handlers. Each one
        // passes the given item and arguments through unchanged.
        item.lambdaReplacePadClick(bean, view);
    }

    public static void forwardChangeItemClick(Pad4Item item, PadBean bean, View view) {
        item.lambdaChangeItemClick(bean, view);
    }

    public static void forwardResetItemClick(Pad4Item item, View view) {
        item.lambdaResetItemClick(view);
    }

    public static void forwardNoticeViewClick(Pad4Item item, View view) {
        item.lambdaNoticeViewClick(view);
    }

    public static void forwardAuthorityTerminateClick(Pad4Item item, String message, View view) {
        item.lambdaAuthorityTerminateClick(message, view);
    }

    public static void forwardRenewalPadFailClick(Pad4Item item, String instanceCode, View view) {
        item.lambdaRenewalPadFailClick(instanceCode, view);
    }

    public static void forwardPadRecycleClick(Pad4Item item, String message, View view) {
        item.lambdaPadRecycleClick(message, view);
    }

    // Entry points for the merged dialog listener classes.
    public static void forwardReplacePadRenewal(Pad4Item item, PadBean bean, boolean isExpire) {
        // Runs the same code as the listener set in lambdaReplacePadClick: busy text, switched
        // animations and a renewal request for that bean.
        item.lambdaReplacePadRenewal(bean, isExpire);
    }

    public static void forwardRenewalPadFailLambda(Pad4Item item, String message, boolean isExpire) {
        // The second argument is compared with the bound pad's instance code before any renewal
        // request is made.
        item.lambdaRenewalPadFail(message, isExpire);
    }
}
