/*
 * Lets the user replace one or more cloud phones, with a new system version and optionally a new
 * zone, through an MVP presenter. onCreate reads the pad list and startGetDeviceInfo requests the
 * replace config. getConfigInfoSuccess fills two three-column grids, one of ROM versions and one
 * of zones, whose check and enable flags constrain each other through notifyOsChange and
 * notifyZoneChange. The replace button runs commitReplace, which confirms and sends the request;
 * getNormalInstanceReplaceSuccess then picks a success, failure or partial dialog, and a single
 * success can lead through getPadInfo and getConnectInfoSuccess into PlayActivity. The public
 * static methods near the end forward to the same instance logic.
 */
package com.baidu.bcpoem.core.device.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.base.uibase.activity.BaseMvpActivity;
import com.baidu.bcpoem.base.uibase.adapter.BaseRvAdapter;
import com.baidu.bcpoem.base.uibase.dialog.config.MessageDialogConfig;
import com.baidu.bcpoem.base.uibase.dialog.helper.DialogHelper;
import com.baidu.bcpoem.base.uibase.dialog.helper.DialogStyleUtils;
import com.baidu.bcpoem.base.uibase.dialog.template.MessageTemplate;
import com.baidu.bcpoem.base.utils.FileLogger;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.DeviceBean;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.bean.RenewalConditionalBean;
import com.baidu.bcpoem.basic.bean.ReplaceResultBean;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.dialog.LoadingDialog;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.adapter.PadRomAdapter;
import com.baidu.bcpoem.core.device.adapter.PadZoneAdapter;
import com.baidu.bcpoem.core.device.global.DeviceGlobalDataHolder;
import com.baidu.bcpoem.core.device.presenter.ChangePadPresenter;
import com.baidu.bcpoem.core.device.presenter.impl.ChangePadPresenterImp;
import com.baidu.bcpoem.core.device.view.ChangePadView;
import com.baidu.bcpoem.core.device.widget.PadBrandModelPopupWindow;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.DpToPxUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.bcpoem.libcommon.uiutil.widget.GridSpacingItemDecoration;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChangePadActivity extends BaseMvpActivity<ChangePadPresenter> implements ChangePadView {
    /**
     * Extras key under which getStartIntent stores the pad list and from which onCreate reads it
     * back.
     */
    public static final String PAD_BEANS = "pad_beans";
    @BindView(R.id.rl_notice)
    public RelativeLayout rlNotice;
    @BindView(R.id.cl_os_area)
    public ConstraintLayout clOSArea;
    @BindView(R.id.group_rom)
    public Group groupRom;
    @BindView(R.id.group_area)
    public Group groupArea;
    @BindView(R.id.tv_current_area)
    public TextView tvCurrentArea;
    @BindView(R.id.tv_current_os)
    public TextView tvCurrentOs;
    @BindView(R.id.rv_os)
    public RecyclerView rvOS;
    @BindView(R.id.rv_area)
    public RecyclerView rvArea;
    @BindView(R.id.tv_select)
    public TextView tvSelect;
    @BindView(R.id.ll_select_pad)
    public LinearLayout llSelectPad;
    @BindView(R.id.tv_selected_count)
    public TextView tvSelectedCount;
    @BindView(R.id.tv_device_names)
    public TextView tvDeviceNames;
    @BindView(R.id.v_line)
    public View vLine;
    @BindView(R.id.top_text_1)
    public TextView tvTopText1;
    @BindView(R.id.top_text_2)
    public TextView tvTopText2;
    @BindView(R.id.top_text_3)
    public TextView tvTopText3;
    @BindView(R.id.cb_un_renew_area)
    public AppCompatCheckBox cbUnRenewArea;
    /**
     * One loading dialog is shared by every request; each presenter callback dismisses it only
     * when it is currently added.
     */
    private LoadingDialog loadingDialog = new LoadingDialog();
    public PadZoneAdapter padZoneAdapter;
    public PadRomAdapter padRomAdapter;
    /**
     * Pads being replaced. They are read once in onCreate and shrunk in place after a partial
     * success, so a reload covers only the pads that failed.
     */
    private List<GroupPadDetailBean> padBeans;
    private PadBrandModelPopupWindow padBrandModelPopupWindow;
    /**
     * Overwritten by commitReplace before every confirm dialog; the static
     * confirmNormalInstanceReplace reads it at click time.
     */
    public int replaceMode = 2;

    /**
     * Wraps the single pad in a one-element ArrayList so the extra has the same list shape as the
     * batch path that onCreate also handles.
     */
    public static Intent getStartIntent(Context context, PadBean bean) {
        Intent intent = new Intent(context, ChangePadActivity.class);
        Bundle bundle = new Bundle();
        ArrayList<PadBean> padList = new ArrayList<>();
        padList.add(bean);
        bundle.putSerializable(PAD_BEANS, padList);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.device_activity_change_pad;
    }

    /**
     * Without the extra, the batch selection kept in DeviceGlobalDataHolder is used. Any exception
     * while reading the extra closes the screen before the views or presenter are used.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            if (getIntent().hasExtra(PAD_BEANS)) {
                padBeans = (List<GroupPadDetailBean>) getIntent().getSerializableExtra(PAD_BEANS);
            } else {
                padBeans = DeviceGlobalDataHolder.instance().getBatchOpDeviceBean();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }
        setUpToolBar(R.id.title, "更换云手机");
        initView();
        // Must run after initView, because the config callback writes into the adapters created
        // there.
        startGetDeviceInfo();
    }

    /**
     * Back closes the screen. tv_select opens the device-list dialog for the current pads.
     * ll_new_info starts the replace flow.
     */
    @OnClick({R.id.tv_select, R.id.back, R.id.ll_new_info})
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.tv_select) {
            StatisticsHelper.statisticsStatInfo("click_new_pad_to_view_btn",null);
            GlobalJumpUtil.openDevSelectListDialog(this,getSupportFragmentManager(), padBeans);
        } else if (id == R.id.ll_new_info) {
            // A fast second tap is dropped so two confirm dialogs cannot be stacked.
            if (ClickUtil.isFastDoubleClick()) {
                return;
            }
            commitReplace();
        }
    }

    @Override
    public ChangePadPresenter initPresenter() {
        return new ChangePadPresenterImp();
    }

    /**
     * Collects the checked ROM versions, every pad's instance code and the checked zone ids, then
     * asks for confirmation before sending. With no version checked it shows a toast and sends
     * nothing. The zone list may be empty.
     */
    private void commitReplace() {
        List<RenewalConditionalBean.Rom> romList = padRomAdapter.getData();
        List<String> versions = new ArrayList<>();
        for (RenewalConditionalBean.Rom rom : romList) {
            if (rom.isCheck()) {
                versions.add(rom.getVersion());
            }
        }
        if (versions.isEmpty()) {
            ToastHelper.show("请选择更换后的云手机的系统");
            return;
        }
        ArrayList<String> instanceCodes = new ArrayList<>();
        for (int i = 0; i < padBeans.size(); i++) {
            instanceCodes.add(padBeans.get(i).getInstanceCode());
        }
        List<RenewalConditionalBean.Zone> zoneList = padZoneAdapter.getData();
        List<Long> zoneIds = new ArrayList<>();//所属区域
        for (RenewalConditionalBean.Zone zone : zoneList) {
            if (zone.isCheck()) {
                zoneIds.add(zone.getZoneId());
            }
        }
        // replaceMode is 1 when no zone is selected and the checkbox is ticked, otherwise 2.
        if (zoneIds.isEmpty()) {
            replaceMode = cbUnRenewArea.isChecked() ? 1 : 2;
        } else {
            replaceMode = 2;
        }

        // Non-cancelable confirm dialog warning that the phone data will be cleared. Only the
        // second button shows the loading dialog and calls normalInstanceReplace; the result comes
        // back through getNormalInstanceReplaceSuccess or getNormalInstanceReplaceErrorCode.
        MessageDialogConfig messageDialogConfig = DialogStyleUtils.getDefaultStyle2MessageDialog(this, new MessageDialogConfig());
        messageDialogConfig.setTitle("更换确定").setContent("更换后云手机数据将被清空，是否立即更换").setBtnText1("取消").setBtnText2("更换").setCancelable(false);
        DialogHelper dialogHelper = new DialogHelper<>(messageDialogConfig, new MessageTemplate());
        dialogHelper.setListener1((dialog, view) -> dialog.dismiss()).setListener2((dialog, view) -> {
            dialog.dismiss();
            openDialog(loadingDialog, null);
            mPresenter.normalInstanceReplace(replaceMode, instanceCodes, versions, zoneIds);
        }).show(this);
    }

    /**
     * Stores a DeviceBean holding only this pad as the global device, then sets two preferences.
     * The group-id key is built from the saved userId, which defaults to 0.
     */
    public void getConnectInfoSuccess(PadBean padBean) {
        DeviceBean deviceBean = new DeviceBean();
        deviceBean.getPadList().add(padBean);
        DeviceGlobalDataHolder.instance().setDeviceBean(deviceBean);
        String instanceCode = padBean.getInstanceCode();
        CCSPUtil.put(mContext, "DIDNTPLAYED" + instanceCode, "0");
        long userId = (long) CCSPUtil.get(mContext, "userId", 0l);
        padBean.setGroupId((int) CCSPUtil.get(mContext, userId + "_key_select_dev_group_id", 0));
        // After launching the player, RESULT_OK is set and this screen is finished, so the caller
        // sees a completed replace.
        Intent intent = PlayActivity.getStartIntent(mContext, padBean, 0, DeviceGlobalDataHolder.instance().getGroupBeanList(), null, 0, DeviceGlobalDataHolder.instance().getControlCodeList(), true);
        launchActivity(intent);
        FileLogger.log2File("TO PLAY: LAUNCH PLAY ACTIVITY");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Three columns with 8dp spacing. The adapter starts with no data until setZoneAdapterData
     * fills it.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void initArea() {
        rvArea.setLayoutManager(new GridLayoutManager(this, 3));
        rvArea.addItemDecoration(new GridSpacingItemDecoration(3, DpToPxUtil.dip2px(SingletonHolder.application, 8), false));
        padZoneAdapter = new PadZoneAdapter(null);
        padZoneAdapter.setOnItemClickListener(this::onZoneItemClick);
        rvArea.setAdapter(padZoneAdapter);
        // The checkbox listener is attached only after both adapters exist, because initView runs
        // initOs before initArea.
        cbUnRenewArea.setOnCheckedChangeListener(this::onUnRenewAreaCheckedChanged);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initOs() {
        rvOS.setLayoutManager(new GridLayoutManager(this, 3));
        rvOS.addItemDecoration(new GridSpacingItemDecoration(3, DpToPxUtil.dip2px(SingletonHolder.application, 8), false));
        padRomAdapter = new PadRomAdapter(null);
        padRomAdapter.setOnItemClickListener(this::onRomItemClick);
        rvOS.setAdapter(padRomAdapter);
    }

    private void initView() {
        initOs();
        initArea();
    }

    /**
     * Toggles one zone, lets the ROM grid react to it, then unticks the checkbox. Ticking it again
     * would run its clear step.
     */
    private void onZoneItemClick(BaseRvAdapter adapter, View view, int position) {
        RenewalConditionalBean.Zone zone = padZoneAdapter.getItem(position);
        boolean status = !zone.isCheck();
        zone.setCheck(status);
        padZoneAdapter.notifyDataSetChanged();
        Rlog.d("notifyDataSetChanged", "padZoneAdapter----" + zone);
        notifyOsChange(zone, status);
        if (cbUnRenewArea.isChecked()) {
            cbUnRenewArea.setChecked(false);
        }
    }

    /**
     * Only the ticked state acts. Ticking clears the ROM grid's enable state and the zone grid's
     * selection. If no zone is checked at commit, replaceMode becomes 1. Unticking does nothing
     * here.
     */
    private void onUnRenewAreaCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (padRomAdapter != null)
                padRomAdapter.clearEnable();
            if (padZoneAdapter != null)
                padZoneAdapter.clearSelect();
        }
    }

    /**
     * While the checkbox is ticked, checking a ROM leaves the zones untouched, since no zone is
     * meant to be chosen.
     */
    private void onRomItemClick(BaseRvAdapter adapter, View view, int position) {
        RenewalConditionalBean.Rom rom = padRomAdapter.getItem(position);
        boolean status = !rom.isCheck();
        rom.setCheck(status);
        Rlog.d("notifyDataSetChanged", "padRomAdapter----" + rom);
        padRomAdapter.notifyDataSetChanged();
        if (!cbUnRenewArea.isChecked()) {
            notifyZoneChange(rom, status);
        }
    }


    /**
     * Checking zone z disables and unchecks every ROM whose version z does not offer. Unchecking z
     * re-evaluates only the disabled ROMs.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void notifyOsChange(RenewalConditionalBean.Zone z, boolean status) {
        List<RenewalConditionalBean.Zone> zoneList = padZoneAdapter.getData();
        for (RenewalConditionalBean.Rom rom : padRomAdapter.getData()) {
            if (status) {
                if (!z.getAvailableRomVersions().contains(rom.getVersion())) {
                    rom.setEnable(false);
                    rom.setCheck(false);
                }
            } else {
                // Each checked zone sets the enable flag in turn, so the last checked zone in list
                // order decides it. checkRomNum counts checked zones; when none remain, the ROM is
                // re-enabled. Example: zones A{v1,v2} and B{v2}; checking B disables v1;
                // unchecking B leaves only A, which offers v1, so v1 is enabled again.
                if (!rom.isEnable()) {
                    int checkRomNum = 0;
                    for (RenewalConditionalBean.Zone zone : zoneList) {
                        if (zone.isCheck()) {
                            if (zone.getAvailableRomVersions().contains(rom.getVersion())) {
                                rom.setEnable(true);
                            } else {
                                rom.setEnable(false);
                            }
                            checkRomNum++;
                        }
                    }
                    if (checkRomNum == 0) {
                        rom.setEnable(true);
                    }
                }
            }
        }
        padRomAdapter.notifyDataSetChanged();
    }

    /**
     * Mirror of notifyOsChange with the roles swapped. Checking ROM r disables and unchecks every
     * zone not offering r's version. Unchecking re-enables a disabled zone according to the
     * checked ROMs, the last one in list order deciding; with none checked, the zone is enabled.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void notifyZoneChange(RenewalConditionalBean.Rom r, boolean status) {
        List<RenewalConditionalBean.Rom> romList = padRomAdapter.getData();
        for (RenewalConditionalBean.Zone zone : padZoneAdapter.getData()) {
            if (status) {
                if (!zone.getAvailableRomVersions().contains(r.getVersion())) {
                    zone.setEnable(false);
                    zone.setCheck(false);
                }
            } else {
                if (!zone.isEnable()) {
                    int checkRomNum = 0;
                    for (RenewalConditionalBean.Rom rom : romList) {
                        if (rom.isCheck()) {
                            if (zone.getAvailableRomVersions().contains(rom.getVersion())) {
                                zone.setEnable(true);
                            } else {
                                zone.setEnable(false);
                            }
                            checkRomNum++;
                        }
                    }
                    if (checkRomNum == 0) {
                        zone.setEnable(true);
                    }
                }
            }
        }
        padZoneAdapter.notifyDataSetChanged();
    }

    /**
     * A null or empty list hides the zone group and leaves the adapter's previous data in place.
     */
    private void setZoneAdapterData(List<RenewalConditionalBean.Zone> zones) {
        if (zones == null || zones.size() == 0) {
            groupArea.setVisibility(View.GONE);
        } else {
            groupArea.setVisibility(View.VISIBLE);
            padZoneAdapter.setData(zones);
        }
    }

    /**
     * Same rule as setZoneAdapterData, applied to the ROM group.
     */
    private void setRomAdapterData(List<RenewalConditionalBean.Rom> roms) {
        if (roms == null || roms.size() == 0) {
            groupRom.setVisibility(View.GONE);
        } else {
            groupRom.setVisibility(View.VISIBLE);
            padRomAdapter.setData(roms);
        }
    }

    /**
     * The title shows the pad count, and every name is followed by ";", so pads A and B show as
     * "A;B;". The null checks let this run before views are bound.
     */
    private void setSelectedView() {
        if (padBeans != null && tvSelectedCount != null && tvDeviceNames != null) {
            tvSelectedCount.setText(String.format("已选择云手机（%s）", padBeans.size()));
            StringBuilder stringBuilder = new StringBuilder();
            for (GroupPadDetailBean pad : padBeans) {
                stringBuilder.append(pad.getPadName());
                stringBuilder.append(";");
            }
            tvDeviceNames.setText(stringBuilder);
        }
    }

    /**
     * Also used after a partial success, when it reruns with the shrunk padBeans. The current OS
     * line appears only for exactly one pad, since several pads may have different versions.
     */
    private void startGetDeviceInfo() {
        if (!LifeCycleChecker.isActivitySurvival(this)) return;
        setSelectedView();
        if (mPresenter != null && padBeans != null) {
            if (padBeans.size() == 1) {
                tvCurrentOs.setVisibility(View.VISIBLE);
                tvCurrentOs.setText(padBeans.get(0).getRomVersion());
            } else {
                tvCurrentOs.setVisibility(View.GONE);
            }
            openDialog(loadingDialog, null);
            mPresenter.getReplaceableInstanceConfig(padBeans);
        }
    }


    /**
     * Any allRomVersions list or allZones list that is null or empty skips the matching setter, so
     * that grid keeps its earlier data and visibility. The checkbox is disabled when there are no
     * ROM versions.
     */
    @Override
    public void getConfigInfoSuccess(RenewalConditionalBean configInfo) {
        if (loadingDialog != null && loadingDialog.isAdded()) loadingDialog.dismiss();
        if (configInfo != null) {
            if (configInfo.getAllRomVersions() == null || configInfo.getAllRomVersions().isEmpty()) {
                cbUnRenewArea.setEnabled(false);
            } else {
                cbUnRenewArea.setEnabled(true);
            }
            clOSArea.setVisibility(View.VISIBLE);
            rlNotice.setVisibility(View.VISIBLE);
            tvTopText1.setText(String.format(getResources().getString(R.string.device_change_machine_tip1), configInfo.getRemainHours()));
            tvTopText3.setText(String.format(getResources().getString(R.string.device_change_machine_tip3), configInfo.getDayLimitPerDevice()));
            if (configInfo.getAllRomVersions() != null && !configInfo.getAllRomVersions().isEmpty()) {
                List<RenewalConditionalBean.Rom> romList = new ArrayList<>();
                for (int i = 0; i < configInfo.getAllRomVersions().size(); i++) {
                    // The server returns bare version strings, each wrapped here into a Rom item
                    // for the adapter.
                    romList.add(new RenewalConditionalBean.Rom(configInfo.getAllRomVersions().get(i)));
                }
                setRomAdapterData(romList);
            }
            if (configInfo.getAllZones() != null && !configInfo.getAllZones().isEmpty()) {
                setZoneAdapterData(configInfo.getAllZones());
            }
        } else {
            // A null config hides the OS/zone area, so nothing can be selected.
            clOSArea.setVisibility(View.GONE);
        }
    }

    @Override
    public void getConfigInfoErrorCode(String s) {
        if (loadingDialog != null && loadingDialog.isAdded()) loadingDialog.dismiss();
        if (!TextUtils.isEmpty(s)) ToastHelper.show(s);
    }

    @Override
    public void getNormalInstanceReplaceSuccess(List<ReplaceResultBean> replaceResults) {
        if (loadingDialog != null && loadingDialog.isAdded()) loadingDialog.dismiss();
        List<ReplaceResultBean> successList = new ArrayList<>();
        List<ReplaceResultBean> failList = new ArrayList<>();
        for (ReplaceResultBean it : replaceResults) {
            if (it.isSucceed()) {
                successList.add(it);
            } else {
                failList.add(it);
            }
        }
        if (successList.size() == replaceResults.size()) {
            showReplacePadSuccess(successList);
        } else if (failList.size() == replaceResults.size()) {
            // When every result failed, only the first result's message is shown.
            if (failList.size() > 0)
                showReplaceError(failList.get(0).getMessage());
        } else {
            showReplaceError(successList, failList);
        }
    }

    @Override
    public void getNormalInstanceReplaceErrorCode(String s) {
        if (loadingDialog != null && loadingDialog.isAdded()) loadingDialog.dismiss();
        showReplaceError(s);
    }

    /**
     * An empty message falls back to a generic retry-later text. Both buttons only dismiss;
     * neither sends the request again.
     */
    private void showReplaceError(String msg) {
        String content = TextUtils.isEmpty(msg) ? "更换云手机失败，建议稍后再进行更换尝试" : msg;
        MessageDialogConfig messageDialogConfig = DialogStyleUtils.getDefaultStyle2MessageDialog(this, new MessageDialogConfig());
        messageDialogConfig.setTitle("更换失败").setContent(content).setBtnText1("取消").setBtnText2("更换").setCancelable(false);
        DialogHelper dialogHelper = new DialogHelper<>(messageDialogConfig, new MessageTemplate());
        dialogHelper.setListener1((dialog, view) -> dialog.dismiss()).setListener2((dialog, view) -> dialog.dismiss()).show(this);
    }

    /**
     * The message fills in both counts, e.g. 2 replaced and 1 failed. Cancel only dismisses.
     */
    private void showReplaceError(List<ReplaceResultBean> successList, List<ReplaceResultBean> failList) {
        MessageDialogConfig messageDialogConfig = DialogStyleUtils.getDefaultStyle2MessageDialog(this, new MessageDialogConfig());
        messageDialogConfig.setTitle("更换失败").setContent(String.format("成功更换了%d台云手机，%d台云手机更换失败,是否继续更换", successList.size(), failList.size())).setBtnText1("取消").setBtnText2("继续更换").setCancelable(false);
        DialogHelper dialogHelper = new DialogHelper<>(messageDialogConfig, new MessageTemplate());
        dialogHelper.setListener1((dialog, view) -> dialog.dismiss()).setListener2((dialog, view) -> {
            // drop the pads that were already replaced and reload the config for the rest
            for (Iterator<GroupPadDetailBean> iterator = padBeans.iterator(); iterator.hasNext(); ) {
                GroupPadDetailBean padBean = iterator.next();
                for (ReplaceResultBean successBean : successList) {
                    if (padBean.getInstanceCode().equals(successBean.getOldInstanceCode())) {
                        iterator.remove();
                    }
                }
            }
            // Reloads the config for the pads still listed, so their choices are rebuilt from
            // fresh data.
            startGetDeviceInfo();
            dialog.dismiss();
        }).show(this);
    }

    /**
     * Exactly one success gets a two-button dialog. Any other count, including 0, gets a
     * single-button, non-cancelable dialog showing the count.
     */
    private void showReplacePadSuccess(List<ReplaceResultBean> successList) {
        int size = successList.size();
        if (size == 1) {
            MessageDialogConfig messageDialogConfig = DialogStyleUtils.getDefaultStyle2MessageDialog(this, new MessageDialogConfig());
            // No setCancelable call here, unlike the other result dialogs.
            messageDialogConfig.setTitle("更换成功").setContent("更换云手机成功，是否立即查看云手机").setBtnText1("取消").setBtnText2("查看");
            DialogHelper dialogHelper = new DialogHelper<>(messageDialogConfig, new MessageTemplate());
            dialogHelper.setListener1((dialog, view) -> {
                dialog.dismiss();
                GlobalJumpUtil.launchMainRefreshPad(ChangePadActivity.this);
                finish();
            });
            // In the single-success dialog, button 2 ("查看") fetches the new pad and leads through
            // getConnectInfoSuccess into PlayActivity, while button 1 ("取消") returns to the main
            // screen.
            dialogHelper.setListener2((dialog, view) -> {
                dialog.dismiss();
                openDialog(loadingDialog, null);
                mPresenter.getPadInfo(successList.get(0).getNewInstanceCode());
            });
            dialogHelper.show(this);
        } else {
            // The only button returns to the main screen, which reloads its pad list, and closes
            // this screen.
            MessageDialogConfig messageDialogConfig = DialogStyleUtils.getDefaultSingleBtnStyle2MessageDialog(this, new MessageDialogConfig());
            messageDialogConfig.setTitle("更换成功").setContent(String.format("成功更换了%d台云手机", size)).setBtnText1("我知道了").setCancelable(false);
            DialogHelper dialogOkBtn = new DialogHelper<>(messageDialogConfig, new MessageTemplate());
            dialogOkBtn.setListener1((dialog, view) -> {
                dialog.dismiss();
                GlobalJumpUtil.launchMainRefreshPad(ChangePadActivity.this);
                finish();
            });
            dialogOkBtn.show(ChangePadActivity.this);
        }
    }

    // Entry points for the shared dialog and check listener classes; each is the body of one of
    // the dialog buttons above.
    public static void onUnRenewAreaCheckedChanged(ChangePadActivity activity, CompoundButton buttonView, boolean isChecked) {
        activity.onUnRenewAreaCheckedChanged(buttonView, isChecked);
    }

    /**
     * These four only dismiss the dialog passed in and leave the activity untouched.
     */
    public static void onChangeConfirmClick(BaseDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onChangeResultClick(BaseDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onChangeTipClick(BaseDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onChangeNoticeClick(BaseDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Confirms the replace: shows the loading dialog and sends the request.
     */
    public static void confirmNormalInstanceReplace(ChangePadActivity activity, ArrayList<String> instanceCodes, List<String> versions,
                                                    List<Long> zoneIds, BaseDialog dialog, View view) {
        // Same steps as commitReplace's confirm button. activity.replaceMode must already be set,
        // because it is read here and not recomputed.
        dialog.dismiss();
        activity.openDialog(activity.loadingDialog, null);
        activity.mPresenter.normalInstanceReplace(activity.replaceMode, instanceCodes, versions, zoneIds);
    }

    /**
     * After one pad was replaced: loads the new pad, which then opens in the player.
     */
    public static void confirmViewNewPad(ChangePadActivity activity, List<ReplaceResultBean> successList, BaseDialog dialog, View view) {
        // successList must hold at least one result; its first new instance code is fetched, and
        // the result arrives in getConnectInfoSuccess.
        dialog.dismiss();
        activity.openDialog(activity.loadingDialog, null);
        activity.mPresenter.getPadInfo(successList.get(0).getNewInstanceCode());
    }

    /**
     * Back to the pad list, which reloads its pads.
     */
    public static void dismissAndExitToRefreshPad(ChangePadActivity activity, BaseDialog dialog, View view) {
        dialog.dismiss();
        GlobalJumpUtil.launchMainRefreshPad(activity);
        activity.finish();
    }

    /**
     * Reloads the replace config of the pads still listed.
     */
    public static void dismissAndRefreshPad(ChangePadActivity activity, BaseDialog dialog, View view) {
        dialog.dismiss();
        // Reruns the config request with whatever padBeans currently holds, and shows the loading
        // dialog again.
        activity.startGetDeviceInfo();
    }

    /**
     * Drops the pads that were replaced and reloads the config for the ones that failed.
     */
    public static void removeFailedPadsAndRefresh(ChangePadActivity activity, List<ReplaceResultBean> successList, BaseDialog dialog, View view) {
        // The break removes each pad at most once even when several results name the same old
        // instance code. The reload starts before the dialog is dismissed.
        for (Iterator<GroupPadDetailBean> iterator = activity.padBeans.iterator(); iterator.hasNext(); ) {
            GroupPadDetailBean padBean = iterator.next();
            for (ReplaceResultBean successBean : successList) {
                if (padBean.getInstanceCode().equals(successBean.getOldInstanceCode())) {
                    iterator.remove();
                    break;
                }
            }
        }
        activity.startGetDeviceInfo();
        dialog.dismiss();
    }

    // Entry point for the shared listener classes.
    public static void onZoneItemClick(ChangePadActivity changePadActivity, BaseRvAdapter adapter, View view, int position) {
        // Forwards to the private zone handler, with the same toggle, ROM update and checkbox
        // reset.
        changePadActivity.onZoneItemClick(adapter, view, position);
    }

    // Entry point for the shared listener classes.
    public static void onRomItemClick(ChangePadActivity changePadActivity, BaseRvAdapter adapter, View view, int position) {
        // Forwards to the private ROM handler, which skips the zone update while the checkbox is
        // ticked.
        changePadActivity.onRomItemClick(adapter, view, position);
    }
}
