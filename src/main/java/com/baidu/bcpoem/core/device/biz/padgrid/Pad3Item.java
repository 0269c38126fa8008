/*
 * Binds one pad cell of a three-column grid. It sizes the cell from the screen width, clears and
 * redraws its views from a PadBean, and switches the tip area between screenshot, restart,
 * offline, disabled, maintenance, recycled, terminated and low-time notice states. Network, timer
 * and click-entry work goes to seven controllers, each built with this item, while this class only
 * changes views and listeners. notifyChangeItem calls resetItem before anything else, so state
 * left by the previously bound bean is cleared first. Listener objects call back through the
 * public static entry points at the end, and these forward to private handlers.
 */
package com.baidu.bcpoem.core.device.biz.padgrid;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.baidu.bcpoem.base.uibase.adapter.AdapterClickListener;
import com.baidu.bcpoem.base.uibase.adapter.PadBannerClickListener;
import com.baidu.bcpoem.base.utils.FileLogger;
import com.baidu.bcpoem.base.widget.CustomLoadingAnimView;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.helper.PadLevelHelper;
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
import com.baidu.bcpoem.libcommon.commonutil.TimeUtil;
import com.baidu.bcpoem.libcommon.sys.DisplayUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.RoundImageView;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Arrays;
import java.util.List;

public class Pad3Item extends BasePadItem {

    /**
     * Each controller gets this item at field initialisation, so all seven exist before any view
     * is bound; getPadControllers hands out these same instances.
     */
    private final ItemScreenshotController itemScreenshotController = new ItemScreenshotController(this);
    private final ItemPadInfoController itemPadInfoController = new ItemPadInfoController(this);
    private final ItemPadExpireController itemPadExpireController = new ItemPadExpireController(this);
    private final ItemUpdatePadInfoController itemUpdatePadInfoController = new ItemUpdatePadInfoController(this);
    private final ItemTimedRenovateController itemTimedRenovateController = new ItemTimedRenovateController(this);
    /**
     * Gates entry into the pad: the state methods below switch it on only for a normal pad and off
     * for every restart, offline, disabled, maintenance, recycled or terminated state.
     */
    private final ItemClickEnterController itemClickEnterController = new ItemClickEnterController(this);
    private final ItemUpdateAppRemindController itemUpdateAppRemindController = new ItemUpdateAppRemindController(this);

