/*
 * Binds one card of a two-column cloud phone grid, sizes it from the screen width, and fills it
 * from a PadBean: name, level icon, remaining time, renewal button and a state-specific tip panel
 * for normal, offline, disabled, maintenance, restarting, transfer, terminated and recycled pads.
 * notifyChangeItem always starts with resetItem, so each redraw begins from the same default
 * visibility before status and renewal logic run. Seven item controllers, each constructed with
 * this item, do the screenshot, expiry, pad info, timed renovation, click-to-enter and app-update
 * work, and most public overrides just forward to one of them. The replace flows open a
 * ReplacePadDialog through padGridCallback and end in itemPadInfoController.renewalPad, whose
 * outcome arrives through renewalPadSuccess or renewalPadFail. Static forwarding methods at the
 * end let outside code run the private click and dialog handlers.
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

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.baidu.bcpoem.base.utils.FileLogger;
import com.baidu.bcpoem.base.widget.CustomLoadingAnimView;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.helper.PadLevelHelper;
import com.baidu.bcpoem.basic.helper.SettingUtil;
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
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Arrays;
import java.util.List;

/**
 * 一行两个的设备布局
 */
public class Pad2Item extends BasePadItem {
    /**
     * ButterKnife injects each annotated field from the view with the matching id in the inflated
     * card layout; until binding has run, these fields are null, so every method below assumes
     * binding is done.
     */
    @BindView(R.id.cvLoading)
    public CustomLoadingAnimView cvLoading;
    @BindView(R.id.flCvLoading)
    public FrameLayout flCvLoading;
    @BindView(R.id.rltPad)
    public CardView rltPad;
    @BindView(R.id.iconPadState)
    public SimpleDraweeView iconPadState;
    @BindView(R.id.tvPadName)
    public TextView tvPadName;
    @BindView(R.id.tvFunction)
    public TextView tvFunction;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.dialDrawer)
    public RelativeLayout dialDrawer;
    @BindView(R.id.screenShotIv)
    public RoundImageView screenShotIv;
    @BindView(R.id.ivMask)
    public ImageView ivMask;
    @BindView(R.id.ivBgFrame)
    public ImageView ivBgFrame;
    @BindView(R.id.tvTips)
    public TextView tvTips;
    @BindView(R.id.ivRotate)
    public ImageView ivRotate;
    @BindView(R.id.ivScreenMask)
    public ImageView ivScreenMask;
    @BindView(R.id.tvPadRemainTime)
    public TextView tvPadRemainTime;
    @BindView(R.id.clickView)
    public View clickView;
    @BindView(R.id.fabSetting)
    public FloatingActionButton fabSetting;
    @BindView(R.id.fl_renew)
    public FrameLayout flRenew;
    @BindView(R.id.tvRemind)
    public TextView tvRemind;
    @BindView(R.id.rlPadInvalid)
    public RelativeLayout rlPadInvalid;
    @BindView(R.id.ivTop)
    public ImageView ivTop;
    @BindView(R.id.ivTips)
    public ImageView ivTips;
    @BindView(R.id.fl_tips)
    public FrameLayout flTips;
    @BindView(R.id.rlTips)
    public RelativeLayout rlTips;
    @BindView(R.id.ll_forbidReason)
    public LinearLayout llForbidReason;
    @BindView(R.id.tv_ForbidReason)
    public TextView tvForbidReason;
    @BindView(R.id.ivIconPadState)
    public ImageView ivIconPadState;
    @BindView(R.id.tvTipTitle)
    public TextView tvTipTitle;
    @BindView(R.id.tvTipContent)
    public TextView tvTipContent;
    @BindView(R.id.tvPadClose)
    public TextView tvPadClose;
    @BindView(R.id.temp)
    public LinearLayout temp;
    @BindView(R.id.mPadDetailView)
    public LinearLayout mPadDetailView;
    //屏幕共享提示文字
    @BindView(R.id.tvHintShareScreen)
    public TextView tvHintShareScreen;
    @BindView(R.id.pad_notice_view)
    public RelativeLayout padNoticeView;
    @BindView(R.id.iv_close_expire_notice)
    public ImageView ivCloseExpireNotice;
    @BindView(R.id.tv_expire_notice)
    public TextView tvExpireNotice;
    @BindView(R.id.tv_notice_btn)
    public TextView tvNoticeBtn;
    @BindView(R.id.tvRenew)
    public TextView tvRenew;
    @BindView(R.id.tvPadAuthState)
    public TextView tvPadAuthState;
    @BindView(R.id.dialDrawer_transfer)
    public LinearLayout llTransferPad;
    @BindView(R.id.tvTransferFunction)
    public TextView tvTransferFunction;
    @BindView(R.id.tvTransferJump)
    public TextView tvTransferJump;

    /**
     * Each controller receives this item at construction and is reachable as a group through
     * getPadControllers; they are final, so one set serves the item for its whole life.
     */
    private final ItemScreenshotController itemScreenshotController = new ItemScreenshotController(this);
    private final ItemPadInfoController itemPadInfoController = new ItemPadInfoController(this);
    private final ItemPadExpireController itemPadExpireController = new ItemPadExpireController(this);
    private final ItemUpdatePadInfoController itemUpdatePadInfoController = new ItemUpdatePadInfoController(this);
    private final ItemTimedRenovateController itemTimedRenovateController = new ItemTimedRenovateController(this);
    private final ItemClickEnterController itemClickEnterController = new ItemClickEnterController(this);
    private final ItemUpdateAppRemindController itemUpdateAppRemindController = new ItemUpdateAppRemindController(this);
    private CountDownTimer macRebootAnimDownTimer;
    /**
     * Root view of the card, stored by initItemViews; onSetViews and initLeftTimeTextColor read
     * it, so initItemViews must have run before either of them.
     */
    public View mItemView;

    public Pad2Item(PadGridCallback padGridCallback) {
        super(padGridCallback);
    }

    @Override
    public int getLayoutResId() {
        // Every BindView id above must exist in this layout, or binding leaves the field unset.
        return R.layout.device_item_2_pad;
    }

    @Override
    public void onSetViews() {
        // The outline shadow color setters exist only from API 28, so older devices keep the
        // default shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            rltPad.setOutlineAmbientShadowColor(0xFF697279);
            rltPad.setOutlineSpotShadowColor(0xFF697279);
        }

        // Two cards share the screen width minus 24dp of margins; for example, a 1080px screen at
        // density 3 gives (1080 - 72) / 2 = 504px per card, and the card height is (int) (504 *
        // 1.78) = 897px.
        final int width = (DisplayUtil.getScreenWidth(SingletonHolder.application) - DpToPxUtil.dip2px(SingletonHolder.application, 24)) / 2;
        int height = (int) (width * 1.78);
        ViewGroup.LayoutParams itemLayoutParams = mItemView.getLayoutParams();
        // The item row is 24dp taller than the card itself, so in the example it becomes 72 + 897
        // = 969px.
        itemLayoutParams.height = DpToPxUtil.dip2px(SingletonHolder.application, 24) + height;
        mItemView.setLayoutParams(itemLayoutParams);
        ViewGroup.LayoutParams rltPadLayoutParams = rltPad.getLayoutParams();
        rltPadLayoutParams.height = height;
        rltPad.setLayoutParams(rltPadLayoutParams);
        ViewGroup.LayoutParams padNoticeViewLayoutParams = padNoticeView.getLayoutParams();
        // Integer division runs first: 504 / 4 = 126, times 3 = 378px for the expiry notice panel.
        padNoticeViewLayoutParams.height = width / 4 * 3;
        padNoticeView.setLayoutParams(padNoticeViewLayoutParams);
    }

    @Override
    public void notifyChangeItem(PadBean padBean) {
        // Resetting first clears the panels from the item's previous state before the status
        // controller chooses a new one.
        resetItem(padBean);
        itemPadInfoController.initAuthorizationStatus(padBean);
        itemPadInfoController.initPadStatus(padBean);
        tvPadName.setText(DeviceBizUtil.getShortPadName(padBean));
        // Pads with unionType 1 use a local drawable from PadLevelHelper; any other value loads
        // the icon URI built from the bean's icons.
        if (padBean.getUnionType() == 1) {
            iconPadState.setImageResource(PadLevelHelper.getPadIcon(padBean));
        } else {
            iconPadState.setImageURI(PadLevelHelper.getPadIconUri(padBean.getIcons()));
        }
        initLeftTimeTextColor(padBean);
        initLeftTimeTextString(padBean);
        setExpireLogic();
        // The lambda captures this call's padBean, so the card click always acts on the bean the
        // card was last bound with.
        clickView.setOnClickListener(view -> onPadItemClick(padBean, view));

        // These default listeners are set before showOrHideRenewal, which may replace the
        // fabSetting listener with a toast when the pad is unusable.
        fabSetting.setOnClickListener(this::onManagePanelClick);
        flRenew.setOnClickListener(this::onRenewClick);
        // Passes the fresh bean directly, unlike the no-argument checkTimedAbnormalRenovate, which
        // reads the stored field.
        itemTimedRenovateController.checkTimedAbnormalRenovate(padBean);
        //是否显示续费按钮
        showOrHideRenewal(padBean);
        // The renewal button label does not depend on the bean; it is always the same fixed text.
        setRenewBtnText(padBean);
    }

    @Override
    public void setInvalidDevice(boolean remove) {
    }

    /**
     * 隐藏转移提示并恢复点击进入
     */
    private void clickTransfer() {
        // Runs before either transfer action so the transfer panel disappears and tapping the card
        // can enter control again.
        llTransferPad.setVisibility(View.GONE);
        ivTips.setVisibility(View.GONE);
        itemClickEnterController.setControlEnabled(true);
    }

    /**
     * 校验续费逻辑
     *
     * @param padBean
     */
    private void showOrHideRenewal(PadBean padBean) {
        // Branches are checked in order: missing bean, then the invalid panel, then grant status,
        // and only otherwise is the renew button shown.
        if (padBean == null) {
            Rlog.d("pad2Item", "showOrHideRenewalBtn  1");
            flRenew.setVisibility(View.INVISIBLE);
            fabSetting.setOnClickListener(Pad2Item::showNoBeanPanelToast);
        } else if (rlPadInvalid != null && rlPadInvalid.isShown()) {
            Rlog.d("pad2Item", "showOrHideRenewalBtn  10");
            flRenew.setVisibility(View.INVISIBLE);
            fabSetting.setOnClickListener(Pad2Item::showRenewalUnavailableToast);
        } else if ("2".equals(padBean.getPadGrantStatus())) {
            Rlog.d("pad2Item", "showOrHideRenewalBtn  9");
            flRenew.setVisibility(View.INVISIBLE);
            setInvalidDevice(false);
        } else {
            flRenew.setVisibility(View.VISIBLE);
            setInvalidDevice(false);
        }
    }

    /**
     * 设置续费按钮文字
     *
     * @param padBean
     */
    private void setRenewBtnText(PadBean padBean) {
        tvRenew.setText("续费");
    }

    @Override
    public void initOfflinePad(PadBean padBean) {
        // Grid-wide callbacks can reach every item, so only the item bound to this bean reacts.
        if (!isThisItem(padBean)) return;
        hideScreenshot();
        screenShotIv.setVisibility(View.GONE);
        String instanceCode = padBean.getInstanceCode();
        // The flag is stored under the instance code plus "_", for example "ABC" reads key "ABC_";
        // a missing key counts as "0", so the replace prompt shows unless a non-"0" value was
        // saved and the bean allows renewal.
        if ("0".equals(CCSPUtil.get(SingletonHolder.application, instanceCode + "_", "0"))
                && "1".equals(padBean.getIsShowPadRenewalBtn())) {
            initReplacePad(padBean);
        } else {
            initOtherOffLines(padBean);
        }
        // Offline cards cannot be entered regardless of which prompt was shown.
        itemClickEnterController.setControlEnabled(false);
    }

    @Override
    public void initNormalPad(PadBean padBean) {
        if (!isThisItem(padBean)) return;
        Rlog.d("PadBean", "inflate,other");
        // The loading tip and animation start only when no screenshot is visible, so refreshing a
        // normal pad keeps its current screenshot on screen.
        if (screenShotIv.getVisibility() != View.VISIBLE) {
            setIvTipSize(44, 44);
            // Passing 0 as the icon leaves ivTips' image and tag untouched, and the empty button
            // text hides tvFunction.
            initTipViews(0, "正在获取云手机截图", "");
            startGetScreenShotAnimation();
        }
        llForbidReason.setVisibility(View.GONE);
        itemClickEnterController.setControlEnabled(true);
    }

    private void initOtherOffLines(PadBean padBean) {
        // Offline and maintenance icons are 96x66dp, while the disabled icon is square.
        setIvTipSize(96, 66);
        padAnimatorHelper().stopGetScreenShotAnimation(ivRotate, ivScreenMask, screenShotIv);
        initTipViews(R.drawable.device_icon_malfunction_pad, "检测到你的云手机出现异常", "");
        // The action fetches pad details for this instance instead of opening a replace dialog.
        tvFunction.setOnClickListener(view -> onOtherOffLineClick(padBean, view));
    }

    //一键换机逻辑
    private void initReplacePad(@NonNull PadBean padBean) {
        padAnimatorHelper().stopGetScreenShotAnimation(ivRotate, ivScreenMask, screenShotIv);
        setIvTipSize(96, 66);
        initTipViews(R.drawable.device_icon_malfunction_pad,"检测到你的云手机出现异常，是\n否更换一台新的云手机", "更换");
        // One listener is shared, so tapping the icon or the button opens the same replace dialog.
        View.OnClickListener padClickListener = view -> onReplacePadClick(padBean, view);
        ivTips.setOnClickListener(padClickListener);
        tvFunction.setOnClickListener(padClickListener);
        itemClickEnterController.setControlEnabled(false);
    }

    /**
     * rId 0 keeps the previous icon and tag; a non-zero id is also stored as the tag so
     * setScreenShotGone can later recognise the Wi-Fi preview icon.
     */
    private void initTipViews(int rId, String tipText, String btnText) {
        ivTips.setVisibility(View.VISIBLE);
        if (rId != 0) {
            ivTips.setImageResource(rId);
            ivTips.setTag(rId);
        }
        tvTips.setVisibility(View.VISIBLE);
        tvTips.setText(tipText);

        // An empty button text hides tvFunction; any other text shows it with that label.
        boolean hasTips = !"".equals(btnText);
        if (tvFunction != null) {
            tvFunction.setVisibility(hasTips ? View.VISIBLE : View.GONE);
            if (hasTips) {
                tvFunction.setText(btnText);
            }
        }
    }

    private void initTransferViews(int rId) {
        // Unlike initTipViews, this leaves tvTips and tvFunction as they are and shows the
        // separate transfer panel instead.
        llTransferPad.setVisibility(View.VISIBLE);
        ivTips.setVisibility(View.VISIBLE);
        if (rId != 0) {
            ivTips.setImageResource(rId);
            ivTips.setTag(rId);
        }
    }

    @Override
    public void initDisabledPad(PadBean padBean) {
        if (!isThisItem(padBean)) return;
        // Uses the incoming bean, not the stored field, to decide between clearing the screenshot
        // and showing the Wi-Fi preview tip.
        setScreenShotGone(padBean);
        screenShotIv.setVisibility(View.GONE);
        setIvTipSize(96, 96);
        itemClickEnterController.setControlEnabled(false);
        // replaceStatus 1 marks a pad waiting to be replaced, which gets a replace button, a
        // reason line and the replace dialog on both the icon and the button.
        if (padBean.getReplaceStatus() == 1) {
            //待更换
            initTipViews(R.drawable.device_icon_forbid_pad_error_2,
                    "抱歉,您的云手机出现异常", "更换");
            llForbidReason.setVisibility(View.VISIBLE);
            // A server remark takes priority; without one, the line says apps must be reinstalled
            // after replacement.
            if (!TextUtils.isEmpty(padBean.getRemark())) {
                tvForbidReason.setText(padBean.getRemark());
            } else {
                tvForbidReason.setText("更换后,您的应用需要重新安装");
            }
            View.OnClickListener clickListener = this::openReplaceDialog;
            ivTips.setOnClickListener(clickListener);
            tvFunction.setOnClickListener(clickListener);
        } else {
            initTipViews(R.drawable.device_icon_forbid_pad_error_2,
                    "抱歉,您的云手机出现异常", "");
            llForbidReason.setVisibility(View.GONE);
        }
    }

    @Override
    public void initMaintainingPad(PadBean padBean) {
        if (!isThisItem(padBean)) return;
        hideScreenshot();
        screenShotIv.setVisibility(View.GONE);
        setIvTipSize(96, 66);
        initTipViews(R.drawable.basic_icon_maintain_pad, "本台云手机正在维护中", "");
        String remindSwitch = padBean.getRemindSwitch();
        String remindMsg = "";
        // The reminder text comes from the grid's device data, not from the bean, and stays empty
        // when there is no callback.
        if (padGridCallback != null) {
            remindMsg = padGridCallback.getDevice().getRemindMessage();
        }
        // The reminder shows only when the bean's switch is "1"; a null message is shown as empty
        // text.
        if (tvRemind != null && "1".equals(remindSwitch)) {
            tvRemind.setVisibility(View.VISIBLE);
            tvRemind.setText(remindMsg == null ? "" : remindMsg);
        }
        itemClickEnterController.setControlEnabled(false);
    }

    @Override
    public void initDepthRestart(PadBean padBean) {
        if (!isThisItem(padBean)) return;
        hideScreenshot();
        screenShotIv.setVisibility(View.GONE);
        setIvTipSize(96, 66);
        initTipViews(R.drawable.device_icon_restart_pad,
                "设备重启中...", "");
        // Reuses the reason line, which resetItem hides, to tell the user to contact support or
        // replace the device.
        llForbidReason.setVisibility(View.VISIBLE);
        tvForbidReason.setText("若重启时间过长，可联系客服、或更换设备");
        itemClickEnterController.setControlEnabled(false);
    }

    @Override
    public void initTransferObstacle(PadBean padBean) {
        if (!isThisItem(padBean)) return;
        hideScreenshot();
        screenShotIv.setVisibility(View.GONE);
        setIvTipSize(96, 66);
        initTransferViews(R.drawable.device_icon_transfer_pad);
        View.OnClickListener padClickListener = view -> onTransferRecoveryClick(padBean, view);
        // onTransferPadClick calls padGridCallback without a null check, so the jump button gets a
        // listener only when a callback exists.
        if (padGridCallback != null) {
            tvTransferJump.setOnClickListener(view -> onTransferPadClick(padBean, view));
        }
        tvTransferFunction.setOnClickListener(padClickListener);
    }

    /**
     * 设置云手机离线状态下的icon大小
     *
     * @param width  宽度
     * @param height 高度
     */
    private void setIvTipSize(int width, int height) {
        // Sizes are given in dp and converted to pixels, for example 96dp at density 2 becomes
        // 192px.
        ViewGroup.LayoutParams ivTipLayoutParams = ivTips.getLayoutParams();
        ivTipLayoutParams.width = DpToPxUtil.dip2px(SingletonHolder.application, width);
        ivTipLayoutParams.height = DpToPxUtil.dip2px(SingletonHolder.application, height);
        ivTips.setLayoutParams(ivTipLayoutParams);
    }

    /**
     * 重置item视图
     */
    @Override
    public void resetItem(PadBean padBean) {
        // The click controller gets the new bean first, so any click during the redraw already
        // targets the current pad.
        itemClickEnterController.setPadBean(padBean);
        llForbidReason.setVisibility(View.GONE);
        tvRemind.setVisibility(View.GONE);
        rlPadInvalid.setVisibility(View.GONE);
        ivBgFrame.setVisibility(View.GONE);
        mPadDetailView.setVisibility(View.VISIBLE);
        rlTips.setVisibility(View.VISIBLE);
        // By default, tapping the tip icon acts like tapping the card; state methods that need a
        // different action overwrite this listener afterwards.
        ivTips.setOnClickListener(this::triggerPadClick);
        // All three animations are stopped so a recycled item does not keep the spinner or swap
        // animation from its previous pad.
        if (padAnimatorHelper() != null) {
            padAnimatorHelper().stopGetScreenShotAnimation(ivRotate, ivScreenMask, screenShotIv);
            padAnimatorHelper().stopChangeAnimation(ivMask, ivBgFrame);
            padAnimatorHelper().stopChangingAnimation(ivTips, ivRotate);
        }
        // Clears the stale tip icon; the tag set by initTipViews is left in place.
        ivTips.setImageDrawable(null);
    }

    /**
     * 停止获取截图的动画并隐藏截图
     */
    @Override
    public void hideScreenshot() {
        // Works from the stored padBean field, which notifyChangeItem's resetItem path does not
        // replace.
        padAnimatorHelper().stopGetScreenShotAnimation(ivRotate, ivScreenMask, screenShotIv);
        setScreenShotGone(padBean);
    }

    /**
     * 屏幕不可见的情况
     *
     * @param padBean 云手机对象
     */
    private void setScreenShotGone(PadBean padBean) {
        // The screenshot is treated as unavailable when there is no bean, the pad is in
        // maintenance, has status 0, is restarting, is not enabled ("1") or has recipientAck 0.
        if (padBean == null ||
                padBean.getMaintStatus() == 1 || padBean.getPadStatus() == 0 || padBean.getDepthRestartStatus() == 1
                || !TextUtils.equals(padBean.getEnableStatus(), "1") || padBean.getRecipientAck() == 0) {
            // Only the Wi-Fi preview text is cleared, so a state message already placed in tvTips
            // survives.
            if (TextUtils.equals("已设置WIFI下接受预览", tvTips.getText().toString())) {
                tvTips.setText("");
            }

            // The tag check limits the clearing to the Wi-Fi preview icon that initTipViews
            // tagged, leaving other tip icons in place.
            if (ivTips.getTag() != null && R.drawable.device_icon_wifi_preview == (Integer) ivTips.getTag()) {
                ivTips.setImageDrawable(null);
            }
            tvTips.setVisibility(View.VISIBLE);
            screenShotIv.setVisibility(View.GONE);
        } else {
            // An available pad whose screenshot is hidden shows the Wi-Fi preview tip, and the old
            // bitmap is dropped so it cannot reappear later.
            initTipViews(R.drawable.device_icon_wifi_preview, "已设置WIFI下接受预览", "");
            screenShotIv.setImageDrawable(null);
        }
        // The screenshot mask is hidden in both branches.
        ivScreenMask.setVisibility(View.GONE);
    }

    @Override
    public void onUpdateViews(PadBean mData, int mType) {
        // The base class runs first, and the screenshot and loading overlay are cleared before
        // notifyChangeItem draws the new state.
        super.onUpdateViews(mData, mType);
        screenShotIv.setImageBitmap(null);
        screenShotIv.setVisibility(View.GONE);
        ivScreenMask.setVisibility(View.GONE);
        cvLoading.setProgress(0);
        cvLoading.stopLoadingAnim();
        flCvLoading.setVisibility(View.GONE);
        // 拦截加载层的点击
        flCvLoading.setOnClickListener(view -> {
        });
        // Rebinding ends with the full state redraw for the new bean.
        notifyChangeItem(mData);
    }

    /**
     * 刷新授权状态
     */
    @Override
    public void setPadAuthState(String tipStr, boolean clickAble) {
        // The text is always updated, but the label is visible only when clickAble is true.
        tvPadAuthState.setText(tipStr);
        tvPadAuthState.setVisibility(clickAble ? View.VISIBLE : View.GONE);
    }

    /**
     * 对云手机授权关系解除的展示
     */
    @Override
    public void setPadAuthorityTerminate(String padId) {
        // A terminated pad swaps the detail and tip panels for the invalid panel, hides renewal
        // and blocks entry; the close button removes the item from the grid.
        FileLogger.log2File("TO PLAY: set Pad Authority Terminate");
        setScreenShotGone(padBean);
        setNoticeViewGone();
        tvHintShareScreen.setVisibility(View.GONE);
        rlTips.setVisibility(View.GONE);
        mPadDetailView.setVisibility(View.GONE);
        rlPadInvalid.setVisibility(View.VISIBLE);
        ivIconPadState.setImageResource(R.drawable.device_icon_pad_terminate);
        tvTipTitle.setText("云手机授权关系中止");
        tvTipContent.setText("因授权关系中止，你无法再控制该云手机。");
        tvPadClose.setText("关闭");
        tvPadClose.setOnClickListener(view -> onAuthorityTerminateRemove(padId, view));
        flRenew.setVisibility(View.INVISIBLE);
        // The manage button now only shows a toast, matching what showOrHideRenewal sets when it
        // finds the invalid panel visible.
        fabSetting.setOnClickListener(Pad2Item::showAuthorityUnavailableToast);
        itemClickEnterController.setControlEnabled(false);

    }

    /**
     * 云手机回收的展示
     */
    @Override
    public void setPadRecycle(String padId) {
        // Recycling follows the same layout swap as authority termination, with its own icon, text
        // and removal handler.
        FileLogger.log2File("TO PLAY: set pad recycle");
        setScreenShotGone(padBean);
        setNoticeViewGone();
        tvHintShareScreen.setVisibility(View.GONE);
        mPadDetailView.setVisibility(View.GONE);
        rlTips.setVisibility(View.GONE);
        rlPadInvalid.setVisibility(View.VISIBLE);
        ivIconPadState.setImageResource(R.drawable.device_icon_pad_recycle);
        tvTipTitle.setText("云手机已被回收");
        tvTipContent.setText("因剩余时间不足，云手机已被回收，为保障你的数据安全，所有数据将被清空。");
        tvPadClose.setText("随风而去吧");
        tvPadClose.setOnClickListener(view -> onRecycleRemove(padId, view));
        flRenew.setVisibility(View.INVISIBLE);
        fabSetting.setOnClickListener(Pad2Item::showRecycleUnavailableToast);
        itemClickEnterController.setControlEnabled(false);
    }

    /**
     * 提醒即将到期的通知栏
     *
     * @param rid
     * @param btnText
     */
    @Override
    public void showNoticeView(@DrawableRes int rid, String btnText) {
        ViewGroup.LayoutParams layoutParams = tvNoticeBtn.getLayoutParams();
        // The gift background gets a wider 87dp button with 20dp left padding to leave room for
        // its artwork; every other background uses 78dp and no padding.
        if (rid == R.drawable.device_notice_btn_gift_bg) {
            layoutParams.width = DpToPxUtil.dip2px(SingletonHolder.application, 87);
            tvNoticeBtn.setPadding(DpToPxUtil.dip2px(SingletonHolder.application, 20), 0, 0, 0);
        } else {
            layoutParams.width = DpToPxUtil.dip2px(SingletonHolder.application, 78);
            tvNoticeBtn.setPadding(0, 0, 0, 0);
        }
        tvNoticeBtn.setLayoutParams(layoutParams);
        tvNoticeBtn.setBackgroundResource(rid);
        tvNoticeBtn.setText(btnText);
        // The size is given in scaled pixels, so the label follows the user's font size setting.
        tvNoticeBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        // The notice shows the remaining time of the stored bean, not of any bean passed to
        // notifyChangeItem.
        tvExpireNotice.setText(String.format("时长不足：%s", padBean.getLeftTime()));
        tvNoticeBtn.setOnClickListener(this::onNoticeRenewalClick);
        ivCloseExpireNotice.setOnClickListener(this::onNoticeCloseClick);
        padNoticeView.setVisibility(View.VISIBLE);
    }

    private void onNoticeCloseClick(View view) {
        itemPadExpireController.onClickCloseNotice();
    }

    /**
     * 根据状态确定是否需要开启动画
     */
    private void startGetScreenShotAnimation() {
        // The loading animation runs when the stored "networkSetting" flag is false or the device
        // is on Wi-Fi; with the flag on and no Wi-Fi, no screenshot load is animated.
        if (!(Boolean) CCSPUtil.get(
                SingletonHolder.application,
                "networkSetting",
                false
        ) || AbstractNetworkHelper.isWifi(SingletonHolder.application)
        ) {
            padAnimatorHelper().startGetScreenShotAnimation(ivRotate, ivTips, screenShotIv);
        }
    }

    /**
     * 展示截图
     *
     * @param padId  云手机id
     * @param bitmap 图片对象
     */
    @Override
    public void showScreenshot(String padId, Bitmap bitmap) {
        // A null or recycled bitmap is ignored, leaving the current loading or tip view as it is.
        if (bitmap != null && !bitmap.isRecycled()) {
            padAnimatorHelper().stopGetScreenShotAnimation(ivRotate, ivScreenMask, screenShotIv);
            screenShotIv.setVisibility(View.VISIBLE);
            ivScreenMask.setVisibility(View.VISIBLE);
            screenShotIv.setImageBitmap(bitmap);
        }
    }

    /**
     * These four static helpers show the same message and serve as fabSetting listeners in the
     * different unavailable states.
     */
    private static void showAuthorityUnavailableToast(View view) {
        ToastHelper.show("该设备无法展示控制面板");
    }

    private static void showRenewalUnavailableToast(View view) {
        ToastHelper.show("该设备无法展示控制面板");
    }

    private static void showRecycleUnavailableToast(View view) {
        ToastHelper.show("该设备无法展示控制面板");
    }

    @Override
    public void setNoticeViewGone() {
        // Hides the expiry notice panel that showNoticeView made visible.
        padNoticeView.setVisibility(View.GONE);
    }

    private static void showNoBeanPanelToast(View view) {
        ToastHelper.show("该设备无法展示控制面板");
    }

    private void onRenewClick(View view) {
        // Returns early when ClickUtil reports a rapid repeated tap, so one tap opens at most one
        // purchase page.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        jump2Purchase(padBean, false, true,
                "HomeClickItemRenew");
    }

    private void onNoticeRenewalClick(View view) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        itemPadExpireController.onClickRenewal();
    }

    private void onRecycleRemove(String padId, View view) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        // Removal uses the stored bean and the item's position, not just the id from the close
        // button.
        removePadItem(padBean, padId, position);
    }

    private void onAuthorityTerminateRemove(String padId, View view) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        removePadItem(padBean, padId, position);

    }

    private void onRenewalFailRenewing(String padId, boolean isTransfer) {
        // The result only applies if this item still shows the pad the dialog was opened for.
        if (padBean != null && TextUtils.equals(padBean.getInstanceCode(), padId)) {
            tvTips.setText("请稍后，更换云手机中");
            itemPadInfoController.renewalPad(padBean.getInstanceCode(), isTransfer);
        }
    }

    private void onRenewalFailReplaceClick(String padId, View view) {
        ReplacePadDialog dialog = new ReplacePadDialog();
        // The dialog reports whether the user chose transfer, and that choice goes into the
        // renewal request.
        dialog.setPadListener(isTransfer -> onRenewalFailRenewing(padId, isTransfer));
        padGridCallback.showDialog(dialog, dialog.getArgumentsBundle(padBean.getPadType(), padBean.getGradeName()), "");
    }

    private void triggerPadClick(View view) {
        // Forwards to the card's click view, so the tip icon follows the same entry path as the
        // card.
        clickView.performClick();
    }

    private void onPadItemClick(PadBean padBean, View view) {
        Rlog.d("click_pad", "onClick_" + padBean.getInstanceCode());
        // Entry checks and navigation are left to the click controller, using this item's grid
        // position.
        itemClickEnterController.onPadClick(padBean, position,true, true);
    }

    private void onTransferPadClick(PadBean padBean, View view) {
        // The transfer panel is hidden and entry re-enabled before the pad click, then the
        // transfer is committed through the callback.
        clickTransfer();
        Rlog.d("click_pad", "onClick_" + padBean.getInstanceCode());
        itemClickEnterController.onPadClick(padBean, position,true, true);
        padGridCallback.commitTransfer(padBean);
    }

    private void onTransferRecoveryClick(PadBean padBean, View view) {
        // Without a callback nothing happens and the transfer panel stays visible.
        if (padGridCallback != null) {
            clickTransfer();
            padGridCallback.showRecoveryDialog(padBean);
            padGridCallback.commitTransfer(padBean);
        }
    }

    private void onManagePanelClick(View view) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        if (padGridCallback != null) {
            // The manage panel is opened by the grid, which receives this whole item.
            padGridCallback.clickManagePanel(this);
        }
    }

    //打开替换云手机弹框
    private void openReplaceDialog(View view) {
        ReplacePadDialog dialog = new ReplacePadDialog();
        // Confirming goes straight to renewal without the "replacing" tip or animation that
        // onReplacePadRenewal shows.
        dialog.setPadListener(this::resumeRenewalPad);
        padGridCallback.showDialog(dialog, dialog.getArgumentsBundle(padBean.getPadType(), padBean.getGradeName()), "");
    }

    private void onOtherOffLineClick(PadBean padBean, View view) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        // Fetches fresh details for this instance; no callback is passed to the controller.
        itemPadInfoController.getPadDetail(padBean.getInstanceCode(), null);
    }

    //一键换机，立即更换。
    private void onReplacePadClick(PadBean padBean, View view) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        ReplacePadDialog dialog = new ReplacePadDialog();
        // The listener captures the bean from when the prompt was shown, not the field at confirm
        // time.
        dialog.setPadListener(isTransfer -> onReplacePadRenewal(padBean, isTransfer));
        padGridCallback.showDialog(
                dialog,
                dialog.getArgumentsBundle(padBean.getPadType(), padBean.getGradeName()),
                ""
        );
    }

    private void onReplacePadRenewal(@NonNull PadBean padBean, boolean isTransfer) {
        // Before the request goes out, the button is hidden and the swap animation gives way to
        // the spinning animation, which renewalPadSuccess or renewalPadFail stops.
        tvTips.setText("请稍后，更换云手机中");
        tvFunction.setVisibility(View.GONE);
        padAnimatorHelper().stopChangeAnimation(ivMask, ivBgFrame);
        padAnimatorHelper().startChangingAnimation(ivTips, ivRotate);
        itemPadInfoController.renewalPad(padBean.getInstanceCode(), isTransfer);
    }

    @Override
    public void setExpireLogic() {
        // Without a callback there is no time or interval data, so the expiry logic is skipped.
        if (padGridCallback != null) {
            itemPadExpireController.setExpireLogic(padBean,
                    padGridCallback.timeStamp(), padGridCallback.remainingTime(),
                    padGridCallback.bindInterval(), padGridCallback.remindInterval(),
                    padGridCallback.remindCount()
            );
        }
    }

    @Override
    public void needUpdateApp(String instanceCode, long sec, boolean tips) {
        // Pure delegation; the reminder controller decides whether to show the update prompt.
        itemUpdateAppRemindController.needUpdateApp(instanceCode, sec, tips);
    }

    private void initLeftTimeTextColor(PadBean padBean) {
        int color = R.color.basic_white;
        // Expire status 1 turns the remaining time yellow; any other value keeps it white.
        if (padBean.getExpireStatus() == 1) {
            color = R.color.basic_bg_gradual_yellow_r;
        }
        tvPadRemainTime.setTextColor(mItemView.getResources().getColor(color));
    }

    private void initLeftTimeTextString(PadBean padBean) {
        String leftTime = padBean.getLeftTime();
        tvPadRemainTime.setText(leftTime);
    }

    /**
     * 替换弹框确认后更换云手机
     */
    private void resumeRenewalPad(boolean isTransfer) {
        // Without a bound bean there is no instance to renew, so the confirmation is dropped.
        if (padBean == null) {
            return;
        }
        itemPadInfoController.renewalPad(padBean.getInstanceCode(), isTransfer);

    }

    @Override
    public void getPadInfoByUserPadId(String userPadId) {
        // Only the item whose bean has this user pad id starts the request.
        if (padBean == null || !TextUtils.equals(padBean.getUserPadId(), userPadId)) {
            return;
        }
        itemUpdatePadInfoController.getPadInfoByUserPadId(userPadId);
    }

    /**
     * 处理事件
     *
     * @param padBean
     */
    @Override
    public void processPadUpdateInfo(PadBean padBean, boolean needReloadList, boolean needUpdateViewMarkinfo) {
        // Delegates to the update controller with both flags passed through unchanged.
        itemUpdatePadInfoController.getPadUpdateInfo(padBean, needReloadList, needUpdateViewMarkinfo);
    }

    @Override
    public void onUpdatePadInfoResult(long curTime, boolean needReloadList, boolean needUpdateViewMarkinfo) {
        // Both results go to the click controller, which continues the entry flow it started.
        itemClickEnterController.onUpdatePadInfoResult(curTime, needReloadList, needUpdateViewMarkinfo);
    }

    @Override
    public void onEnterControlCheckSuccess(int code, boolean needNotifyChange) {
        itemClickEnterController.onEnterControlCheckSuccess(code, needNotifyChange);
    }

    @Override
    public void getScreenshotImage(String padId, String md5) {
        // Screenshot download and token handling belong to the screenshot controller.
        itemScreenshotController.getScreenshotImage(padId, md5);
    }

    @Override
    public void getScreenshotImageToken(ScreenshotTokenBean bean) {
        itemScreenshotController.getScreenshotImageToken(bean);
    }

    @Override
    public void setRenovatePadInterval(long startTimeStamp) {
        // Start time, reset and stop of the timed renovation are all handled by one controller.
        itemTimedRenovateController.setRenovatePadInterval(startTimeStamp);
    }

    @Override
    public void resetRenovateInterval() {
        itemTimedRenovateController.resetRenovateInterval();
    }

    /**
     * 定时异常检测续时
     */
    @Override
    public void checkTimedAbnormalRenovate() {
        // The stored bean is required; before any bean is bound, the check is skipped.
        if (padBean != null) {
            itemTimedRenovateController.checkTimedAbnormalRenovate(padBean);
        }
    }

    @Override
    public void renewalPadSuccess(String padId) {
        // The spinner is stopped and the grid data refreshed for the renewed pad id.
        padAnimatorHelper().stopChangingAnimation(ivTips, ivRotate);
        refreshDeviceData(padBean, padId);
    }

    @Override
    public void renewalPadFail(String padId) {
        // A failure for another pad is ignored, and a matching failure restores the replace prompt
        // with listeners that reopen the dialog.
        if (padBean != null && TextUtils.equals(padBean.getInstanceCode(), padId)) {
            padAnimatorHelper().stopChangingAnimation(ivTips, ivRotate);
            setIvTipSize(96, 66);
            initTipViews(R.drawable.device_icon_malfunction_pad, "检测到你的云手机出现异常，是\n否更换一台新的云手机", "更换");

            View.OnClickListener clickListener = view -> onRenewalFailReplaceClick(padId, view);
            ivTips.setOnClickListener(clickListener);
            tvFunction.setOnClickListener(clickListener);
        }
    }

    @Override
    public int getReadScreenshotSampleSize() {
        // The sample size comes from app settings.
        return SettingUtil.getReadScreenshotSampleSize();
    }

    @Override
    public List<ItemPadController> getPadControllers() {
        // Arrays.asList returns a fixed-size list, so callers can iterate the seven controllers
        // but not add or remove any.
        return Arrays.asList(
                itemClickEnterController,
                itemPadExpireController, itemPadInfoController,
                itemScreenshotController, itemTimedRenovateController,
                itemUpdateAppRemindController, itemUpdatePadInfoController
        );
    }

    @Override
    public void stopRenovateTimer() {
        // Stops the timer of the timed renovation controller only.
        itemTimedRenovateController.stopTimer();
    }

    @Override
    public void initItemViews(View mItemView) {
        super.initItemViews(mItemView);
        // The root view is kept after base initialisation for the sizing and color code above.
        this.mItemView = mItemView;
    }
    // Entry points for the shared and per-item click listener classes; each runs one of the
    // handlers above.
    public static void onFirstStaticClick(View view) {
        // Clicks on the loading overlay are swallowed so they do not reach the card below.
    }

    /**
     * Each static helper below only forwards its arguments to the private handler it names and
     * adds no logic of its own.
     */
    public static void onSecondStaticClick(View view) {
        showAuthorityUnavailableToast(view);
    }

    public static void onThirdStaticClick(View view) {
        showRecycleUnavailableToast(view);
    }

    public static void onFourthStaticClick(View view) {
        showRenewalUnavailableToast(view);
    }

    public static void onFifthStaticClick(View view) {
        showNoBeanPanelToast(view);
    }

    /**
     * The item and bean are given explicitly, so the caller decides which card and pad the click
     * applies to.
     */
    public static void onFirstBeanClick(Pad2Item item, PadBean bean, View view) {
        item.onPadItemClick(bean, view);
    }

    public static void onSecondBeanClick(Pad2Item item, PadBean bean, View view) {
        item.onOtherOffLineClick(bean, view);
    }

    public static void onFirstBeanActionClick(Pad2Item item, PadBean bean, View view) {
        item.onReplacePadClick(bean, view);
    }

    public static void onSecondBeanActionClick(Pad2Item item, PadBean bean, View view) {
        item.onTransferRecoveryClick(bean, view);
    }

    public static void onThirdBeanActionClick(Pad2Item item, PadBean bean, View view) {
        item.onTransferPadClick(bean, view);
    }

    /**
     * The padId passed here is what the removal uses together with the item's stored bean and
     * position.
     */
    public static void onFirstTextClick(Pad2Item item, String padId, View view) {
        item.onRecycleRemove(padId, view);
    }

    public static void onSecondTextClick(Pad2Item item, String padId, View view) {
        item.onRenewalFailReplaceClick(padId, view);
    }

    public static void dispatchTextClick(Pad2Item item, String padId, View view) {
        item.onAuthorityTerminateRemove(padId, view);
    }

    /**
     * Forwards to triggerPadClick, which behaves like a tap on the card.
     */
    public static void onFirstActionClick(Pad2Item item, View view) {
        item.triggerPadClick(view);
    }

    public static void onSecondActionClick(Pad2Item item, View view) {
        item.openReplaceDialog(view);
    }

    public static void onThirdActionClick(Pad2Item item, View view) {
        item.onNoticeCloseClick(view);
    }

    /**
     * Forwards to the manage panel handler, including its rapid-tap guard.
     */
    public static void onFirstOptionClick(Pad2Item item, View view) {
        item.onManagePanelClick(view);
    }

    public static void onSecondOptionClick(Pad2Item item, View view) {
        item.onNoticeRenewalClick(view);
    }

    public static void onThirdOptionClick(Pad2Item item, View view) {
        item.onRenewClick(view);
    }

    // Entry points for the merged dialog listener classes.
    public static void onReplacePad(Pad2Item item, boolean isTransfer) {
        // Dialog confirmations for the three replace flows run through these forwarders with the
        // user's transfer choice.
        item.resumeRenewalPad(isTransfer);
    }

    public static void onReplacePadRenewalResult(Pad2Item item, PadBean padBean, boolean isTransfer) {
        item.onReplacePadRenewal(padBean, isTransfer);
    }

    /**
     * Keeps the id check of onRenewalFailRenewing, so a stale dialog cannot renew a different pad.
     */
    public static void forwardReplacePad(Pad2Item item, String padId, boolean isTransfer) {
        item.onRenewalFailRenewing(padId, isTransfer);
    }
}
