/*
 * Lets the user pick APKs and other files and upload them to the cloud phones chosen earlier, with
 * a two-tab pager, an auto-install switch and a link to the transfer list. The chosen devices
 * reach it through DeviceGlobalDataHolder: getStartIntent stores them there and initData reads
 * them back, splitting their pad ids by union type. Pressing upload shows a loading dialog, then
 * runs collectAllFileList on a pool thread, which hands the selection and this activity's handler
 * to UploadHelper. handleMessage reacts to the CALL_* codes sent to that handler. Upload count,
 * size and the auto-install flag live in DeviceDataHolder, and onDestroy zeroes the count and
 * size.
 */
package com.baidu.bcpoem.core.device.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.base.uibase.activity.BaseLayoutActivity;
import com.baidu.bcpoem.base.uibase.adapter.BaseFragmentPagerAdapter;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.db.DbFetcher;
import com.baidu.bcpoem.basic.data.db.room.entity.UploadApkEntity;
import com.baidu.bcpoem.basic.data.db.room.entity.UploadingFileEntity;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.dialog.LoadingDialog;
import com.baidu.bcpoem.basic.global.RequestCodes;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.DeviceDataHolder;
import com.baidu.bcpoem.core.device.bean.UpFileHistoryBean;
import com.baidu.bcpoem.core.device.fragment.UpLoadFileGuideFragment;
import com.baidu.bcpoem.core.device.global.DeviceGlobalDataHolder;
import com.baidu.bcpoem.core.device.helper.UploadHelper;
import com.baidu.bcpoem.core.device.view.impl.UploadApkManageFragment;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.libcommon.RFThreadPool;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.DpToPxUtil;
import com.baidu.bcpoem.libcommon.commonutil.FileSizeUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.handler.BaseOuterHandler;
import com.baidu.bcpoem.libcommon.uiutil.widget.NoTouchViewPager;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 上传
 */
public class UploadManageActivity extends BaseLayoutActivity implements BaseOuterHandler.IMsgCallback {

    public static final String PADS = "pads";
    /**
     * Bundle key for the boolean flag that getStartIntent puts into the intent extras.
     */
    public static final String NOTIFY_SCAN_LOCAL_APP = "notifyScanLocalApp";
    /**
     * Devices read from DeviceGlobalDataHolder in initData; may stay null, so initView checks it
     * before building the selected-device summary.
     */
    private List<GroupPadDetailBean> groupPadDetailBeans;


    /**
     * Pad ids whose union type is not 1; passed with pad39Codes to UploadingListActivity.
     */
    private ArrayList<String> padOemCodes = new ArrayList<>();
    /**
     * Pad ids whose union type equals 1.
     */
    private ArrayList<String> pad39Codes = new ArrayList<>();

    private UploadApkManageFragment mApkManageFragment;
    private UpLoadFileGuideFragment mFileGuideFragment;


    /**
     * Set from the file-manage result in onActivityResult, passed to UploadHelper, and cleared
     * once that call returns.
     */
    private List<UploadApkEntity> upFileList;
    /**
     * Blocks a second upload while one is being collected: set false on click and set true again
     * when CALL_UPLOAD_ACTIVITY or CALL_UPLOAD_OVER_PROOF is handled.
     */
    private boolean canClickUpload = true;
    private LoadingDialog loadingDialog = new LoadingDialog();
    /**
     * Tab labels indexed by tab position, in the same order as the pager fragments (APK first,
     * then files).
     */
    private int[] texts = {R.string.device_upload_apk_tab, R.string.device_upload_file_tab};
    /**
     * Receives the CALL_* messages for handleMessage; onDestroy nulls it, so later sends are
     * skipped by the null checks around them.
     */
    private BaseOuterHandler<UploadManageActivity> handler = new BaseOuterHandler<>(this);
    private DbFetcher dbFetcher;
    private DeviceDataHolder deviceDataHolder;
    /**
     * Message codes handled in handleMessage.
     */
    public static final int CALL_UPLOAD_ACTIVITY = 1;
    public static final int CALL_REFRESH_PAGE = 2;
    public static final int CALL_UPLOAD_OVER_PROOF = 4;

    /**
     * 已选择云手机-文件管理
     */