    @BindView(R.id.clickView)
    public View clickView;
    @BindView(R.id.temp)
    public LinearLayout temp;
    @BindView(R.id.ivBgFrame)
    public ImageView ivBgFrame;
    @BindView(R.id.ivMask)
    public ImageView ivMask;
    @BindView(R.id.ivScreenMask)
    public ImageView ivScreenMask;
    @BindView(R.id.icon_pad_state)
    public SimpleDraweeView iconPadState;
    @BindView(R.id.iv_icon_pad_state)
    public ImageView ivIconPadState;
    @BindView(R.id.iv_tips)
    public ImageView ivTips;
    @BindView(R.id.ll_forbid_reason)
    public LinearLayout llForbidReason;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.tv_forbid_reason)
    public TextView tvForbidReason;
    @BindView(R.id.tv_function)
    public TextView tvFunction;
    @BindView(R.id.tv_tips)
    public TextView tvTips;
    @BindView(R.id.tv_remind)
    public TextView tvRemind;
    @BindView(R.id.ChatRemindMessage)
    public TextView tvHintShareScreen;
    @BindView(R.id.ivTop)
    public ImageView ivTop;
    @BindView(R.id.tv_padname)
    public TextView tvPadName;
    @BindView(R.id.tv_pad_remain_time)
    public TextView tvPadRemainTime;
    @BindView(R.id.tv_pad_invalid_tips)
    public TextView tvTipTitle;
    @BindView(R.id.tv_pad_invalid_msg)
    public TextView tvTipContent;
    @BindView(R.id.tv_pad_auth_state)
    public TextView tvPadAuthState;
    @BindView(R.id.tv_tag_close)
    public TextView tvPadClose;
    @BindView(R.id.ivRotate)
    public ImageView ivRotate;
    @BindView(R.id.screenShotIv)
    public RoundImageView screenShotIv;
    @BindView(R.id.fab_setting)
    public FloatingActionButton fabSetting;
    @BindView(R.id.pad_detail_view)
    public LinearLayout mPadDetailView;
    @BindView(R.id.rl_tips)
    public RelativeLayout rlTips;
    @BindView(R.id.rl_pad_invalid)
    public RelativeLayout rlPadInvalid;
    @BindView(R.id.cv_loading)
    public CustomLoadingAnimView cvLoading;
    @BindView(R.id.fl_cv_loading)
    public FrameLayout flCvLoading;
    @BindView(R.id.rlt_pad)
    public CardView rltPad;
    //添加拨号器
    @BindView(R.id.dial_drawer)
    public RelativeLayout dialDrawer;
    @BindView(R.id.pad_notice_view)
    public RelativeLayout padNoticeView;
    @BindView(R.id.tv_expire_notice)
    public TextView tvExpireNotice;
    @BindView(R.id.tv_notice_btn)
    public TextView tvNoticeBtn;
    @BindView(R.id.iv_close_expire_notice)
    public ImageView ivCloseExpireNotice;
    @BindView(R.id.fl_tips)
    public FrameLayout flTips;

    /**
     * Root view of the cell, stored by initItemViews; onSetViews and initLeftTimeTextColor read
     * it, so it must be set before either runs.
     */
    public View mItemView;
    private CountDownTimer macRebootAnimDownTimer;

    public Pad3Item(PadGridCallback padCallback) {
        super(padCallback);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.device_item_3_pad;
    }

    @Override
    public List<ItemPadController> getPadControllers() {
        // Arrays.asList returns a fixed-size list backed by a new array, so callers can read or
        // set entries but cannot add or remove controllers.
        return Arrays.asList(new ItemPadController[]{itemClickEnterController, itemPadExpireController,
                itemPadInfoController, itemScreenshotController, itemTimedRenovateController,
                itemUpdateAppRemindController, itemUpdatePadInfoController});
    }

    @Override
    public void initItemViews(View view) {
        super.initItemViews(view);
        // Kept after super so that the base class has bound its views first; onSetViews later
        // resizes this view's layout params.
        mItemView = view;
    }


    @Override
    public void onSetViews() {
        // The outline shadow colour setters exist only from API 28, so older devices keep the
        // default shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            rltPad.setOutlineAmbientShadowColor(0xFF697279);
            rltPad.setOutlineSpotShadowColor(0xFF697279);
        }
        // Cell size comes from screen width: a 30dp margin is taken off and the rest split into
        // three columns, and the card height is 1.78 times the column width. For example, at
        // 1080px wide and density 3 the margin is 90px and the column is (1080-90)/3 = 330, giving
        // a card of (int)(330*1.78) = 587px.
        int screenWidth = DisplayUtil.getScreenWidth(SingletonHolder.application);
        int screenRecycleMargin = DpToPxUtil.dip2px(SingletonHolder.application, 30);
        int spaceSpace = DpToPxUtil.dip2px(SingletonHolder.application, 16);
        int valuebygrade = (screenWidth - screenRecycleMargin) / 3;
        int recycleHeight = (int) (valuebygrade * 1.78);

        ViewGroup.LayoutParams itemParams = mItemView.getLayoutParams();
        // The outer item is the card height plus 16dp of spacing; with the numbers above, 587 + 48
        // = 635px.
        itemParams.height = recycleHeight + spaceSpace;
        mItemView.setLayoutParams(itemParams);

        ViewGroup.LayoutParams linearParams = rltPad.getLayoutParams();
        linearParams.height = recycleHeight;
        rltPad.setLayoutParams(linearParams);

        ViewGroup.LayoutParams padNoticeViewParams = padNoticeView.getLayoutParams();
        // Integer division happens before the multiply, so a 330px column gives (330/4)*3 = 82*3 =
        // 246px, not 247.
        padNoticeViewParams.height = (valuebygrade / 4) * 3;
        padNoticeView.setLayoutParams(padNoticeViewParams);
    }

    @Override
    public void getScreenshotImage(final String padCode, final String url) {
        itemScreenshotController.getScreenshotImage(padCode, url);
    }

    @Override
    public void getScreenshotImageToken(ScreenshotTokenBean screenshotToken) {
        itemScreenshotController.getScreenshotImageToken(screenshotToken);
    }

    @Override
    public void showScreenshot(String bitmapPath, Bitmap bitmap) {
        // A null or already recycled bitmap is ignored, so the loading animation keeps running and
        // the previous view state stays as it was.
        if (null != bitmap && !bitmap.isRecycled()) {
            padAnimatorHelper().stopGetScreenShotAnimation(ivRotate, ivScreenMask, screenShotIv);
            screenShotIv.setVisibility(View.VISIBLE);
            ivScreenMask.setVisibility(View.VISIBLE);
            screenShotIv.setImageBitmap(bitmap);
        }
    }

    @Override
    public void resetRenovateInterval() {
        itemTimedRenovateController.resetRenovateInterval();
    }

    @Override
    public void setRenovatePadInterval(long renovatePadInterval) {
        itemTimedRenovateController.setRenovatePadInterval(renovatePadInterval);
    }

    @Override
    public void stopRenovateTimer() {
        itemTimedRenovateController.stopTimer();
    }

    @Override
    public void checkTimedAbnormalRenovate() {
        // Does nothing until a bean is bound. notifyChangeItem runs the same check with the bean
        // it receives.
        if (padBean != null) {
            itemTimedRenovateController.checkTimedAbnormalRenovate(padBean);
        }
    }

    @Override
    public void getPadInfoByUserPadId(String userPadId) {
        // Only forwards when the id matches the bound bean's user pad id, so a broadcast meant for
        // another cell does not trigger a fetch here.
        if (padBean != null && TextUtils.equals(padBean.getUserPadId(), userPadId)) {
            itemUpdatePadInfoController.getPadInfoByUserPadId(userPadId);
        }
    }

    @Override
    public void hideScreenshot() {
        // The animation stops first, then the screenshot views are hidden or replaced by the Wi-Fi
        // preview tip, depending on the bound bean.
        padAnimatorHelper().stopGetScreenShotAnimation(ivRotate, ivScreenMask, screenShotIv);
        setScreenShotGone(padBean);
    }

    /**
     * 设置屏幕截图是否显示
     */
    private void setScreenShotGone(PadBean beab) {
        // The preview tip is shown only when all four status checks pass: not in maintenance, pad
        // status not 0, no deep restart running, and enable status "1". If the bean is null or any
        // check fails, the else branch runs.
        if (beab != null
                && beab.getMaintStatus() != 1
                && beab.getPadStatus() != 0
                && beab.getDepthRestartStatus() != 1
                && TextUtils.equals(beab.getEnableStatus(), "1")) {
            initTipViews(R.drawable.device_icon_wifi_preview, "\u5df2\u8bbe\u7f6eWIFI\u4e0b\u63a5\u53d7\u9884\u89c8", "");
            // The bitmap is dropped, but screenShotIv keeps its current visibility in this branch.
            screenShotIv.setImageDrawable(null);
        } else {
            // Clears only what the first branch put there, found by matching the same literal text
            // and the drawable id stored as the tag by initTipViews. A tip set by any other state
            // is left in place.
            if (TextUtils.equals("\u5df2\u8bbe\u7f6eWIFI\u4e0b\u63a5\u53d7\u9884\u89c8", tvTips.getText().toString())) {
                tvTips.setText("");
            }
            if (ivTips.getTag() != null) {
                // The tag is an Integer autoboxed by initTipViews, so the cast unboxes it. A tag
                // of another type would throw here.
                int tag = (int) ivTips.getTag();
                if (R.drawable.device_icon_wifi_preview == tag) {
                    ivTips.setImageDrawable(null);
                }
            }
            tvTips.setVisibility(View.VISIBLE);
            screenShotIv.setVisibility(View.GONE);
        }
        // The mask over the screenshot is hidden in both branches.
        ivScreenMask.setVisibility(View.GONE);
    }

    private void startGetScreenShotAnimation() {
        // The preference defaults to false when it is absent, so the animation starts unless the
        // user has turned the setting on and the device is not on Wi-Fi.
        boolean isNetworkSetting = (boolean) CCSPUtil.get(SingletonHolder.application, "networkSetting", false);
        if (isNetworkSetting && !AbstractNetworkHelper.isWifi(SingletonHolder.application)) {
            return;
        }
        padAnimatorHelper().startGetScreenShotAnimation(ivRotate, ivTips, screenShotIv);
    }

    @Override
    public void setInvalidDevice(boolean isInvalid) {
    }

    @Override
    public void setPadRecycle(final String padCode) {
        // Switches the cell to the invalid panel. The screenshot, notice, share hint, detail and
        // tips areas are hidden, and the close label removes this pad through removeRecycledPad.
        FileLogger.log2File("TO PLAY: set pad recycle");
        setScreenShotGone(padBean);
        setNoticeViewGone();
        tvHintShareScreen.setVisibility(View.GONE);
        mPadDetailView.setVisibility(View.GONE);
        rlTips.setVisibility(View.GONE);
        rlPadInvalid.setVisibility(View.VISIBLE);
        ivIconPadState.setImageResource(R.drawable.device_icon_pad_recycle);
        tvTipTitle.setText("\u4e91\u624b\u673a\u5df2\u88ab\u56de\u6536");
        tvTipContent.setText("\u56e0\u5269\u4f59\u65f6\u95f4\u4e0d\u8db3\uff0c\u4e91\u624b\u673a\u5df2\u88ab\u56de\u6536\uff0c\u4e3a\u4fdd\u969c\u4f60\u7684\u6570\u636e\u5b89\u5168\uff0c\u6240\u6709\u6570\u636e\u5c06\u88ab\u6e05\u7a7a\u3002");
        tvPadClose.setText("\u968f\u98ce\u800c\u53bb\u5427");
        // padCode is captured in the lambda, so the removal uses the code given here even if the
        // cell is later rebound.
        tvPadClose.setOnClickListener(v -> removeRecycledPad(padCode, v));
        fabSetting.setOnClickListener(PadMultiSingletonClickListener.f);
        // Recycled pads cannot be entered; this stays off until a later state method switches it
        // back on.
        itemClickEnterController.setControlEnabled(false);
    }

    @Override
    public void setPadAuthorityTerminate(final String padCode) {
        // Same panel as setPadRecycle but with terminate texts and icon, and the close label goes
        // through an AdapterClickListener built with padCode and selector 2.
        FileLogger.log2File("TO PLAY: set Pad Authority Terminate");
        setScreenShotGone(padBean);
        setNoticeViewGone();
        tvHintShareScreen.setVisibility(View.GONE);
        rlTips.setVisibility(View.GONE);
        mPadDetailView.setVisibility(View.GONE);
        rlPadInvalid.setVisibility(View.VISIBLE);
        ivIconPadState.setImageResource(R.drawable.device_icon_pad_terminate);
        tvTipTitle.setText("\u4e91\u624b\u673a\u6388\u6743\u5173\u7cfb\u4e2d\u6b62");
        tvTipContent.setText("\u56e0\u6388\u6743\u5173\u7cfb\u4e2d\u6b62\uff0c\u4f60\u65e0\u6cd5\u518d\u63a7\u5236\u8be5\u4e91\u624b\u673a\u3002");
        tvPadClose.setText("\u5173\u95ed");
        tvPadClose.setOnClickListener(new AdapterClickListener(this, padCode, 2));
        fabSetting.setOnClickListener(PadSingletonClickListener.f);
        itemClickEnterController.setControlEnabled(false);
    }

    @Override
    public void setPadAuthState(String authState, boolean isleft30min) {
    }

    @Override
    public void setNoticeViewGone() {
        padNoticeView.setVisibility(View.GONE);
    }

    @Override
    public void setExpireLogic() {
        // Nothing happens while no grid callback is set, because every timing value besides the
        // bean is read from it.
        if (padGridCallback != null) {
            itemPadExpireController.setExpireLogic(padBean
                    , padGridCallback.timeStamp()
                    , padGridCallback.remainingTime()
                    , padGridCallback.bindInterval()
                    , padGridCallback.remindInterval()
                    , padGridCallback.remindCount());
        }
    }

    //设置倒计时文字颜色
    private void initLeftTimeTextColor(PadBean padBean) {
        // Expire status 1 picks the first colour resource; any other value, including unknown
        // codes, gives white.
        boolean bExpire = padBean.getExpireStatus() == 1;
        int resId = bExpire ? R.color.basic_bg_gradual_yellow_r : R.color.basic_white;
        tvPadRemainTime.setTextColor(mItemView.getResources().getColor(resId));
    }

    private void initLeftTimeTextString(final PadBean padBean) {
        String leftTime = padBean.getLeftTime();
        String recoveryStatus = padBean.getRecoveryStatus();
        // Recovery status "0" shows the fixed expired text. An empty or null status falls through
        // to the grant check.
        if (!TextUtils.isEmpty(recoveryStatus) && "0".equals(recoveryStatus)) {//已过期
            tvPadRemainTime.setText("\u4e91\u624b\u673a\u5df2\u8fc7\u671f");
        } else {
            if ("2".equals(padBean.getPadGrantStatus())) {
                long grantEndTime = padBean.getGrantEndTime();
                // With grant status "2" the display counts down to the grant end time. For
                // example, an end of 1000 and a callback timestamp of 400 passes 600 to
                // TimeUtil.getShowData. Without a callback the raw end time is passed.
                long showCountDown = grantEndTime - (padGridCallback != null ? padGridCallback.timeStamp() : 0);
                String showData = TimeUtil.getShowData(showCountDown);
                tvPadRemainTime.setText(showData);
            } else {
                // Any other grant status shows the bean's left-time string unchanged, which may be
                // null or empty.
                tvPadRemainTime.setText(leftTime);
            }
        }
    }


    @Override
    public void onUpdateViews(PadBean item, int position) {
        super.onUpdateViews(item, position);
        // Clears the previous screenshot and loading progress before notifyChangeItem rebuilds the
        // state, so a rebound cell never briefly shows another pad's image.
        screenShotIv.setImageBitmap(null);
        screenShotIv.setVisibility(View.GONE);
        ivScreenMask.setVisibility(View.GONE);
        cvLoading.setProgress(0);
        cvLoading.stopLoadingAnim();
        flCvLoading.setVisibility(View.GONE);
        flCvLoading.setOnClickListener(PadSingletonClickListener.e);
        notifyChangeItem(item);
    }

    @Override
    public void notifyChangeItem(PadBean item) {
        // resetItem must run first. It restores the default visibility and stops the animations
        // that the init methods reached through the controllers expect to start from.
        resetItem(item);
        itemPadInfoController.initAuthorizationStatus(item);
        itemPadInfoController.initPadStatus(item);
        tvPadName.setText(DeviceBizUtil.getShortPadName(item));
        // Union type 1 uses a bundled icon resource; every other type loads the icon from a URI
        // built from the bean's icon list.
        if (item.getUnionType() == 1) {
            iconPadState.setImageResource(PadLevelHelper.getPadIcon(item));
        } else {
            iconPadState.setImageURI(PadLevelHelper.getPadIconUri(item.getIcons()));
        }
        initLeftTimeTextColor(item);
        initLeftTimeTextString(item);
        // Runs after the left-time texts are set and reads the bound padBean field, not the item
        // argument.
        setExpireLogic();
        clickView.setOnClickListener(new Pad3ItemBeanClickListener(this, item, 0));
        fabSetting.setOnClickListener(new Pad3ItemClickListener(this, 0));
        itemTimedRenovateController.checkTimedAbnormalRenovate(item);
        showOrHideRenewal(item);
    }

    @Override
    public void resetItem(PadBean padBean) {
        // The entry controller receives the bean before any click can arrive, so a click handled
        // during the rest of the update already sees the new bean.
        itemClickEnterController.setPadBean(padBean);
        tvRemind.setVisibility(View.GONE);
        llForbidReason.setVisibility(View.GONE);
        rlPadInvalid.setVisibility(View.GONE);
        mPadDetailView.setVisibility(View.VISIBLE);
        rlTips.setVisibility(View.VISIBLE);
        ivTips.setOnClickListener(new Pad3ItemActionClickListener(this, 0));
        ivBgFrame.setVisibility(View.GONE);
        // The animator helper is null-checked only here; the other call sites assume it exists.
        if (padAnimatorHelper() != null) {
            padAnimatorHelper().stopGetScreenShotAnimation(ivRotate, ivScreenMask, screenShotIv);
            padAnimatorHelper().stopChangeAnimation(ivMask, ivBgFrame);
            padAnimatorHelper().stopChangingAnimation(ivTips, ivRotate);
        }
        // The tag is left untouched, so setScreenShotGone can still match the last drawable id
        // even though the image is now cleared.
        ivTips.setImageDrawable(null);
    }


    @Override
    public void initDepthRestart(final PadBean beab) {
        // Every state initialiser returns early when isThisItem rejects the bean, so an update for
        // another pad leaves this cell unchanged.
        if (!isThisItem(beab)) return;
        hideScreenshot();
        screenShotIv.setVisibility(View.GONE);
        // The 63x38 dp tip size is used for the error-style states; the screenshot loading state
        // uses 29x29 instead.
        setIvTipSize(63, 38);
        initTipViews(R.drawable.device_icon_restart_pad_3, "\u8bbe\u5907\u91cd\u542f\u4e2d...", "");
        itemClickEnterController.setControlEnabled(false);
    }

    @Override
    public void initNormalPad(final PadBean beab) {
        if (!isThisItem(beab)) return;
        Rlog.d("PadBean", "inflate,other");
        // When a screenshot is already visible it stays, and only click entry is enabled;
        // otherwise the 0 image id keeps ivTips's current image while the text and animation
        // start.
        if (screenShotIv.getVisibility() != View.VISIBLE) {
            setIvTipSize(29, 29);
            initTipViews(0, "\u6b63\u5728\u83b7\u53d6\u4e91\u624b\u673a\u622a\u56fe", "");
            startGetScreenShotAnimation();
        }
        itemClickEnterController.setControlEnabled(true);
    }

    @Override
    public void initOfflinePad(final PadBean beab) {
        if (!isThisItem(beab)) return;
        hideScreenshot();
        screenShotIv.setVisibility(View.GONE);
        String instanceCode = beab.getInstanceCode();
        // The stored flag is keyed by instance code plus "_" and defaults to "0". For instance
        // code X the key is "X_". The replace offer is shown only when this flag is "0" and the
        // bean allows the renewal button; otherwise the plain offline tip is shown.
        String value = (String) CCSPUtil.get(SingletonHolder.application, instanceCode + "_", "0");
        if ("0".equals(value) && "1".equals(beab.getIsShowPadRenewalBtn())) {
            initReplacePad(beab);
        } else {
            initOtherOffLines(beab);
        }
        itemClickEnterController.setControlEnabled(false);
    }

    @Override
    public void initTransferObstacle(PadBean beab) {

    }

    @Override
    public void initDisabledPad(final PadBean beab) {
        if (!isThisItem(beab)) return;
        // Uses setScreenShotGone directly rather than hideScreenshot, so the screenshot animation
        // is not stopped here.
        setScreenShotGone(beab);
        screenShotIv.setVisibility(View.GONE);
        setIvTipSize(63, 38);
        itemClickEnterController.setControlEnabled(false);
        // Replace status 1 shows the replace button and a reason line, using the bean's remark
        // when it is non-empty and a fixed text otherwise. The same listener instance serves both
        // the image and the button.
        if (beab.getReplaceStatus() == 1) {//可替换
            initTipViews(R.drawable.device_icon_forbid_pad_error_2, "\u62b1\u6b49,\u60a8\u7684\u4e91\u624b\u673a\u51fa\u73b0\u5f02\u5e38", "\u66f4\u6362");
            llForbidReason.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(beab.getRemark())) {
                tvForbidReason.setText(beab.getRemark());
            } else {
                tvForbidReason.setText("\u66f4\u6362\u540e,\u60a8\u7684\u5e94\u7528\u9700\u8981\u91cd\u65b0\u5b89\u88c5");
            }
            Pad3ItemActionClickListener pad3ItemActionClickListener = new Pad3ItemActionClickListener(this, 1);
            ivTips.setOnClickListener(pad3ItemActionClickListener);
            tvFunction.setOnClickListener(pad3ItemActionClickListener);
        } else {//不可替换
            // For every other replace status the reason line is hidden and no button text is
            // given, so initTipViews hides tvFunction.
            initTipViews(R.drawable.device_icon_forbid_pad_error_2, "\u62b1\u6b49,\u60a8\u7684\u4e91\u624b\u673a\u51fa\u73b0\u5f02\u5e38", "");
            llForbidReason.setVisibility(View.GONE);
        }
    }

    @Override
    public void initMaintainingPad(final PadBean beab) {
        if (!isThisItem(beab)) return;
        hideScreenshot();
        screenShotIv.setVisibility(View.GONE);
        setIvTipSize(63, 38);
        initTipViews(R.drawable.basic_icon_maintain_pad, "\u672c\u53f0\u4e91\u624b\u673a\u6b63\u5728\u7ef4\u62a4\u4e2d", "");
        String remindSwitch = beab.getRemindSwitch();
        String remindMessage = "";
        if (padGridCallback != null) {
            remindMessage = padGridCallback.getDevice().getRemindMessage();
        }
        // The remind line appears only when the switch is "1". A null message from the device is
        // shown as an empty string rather than the literal text null.
        if (tvRemind != null && "1".equals(remindSwitch)) {
            tvRemind.setVisibility(View.VISIBLE);
            if (remindMessage == null) {
                remindMessage = "";
            }
            tvRemind.setText(remindMessage);
        }
        itemClickEnterController.setControlEnabled(false);
    }

    @Override
    public void onEnterControlCheckSuccess(int isTop, boolean checkResult) {
        itemClickEnterController.onEnterControlCheckSuccess(isTop, checkResult);
    }

    @Override
    public void onUpdatePadInfoResult(long padId, boolean isSuccess, boolean isForce) {
        itemClickEnterController.onUpdatePadInfoResult(padId, isSuccess, isForce);
    }

    @Override
    public void processPadUpdateInfo(PadBean padBean, boolean isSystemRunningInBackground, boolean isPadInfoOnResume) {
        itemUpdatePadInfoController.getPadUpdateInfo(padBean, isSystemRunningInBackground, isPadInfoOnResume);
    }

    @Override
    public void needUpdateApp(String padId, long updatePadApkSwitch, boolean isClickCheckPadInfo) {
        itemUpdateAppRemindController.needUpdateApp(padId, updatePadApkSwitch, isClickCheckPadInfo);
    }

    // 该云手机离线重置失败
    @Override
    public void renewalPadFail(String padId) {
        // Matched against the instance code, not the user pad id, so only the cell whose pad
        // failed shows the replace offer again.
        if (padBean != null && TextUtils.equals(padBean.getInstanceCode(), padId)) {
            // Stops the animation started by handleReplacePadRenewal, then offers replacement
            // through a string listener carrying the failed pad id.
            padAnimatorHelper().stopChangingAnimation(ivTips, ivRotate);
            setIvTipSize(63, 38);
            initTipViews(R.drawable.device_icon_malfunction_pad, "\u68c0\u6d4b\u5230\u4f60\u7684\u4e91\u624b\u673a\u51fa\u73b0\u5f02\u5e38\uff0c\u662f\n\u5426\u66f4\u6362\u4e00\u53f0\u65b0\u7684\u4e91\u624b\u673a", "\u66f4\u6362");
            Pad3ItemStringClickListener pad3ItemStringClickListener = new Pad3ItemStringClickListener(this, padId, 1);
            ivTips.setOnClickListener(pad3ItemStringClickListener);
            tvFunction.setOnClickListener(pad3ItemStringClickListener);
        }
    }

    // 该云手机离线重置成功
    @Override
    public void renewalPadSuccess(String padId) {
        // Unlike the failure path, there is no id check here: this cell stops its animation and
        // hands its bean and the id to refreshDeviceData.
        padAnimatorHelper().stopChangingAnimation(ivTips, ivRotate);
        refreshDeviceData(padBean, padId);
    }

    /**
     * 点击“更换”
     */
    private void showReplacePadDialog(PadBean beab, View v) {
        // Fast double clicks are dropped before a dialog is created, so one tap cannot stack two
        // replace dialogs.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }

        ReplacePadDialog replacePadDialog = new ReplacePadDialog();
        replacePadDialog.setPadListener(new androidx.room.MultiCallback(this, beab, 5));
        // The dialog arguments come from the bean's pad type and grade name; this requires
        // padGridCallback to be non-null.
        padGridCallback.showDialog(replacePadDialog, replacePadDialog.getArgumentsBundle(beab.getPadType(), beab.getGradeName()), "");
    }

    private void handleReplacePadRenewal(final PadBean beab, boolean isBRenewRestartPad) {
        // The button is hidden and the changing animation replaces the change animation while the
        // renewal request runs; renewalPadFail or renewalPadSuccess stops it later.
        tvTips.setText("\u8bf7\u7a0d\u540e\uff0c" + "\u66f4\u6362\u4e91\u624b\u673a\u4e2d");
        tvFunction.setVisibility(View.GONE);
        padAnimatorHelper().stopChangeAnimation(ivMask, ivBgFrame);
        padAnimatorHelper().startChangingAnimation(ivTips, ivRotate);
        itemPadInfoController.renewalPad(beab.getInstanceCode(), isBRenewRestartPad);
    }

    private void refreshOfflinePadDetail(PadBean beab, View v) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        // Requests fresh detail for the offline pad with a null second argument, again behind the
        // double-click guard.
        itemPadInfoController.getPadDetail(beab.getInstanceCode(), null);
    }

    /**
     * 点击“移除”按钮
     */
    private void removeRecycledPad(final String padCode, View v) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        // Removes using the currently bound padBean and position together with the padCode the
        // listener captured.
        removePadItem(padBean, padCode, position);
    }

    private void clickNoticeRenewal(View view) {
        if (ClickUtil.isFastDoubleClick()) return;
        itemPadExpireController.onClickRenewal();
    }

    private void closeNoticeView(View v) {
        // No double-click guard here, unlike the renewal button on the same notice.
        itemPadExpireController.onClickCloseNotice();
    }

    private void removeAuthTerminatedPad(final String padCode, View v) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        removePadItem(padBean, padCode, position);
    }

    /**
     * 点击“管理“按钮
     */
    private void openManagePanel(View v) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        // Opening the panel needs a grid callback; without one the click does nothing.
        if (padGridCallback != null) {
            padGridCallback.clickManagePanel(this);
        }
    }

    private void handleDisabledRenewal(boolean isForceRenew) {
        // Does nothing when no bean is bound; otherwise renews the bound bean's instance with the
        // forced flag from the dialog.
        if (padBean == null) return;
        itemPadInfoController.renewalPad(padBean.getInstanceCode(), isForceRenew);
    }

    // 重置/更换
    private void showOrHideRenewal(PadBean item) {
        if (item != null) {
            // isShown is true only when the invalid panel and all its ancestors are visible, so a
            // recycled or terminated cell gets its own settings listener here.
            if (rlPadInvalid != null && rlPadInvalid.isShown()) {
                Rlog.d("pad3Item", "showOrHideRenewalBtn  10");
                fabSetting.setOnClickListener(PadMultiSingletonClickListener.g);
            } else {
                if ("2".equals(item.getPadGrantStatus())) {
                    Rlog.d("pad3Item", "showOrHideRenewalBtn  9");
                    setInvalidDevice(false);
                } else {
                    setInvalidDevice(false);
                }
            }
        } else {
            Rlog.d("pad3Item", "showOrHideRenewalBtn  1");
            fabSetting.setOnClickListener(PadSingletonClickListener.g);
        }
    }

    private void onPadClick(PadBean padBean, View v) {
        // The two true flags and the cell position are passed through unchanged to the entry
        // controller, which does the checks.
        itemClickEnterController.onPadClick(padBean, position, true, true);
    }

    /**
     * 加载遮罩上的点击不做处理
     */
    private static void ignoreClick(View v) {

    }

    private void performItemClick(View v) {
        // Forwards a tap on the tip image to clickView, so it goes through the same listener
        // notifyChangeItem set there.
        clickView.performClick();
    }

    /**
     * These four static handlers show the same toast; each is kept separate so that its own entry
     * point can call it.
     */
    private static void showAuthTerminateUnavailableToast(View v) {
        ToastHelper.show("\u8be5\u8bbe\u5907\u65e0\u6cd5\u5c55\u793a\u63a7\u5236\u9762\u677f");
    }

    private static void showRecycleUnavailableToast(View v) {
        ToastHelper.show("\u8be5\u8bbe\u5907\u65e0\u6cd5\u5c55\u793a\u63a7\u5236\u9762\u677f");
    }

    private static void showRenewalUnavailableToast(View v) {
        ToastHelper.show("\u8be5\u8bbe\u5907\u65e0\u6cd5\u5c55\u793a\u63a7\u5236\u9762\u677f");
    }

    private static void showEmptyPadUnavailableToast(View v) {
        ToastHelper.show("\u8be5\u8bbe\u5907\u65e0\u6cd5\u5c55\u793a\u63a7\u5236\u9762\u677f");
    }

    private void handleRenewalFailRetry(String padCode, boolean isBRenewRestartPad) {
        // Retries only when the code matches the bound bean, then renews with the bound bean's
        // instance code.
        if (padBean == null || !TextUtils.equals(padBean.getInstanceCode(), padCode)) return;
        tvTips.setText("\u8bf7\u7a0d\u540e\uff0c" + "\u66f4\u6362\u4e91\u624b\u673a\u4e2d");
        itemPadInfoController.renewalPad(padBean.getInstanceCode(), isBRenewRestartPad);
    }

    private void showRenewalFailReplaceDialog(String padCode, View v) {
        ReplacePadDialog replacePadDialog = new ReplacePadDialog();
        replacePadDialog.setPadListener(new androidx.room.MultiCallback(this, padCode, 6));
        // Dialog arguments come from the bound padBean, not from padCode, so a bean must be bound
        // when this runs.
        padGridCallback.showDialog(replacePadDialog, replacePadDialog.getArgumentsBundle(padBean.getPadType(), padBean.getGradeName()), "");
    }

    private void showDisabledReplaceDialog(View v) {
        ReplacePadDialog replacePadDialog = new ReplacePadDialog();
        // The dialog listener is built with selector 7 and no bean; the confirm path later reads
        // the bound padBean in handleDisabledRenewal.
        replacePadDialog.setPadListener(new androidx.room.ClickDispatcher(this, 7));
        padGridCallback.showDialog(replacePadDialog, replacePadDialog.getArgumentsBundle(padBean.getPadType(), padBean.getGradeName()), "");
    }

    // 该云手机已离线
    private void initReplacePad(PadBean beab) {
        // Shown for an offline pad that may be replaced. The same banner listener serves both the
        // image and the button, and click entry stays off.
        padAnimatorHelper().stopGetScreenShotAnimation(ivRotate, ivScreenMask, screenShotIv);
        setIvTipSize(63, 38);
        initTipViews(R.drawable.device_icon_malfunction_pad, "\u68c0\u6d4b\u5230\u4f60\u7684\u4e91\u624b\u673a\u51fa\u73b0\u5f02\u5e38\uff0c\u662f\n\u5426\u66f4\u6362\u4e00\u53f0\u65b0\u7684\u4e91\u624b\u673a", "\u66f4\u6362");

        PadBannerClickListener padBannerClickListener = new PadBannerClickListener(this, beab, 1);

        ivTips.setOnClickListener(padBannerClickListener);
        tvFunction.setOnClickListener(padBannerClickListener);
        itemClickEnterController.setControlEnabled(false);
    }

    // 该云手机已离线,不提供更换
    private void initOtherOffLines(PadBean padBean) {
        // Same offline tip without the replace button text, so tvFunction is hidden; its listener
        // is still set in case a later state shows it.
        padAnimatorHelper().stopGetScreenShotAnimation(ivRotate, ivScreenMask, screenShotIv);
        setIvTipSize(63, 38);
        initTipViews(R.drawable.device_icon_malfunction_pad, "\u68c0\u6d4b\u5230\u4f60\u7684\u4e91\u624b\u673a\u51fa\u73b0\u5f02\u5e38", "");
        tvFunction.setOnClickListener(new Pad3ItemBeanClickListener(this, padBean, 1));
    }

    // 设置提示图片大小
    private void setIvTipSize(int w, int h) {
        // Converts the given dp sizes to pixels with the application context and writes them to
        // the existing layout params.
        ViewGroup.LayoutParams tipsPreview = ivTips.getLayoutParams();
        tipsPreview.width = DpToPxUtil.dip2px(SingletonHolder.application, w);
        tipsPreview.height = DpToPxUtil.dip2px(SingletonHolder.application, h);
        ivTips.setLayoutParams(tipsPreview);
    }

    // 显示提示图片+文字
    private void initTipViews(int defaultImgId, String title, String btnValue) {
        ivTips.setVisibility(View.VISIBLE);
        // An image id of 0 leaves both the current image and the tag unchanged, so earlier tags
        // still drive the check in setScreenShotGone.
        if (defaultImgId != 0) {
            ivTips.setImageResource(defaultImgId);
            ivTips.setTag(defaultImgId);
        }

        tvTips.setVisibility(View.VISIBLE);
        tvTips.setText(title);

        // An empty button literal hides tvFunction; any other text shows it with that text.
        boolean hasText = !"".equals(btnValue);
        if (tvFunction != null) {
            tvFunction.setVisibility(hasText ? View.VISIBLE : View.GONE);
            if (hasText) {
                tvFunction.setText(btnValue);
            }
        }
    }

    // 显示时长不足提示
    @Override
    public void showNoticeView(int bgId, String remainTime) {
        // 更新View尺寸
        ViewGroup.LayoutParams layoutParams = tvNoticeBtn.getLayoutParams();
        // The gift background gets a wider button, 58dp with 13dp left padding; any other
        // background gets 52dp with no padding.
        if (bgId == R.drawable.device_notice_btn_gift_bg) {
            layoutParams.width = DpToPxUtil.dip2px(SingletonHolder.application, 58);
            tvNoticeBtn.setPadding(DpToPxUtil.dip2px(SingletonHolder.application, 13), 0, 0, 0);
        } else {
            layoutParams.width = DpToPxUtil.dip2px(SingletonHolder.application, 52);
            tvNoticeBtn.setPadding(0, 0, 0, 0);
        }
        tvNoticeBtn.setLayoutParams(layoutParams);
        tvNoticeBtn.setBackgroundResource(bgId);
        tvNoticeBtn.setText(remainTime);
        // The size is set in sp, so the label scales with the user's font setting.
        tvNoticeBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6);
        // Reads the bound padBean, so this needs a bean to be bound before the expire controller
        // asks for the notice.
        tvExpireNotice.setText(String.format("\u65f6\u957f\u4e0d\u8db3\uff1a%s", padBean.getLeftTime()));
        // Listeners are attached each time the notice is shown: the button goes to renewal and the
        // close icon to the close handler.
        tvNoticeBtn.setOnClickListener(new Pad3ItemClickListener(this, 1));
        ivCloseExpireNotice.setOnClickListener(new Pad3ItemActionClickListener(this, 2));
        padNoticeView.setVisibility(View.VISIBLE);
    }

    // 供点击监听类回调的入口
    public static void onEmptyPadSettingClick(View view) {
        // Each entry point forwards to a private handler of the item passed in, or to a static
        // toast, so listeners defined outside this class can reach private behaviour.
        showEmptyPadUnavailableToast(view);
    }

    public static void onLoadingClick(View view) {
        ignoreClick(view);
    }

    /**
     * Confirm path for the offline replace dialog: it starts the replace animation and the renewal
     * for the given bean.
     */
    public static void onReplacePadConfirm(Pad3Item item, PadBean bean, boolean isBRenewRestartPad) {
        item.handleReplacePadRenewal(bean, isBRenewRestartPad);
    }

    public static void onCloseNoticeClick(Pad3Item item, View view) {
        item.closeNoticeView(view);
    }

    public static void onInvalidPadSettingClick(View view) {
        showRenewalUnavailableToast(view);
    }

    public static void onDisabledReplaceClick(Pad3Item item, View view) {
        item.showDisabledReplaceDialog(view);
    }

    public static void onRecycledPadSettingClick(View view) {
        showRecycleUnavailableToast(view);
    }

    public static void onRecycledPadRemoveClick(Pad3Item item, String padCode, View view) {
        item.removeRecycledPad(padCode, view);
    }

    public static void onReplacePadClick(Pad3Item item, PadBean bean, View view) {
        item.showReplacePadDialog(bean, view);
    }

    public static void onTipsClick(Pad3Item item, View view) {
        item.performItemClick(view);
    }

    /**
     * Confirm path for the disabled-pad dialog; the flag is passed to renewalPad as given.
     */
    public static void onDisabledReplaceConfirm(Pad3Item item, boolean isForceRenew) {
        item.handleDisabledRenewal(isForceRenew);
    }

    public static void onManagePanelClick(Pad3Item item, View view) {
        item.openManagePanel(view);
    }

    /**
     * Confirm path for the dialog opened after a failed renewal; the retry is ignored unless
     * padCode still matches the bound bean.
     */
    public static void onRenewalFailReplaceConfirm(Pad3Item item, String padCode, boolean isBRenewRestartPad) {
        item.handleRenewalFailRetry(padCode, isBRenewRestartPad);
    }

    public static void onAuthTerminatedPadSettingClick(View view) {
        showAuthTerminateUnavailableToast(view);
    }

    public static void onRenewalFailReplaceClick(Pad3Item item, String padCode, View view) {
        item.showRenewalFailReplaceDialog(padCode, view);
    }

    public static void onNoticeRenewalClick(Pad3Item item, View view) {
        item.clickNoticeRenewal(view);
    }

    public static void onAuthTerminatedPadRemoveClick(Pad3Item item, String padCode, View view) {
        item.removeAuthTerminatedPad(padCode, view);
    }

    public static void onOfflinePadRetryClick(Pad3Item item, PadBean bean, View view) {
        item.refreshOfflinePadDetail(bean, view);
    }

    /**
     * Routes the cell click to the entry controller through onPadClick; the view argument is not
     * used there.
     */
    public static void onPadItemClick(Pad3Item item, PadBean bean, View view) {
        item.onPadClick(bean, view);
    }
}