    public static Intent getStartIntent(Context mContext, GroupPadDetailBean padDetailBean, boolean notifyScanLocalApp) {
        ArrayList<GroupPadDetailBean> batchOpDeviceBean = new ArrayList<>();
        batchOpDeviceBean.add(padDetailBean);
        DeviceGlobalDataHolder.instance().setBatchOpDeviceBean(batchOpDeviceBean);
        return getStartIntent(mContext, notifyScanLocalApp);
    }

    /**
     * Carries only the scan flag; the caller must already have stored the devices in
     * DeviceGlobalDataHolder.setBatchOpDeviceBean.
     */
    public static Intent getStartIntent(Context mContext, boolean notifyScanLocalApp) {
        Intent intent = new Intent(mContext, UploadManageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(NOTIFY_SCAN_LOCAL_APP, notifyScanLocalApp);
        intent.putExtras(bundle);
        return intent;
    }

    @BindView(R.id.tv_selected_count)
    public TextView tvSelectedCount;
    @BindView(R.id.tv_device_names)
    public TextView tvDeviceNames;
    @BindView(R.id.tv_select)
    public TextView tvSelect;
    @BindView(R.id.iv_unread_tag)
    public TextView ivUnReadTag;
    @BindView(R.id.ll_auto_install)
    public LinearLayout llAutoInstall;
    @BindView(R.id.cb_auto_install)
    public CheckBox cbAutoInstall;
    @BindView(R.id.upload_apk)
    public TextView mBtnUpload;
    @BindView(R.id.tv_up_file_size)
    public TextView tvUpFileSize;
    @BindView(R.id.upload_viewpager)
    public NoTouchViewPager mViewPager;
    @BindView(R.id.function)
    public TextView mUploadListBtn;

    private void initView() {
        this.setUpToolBar(R.id.title, getResources().getString(R.string.device_uploading));
        // 传输列表
        mUploadListBtn.setVisibility(View.VISIBLE);
        mUploadListBtn.setTextSize(15);
        mUploadListBtn.setTextColor(0xff4a4a4a);
        mUploadListBtn.setText("传输列表");

        // The holder keeps the flag as an int; a value other than 1 or 0 leaves the checkbox in
        // its layout default.
        if (1 == DeviceDataHolder.instance().isAutoInstall()) {
            cbAutoInstall.setChecked(true);
        } else if (DeviceDataHolder.instance().isAutoInstall() == 0) {
            cbAutoInstall.setChecked(false);
        }
        // 自动安装
        cbAutoInstall.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                DeviceDataHolder.instance().setAutoInstall(1);
            } else {
                DeviceDataHolder.instance().setAutoInstall(0);
            }
        });

        // 已选择
        if (groupPadDetailBeans != null) {
            // For devices named A, B and C this shows a count of 3 and the names "A;B;C", with no
            // separator after the last name.
            tvSelectedCount.setText(String.format("已选择云手机（%s）", groupPadDetailBeans.size()));
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < groupPadDetailBeans.size(); i++) {
                sb.append(groupPadDetailBeans.get(i).getPadName());
                if (i != groupPadDetailBeans.size() - 1) {
                    sb.append(";");
                }
            }
            tvDeviceNames.setText(sb);
        }
        //未读标记
        int padding = DpToPxUtil.dip2px(SingletonHolder.application, 3);
        ivUnReadTag.setPadding(padding, 0, padding, 0);
        ivUnReadTag.setMinWidth(DpToPxUtil.dip2px(SingletonHolder.application, 12));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivUnReadTag.getLayoutParams();
        layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        ivUnReadTag.setLayoutParams(layoutParams);
    }

    /**
     * Returns null until initViewPager has created the APK fragment.
     */
    public List<UploadApkEntity> getUpApkList() {
        List<UploadApkEntity> apkList = null;
        if (mApkManageFragment != null) {
            apkList = mApkManageFragment.getUploadFileList();
        }
        return apkList;
    }

    @Override
    public boolean useCustomLayout() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.device_activity_apk_upload;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When initData fails it has already called finish, so view setup is skipped.
        if (!initData()) {
            return;
        }
        initView();
        initViewPager();

    }

    // 返回 false 表示数据读取失败，页面已关闭
    private boolean initData() {
        // Assigned before the try so that setUnReadTag and onDestroy still have the fetcher and
        // holder even if reading the devices throws.
        dbFetcher = DataManager.instance().dbFetcher();
        deviceDataHolder = DeviceDataHolder.instance();
        try {
            groupPadDetailBeans = DeviceGlobalDataHolder.instance().getBatchOpDeviceBean();
            if (groupPadDetailBeans != null) {
                for (int i = 0; i < groupPadDetailBeans.size(); i++) {
                    if (groupPadDetailBeans.get(i).getUnionType() == 1) {
                        pad39Codes.add(groupPadDetailBeans.get(i).getPadId());
                    } else {
                        padOemCodes.add(groupPadDetailBeans.get(i).getPadId());
                    }
                }
            }
        } catch (Exception e) {
            // Any exception while reading the devices closes the page, and onCreate stops.
            SystemPrintUtil.out(e.getMessage());
            finish();
            return false;
        }
        return true;
    }

    private void initViewPager() {
        mFileGuideFragment = new UpLoadFileGuideFragment();
        mApkManageFragment = new UploadApkManageFragment();
        mViewPager.setScanScroll(false);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(mApkManageFragment);
        fragments.add(mFileGuideFragment);
        // The limit equals the page count, so both fragments stay alive and mApkManageFragment can
        // be queried while the file tab is shown.
        mViewPager.setOffscreenPageLimit(fragments.size());
        View[] tabView = new View[]{findViewById(R.id.tab_apk), findViewById(R.id.tab_normal_file)};
        for (int i = 0; i < tabView.length; i++) {
            TextView indicatorTextView = tabView[i].findViewById(R.id.indicator_text);
            ImageView line = tabView[i].findViewById(R.id.tab_underline);
            indicatorTextView.setText(texts[i]);
            // The first tab starts selected, but it only turns bold once onPageSelected runs.
            if (i == 0) {
                indicatorTextView.setSelected(true);
                line.setSelected(true);
            }
            // Effectively final copy of the loop index for the lambda.
            int selectedIndex = i;
            tabView[i].setOnClickListener(v -> onTabClicked(selectedIndex, v));
        }
        mViewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffsetInFloat, int positionOffsetInPixel) {
            }

            @Override
            public void onPageSelected(int position) {
                // Marks only the tab at the new position as selected and bold, and resets every
                // other tab to normal.
                for (int i = 0; i < tabView.length; i++) {
                    TextView indicatorTextView = tabView[i].findViewById(R.id.indicator_text);
                    ImageView line = tabView[i].findViewById(R.id.tab_underline);
                    if (i == position) {
                        indicatorTextView.setSelected(true);
                        line.setSelected(true);
                        indicatorTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    } else {
                        indicatorTextView.setSelected(false);
                        line.setSelected(false);
                        indicatorTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void onTabClicked(int position, View view) {
        // Ignores rapid repeat taps so that page switches don't stack.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        mViewPager.setCurrentItem(position);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Passing null means only the count of active upload tasks decides the badge; with none,
        // the badge is hidden.
        setUnReadTag(null);
    }


    /**
     * 判断是否有未读上传历史
     */
    private boolean isHaveUnRead(List<UpFileHistoryBean.UploadListBean> mList) {
        // Expects a non-null list; setUnReadTag checks for null before calling.
        for (UpFileHistoryBean.UploadListBean uploadListBean : mList) {
            if (uploadListBean.getReadState() == UpFileHistoryBean.HISTORY_UNREAD) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设置未读红点和数量
     *
     * @param mList 历史列表
     */
    public void setUnReadTag(List<UpFileHistoryBean.UploadListBean> mList) {
        if (dbFetcher == null) {
            return;
        }
        // Falls back to user id 0 when none is stored.
        long userId = (long) CCSPUtil.get(SingletonHolder.application, "userId", 0L);
        List<UploadingFileEntity> uploadList = dbFetcher.getAllUpFileTask(SingletonHolder.application, userId);
        // Publishes the current task list through DeviceDataHolder for other screens.
        DeviceDataHolder.instance().setUploadingFileList(uploadList);
        int uploadingSize = uploadList.size();
        // Active uploads take priority and show their count (for example 2 tasks show "2");
        // otherwise unread history shows a blank dot, and anything else hides the badge.
        if (uploadingSize > 0) {
            ivUnReadTag.setVisibility(View.VISIBLE);
            ivUnReadTag.setText(uploadingSize + "");
            Rlog.d("add_upFile", "tag  正在上传   " + uploadingSize);
        } else if (mList != null) {
            if (isHaveUnRead(mList)) {
                Rlog.d("add_upFile", "tag  有未读上传历史");
                ivUnReadTag.setVisibility(View.VISIBLE);
                ivUnReadTag.setText(" ");
            } else {
                Rlog.d("add_upFile", "tag  无未读上传历史");
                ivUnReadTag.setVisibility(View.GONE);
            }
        } else {
            ivUnReadTag.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Starts the background reset of the selection and the shared counters before the page
        // closes.
        clearApkChecked();
        finish();
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Rlog.d("add_upFile", "onActivityResult  requestCode:" + requestCode);
        Rlog.d("add_upFile", "onActivityResult  resultCode:" + resultCode);
        // Only results from the file-manage screen are handled here.
        if (requestCode != RequestCodes.UpFile.REQUEST_CODE_TO_FILE_MANGE) {
            return;
        }
        // Returning from file management: re-sync the auto-install box and upload button with the
        // shared holder, then keep the returned file list for the next upload; data is read
        // without a null check.
        if (resultCode == RequestCodes.UpFile.RESULT_CODE_BACK) {
            // 正在上传
            if (1 == DeviceDataHolder.instance().isAutoInstall()) {
                cbAutoInstall.setChecked(true);
            } else if (DeviceDataHolder.instance().isAutoInstall() == 0) {
                cbAutoInstall.setChecked(false);
            }
            setUploadButtonState();
            upFileList = (List<UploadApkEntity>) data.getSerializableExtra("upFileList");
            if (upFileList != null) {
                Rlog.d("upFile", "onActivityResult  upFileList:" + upFileList.size());
            }
        } else if (resultCode == RequestCodes.UpFile.REQUEST_CODE_UP_FILE) {
            clearApkChecked();
            Rlog.d("add_upFile", "onActivityResult  clearApkChecked");
        }
    }

    @Override
    public void onDestroy() {
        // Zeroes the shared count and size and clears the upload entities before leaving; pending
        // handler messages are dropped so none arrive after destruction.
        deviceDataHolder.setUploadCount(0);
        deviceDataHolder.setUploadSize(0);
        deviceDataHolder.clearUploadFileEntity();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Sent by resetUploadState after the counters are zeroed; with a count of 0 the button
            // falls back to plain "上传" and "已选 0MB".
            case CALL_REFRESH_PAGE:
                if (mApkManageFragment != null) {
                    mApkManageFragment.refreshPage();
                    setButtonClickStatus(false, "");
                }
                break;
            // Collection succeeded: close the dialog, clear the selection, open the transfer list
            // and allow uploads again.
            case CALL_UPLOAD_ACTIVITY:
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                clearApkChecked();
                Rlog.d("repetitionUpFile", "launchActivity(UploadingListActivity");
                launchActivity(UploadingListActivity.getStartIntent(mContext, padOemCodes, pad39Codes));
                canClickUpload = true;
                break;
            // Collection was refused because of total size; the toast says the total being
            // uploaded may not exceed 1G.
            case CALL_UPLOAD_OVER_PROOF:
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                ToastHelper.show("正在上传文件总大小不能大于1G");
                canClickUpload = true;
                break;
        }
    }

    /**
     * Runs on a pool thread through clearApkChecked; it changes no views directly and leaves the
     * button update to CALL_REFRESH_PAGE on the handler.
     */
    private void resetUploadState() {
        if (mApkManageFragment != null) {
            mApkManageFragment.setAllApkCheckFalse();
        }
        deviceDataHolder.setUploadCount(0);
        deviceDataHolder.setUploadSize(0);
        deviceDataHolder.clearUploadFileEntity();
        if (handler != null) {
            handler.sendEmptyMessage(CALL_REFRESH_PAGE);
        }
    }

    @OnClick({R.id.function, R.id.ll_auto_install, R.id.upload_apk, R.id.tv_select})
    public void onViewClicked(View view) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        } else if (view.getId() == R.id.upload_apk) {
            // 开始上传
            if (canClickUpload) {
                canClickUpload = false;
                StatisticsHelper.statisticsStatInfo("click_upload_file_btn", null);
                getAllFileList();
            }
            Rlog.d("repetitionUpFile", "Click upload_apk");
        } else if (view.getId() == R.id.ll_auto_install) {
            // Toggles both the box and the shared flag; the checkbox listener also fires and
            // writes the same value.
            if (1 == DeviceDataHolder.instance().isAutoInstall()) {
                cbAutoInstall.setChecked(false);
                DeviceDataHolder.instance().setAutoInstall(0);
            } else {
                cbAutoInstall.setChecked(true);
                DeviceDataHolder.instance().setAutoInstall(1);
            }

        } else if (view.getId() == R.id.function) {
            // 传输列表
            launchActivity(UploadingListActivity.getStartIntent(mContext, padOemCodes, pad39Codes));
        } else if (view.getId() == R.id.tv_select) {
            // 已选择
            StatisticsHelper.statisticsStatInfo("click_upload_file_to_view_btn", null);
            GlobalJumpUtil.openDevSelectListDialog(this, getSupportFragmentManager(), groupPadDetailBeans);
        }
    }

    /**
     * A count of 0 or less disables the button. A count from 1 to 5 whose total size
     * FileSizeUtil.isLargeFile does not flag against 5120 enables it. Anything else, such as 6
     * files, disables it but still shows the count and formatted size.
     */
    public void setUploadButtonState() {
        int uploadCount = deviceDataHolder.getUploadCount();
        Rlog.d("up_bug", "set Upload Button State uploadCount:" + uploadCount);
        if (uploadCount <= 0) {
            setButtonClickStatus(false, "");
        } else if (uploadCount <= 5 && !FileSizeUtil.isLargeFile(deviceDataHolder.getUploadSize(), 5120L)) {
            setButtonClickStatus(true, FileSizeUtil.getFormatSize(deviceDataHolder.getUploadSize()));
        } else {
            setButtonClickStatus(false, FileSizeUtil.getFormatSize(deviceDataHolder.getUploadSize()));
        }
    }

    /**
     * Returns early when the button is not bound yet.
     */
    public void setButtonClickStatus(boolean isClickable, String selectSize) {
        if (mBtnUpload == null) {
            return;
        }
        if (isClickable) {
            mBtnUpload.setBackgroundResource(R.drawable.basic_bg_btn);
            mBtnUpload.setClickable(true);
            tvUpFileSize.setText("已选" + selectSize);
            mBtnUpload.setText("上传 (" + deviceDataHolder.getUploadCount() + ")");
        } else {
            mBtnUpload.setBackgroundResource(R.color.basic_bg_gray);
            mBtnUpload.setClickable(false);
            // A disabled button still shows the count and size when something is selected; with a
            // zero count it shows the empty labels.
            if (selectSize != null && deviceDataHolder.getUploadCount() > 0) {
                tvUpFileSize.setText("已选 " + selectSize);
                mBtnUpload.setText("上传 (" + deviceDataHolder.getUploadCount() + ") ");
            } else {
                mBtnUpload.setText("上传");
                tvUpFileSize.setText("已选 0MB");
            }
        }
    }

    /**
     * Resets on a pool thread rather than on the caller's thread.
     */
    private void clearApkChecked() {
        RFThreadPool.runInPool(() -> resetUploadState());
    }

    /**
     * Reads the user id on the caller's thread and adds the loading dialog only if it is not
     * already added, so repeated calls don't add it twice.
     */
    public void getAllFileList() {
        long userId = (long) CCSPUtil.get(SingletonHolder.application, "userId", 0L);
        if (!loadingDialog.isAdded()) {
            openDialog(loadingDialog, null);
        }
        RFThreadPool.runInPool(() -> collectAllFileList(userId));
    }

    /**
     * Takes the APK fragment's selection and the returned file list and gives both to UploadHelper
     * together with the handler for its result messages; upFileList is cleared once that call
     * returns.
     */
    private void collectAllFileList(long userId) {
        List<UploadApkEntity> collectApks = getUpApkList();
        UploadHelper.getAllUpFileList2(userId, groupPadDetailBeans,
                collectApks, upFileList, handler);
        if (upFileList != null) {
            upFileList.clear();
        }
    }

    // Entry points for the shared click and runnable classes.
    public static void runTabClick(UploadManageActivity activity, int position, View view) {
        activity.onTabClicked(position, view);
    }

    /**
     * Runs the collection directly on the calling thread, without showing the loading dialog or
     * changing canClickUpload.
     */
    public static void runGetAllFileList(UploadManageActivity activity, long userId) {
        activity.collectAllFileList(userId);
    }
}
